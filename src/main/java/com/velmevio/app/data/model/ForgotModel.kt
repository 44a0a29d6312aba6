package com.velmevio.app.data.model

data class ForgotModel(val userid: String, val status: String, val message: String = "")
