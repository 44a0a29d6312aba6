package com.velmevio.app.data.model

data class EmailModel(val email: String)
