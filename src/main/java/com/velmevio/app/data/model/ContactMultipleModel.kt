package com.velmevio.app.data.model

/** A picked contact: its name and every phone number it has. */
data class ContactMultipleModel(var name: String, val numbers: ArrayList<String>)
