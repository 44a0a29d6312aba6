package com.velmevio.app.data.model

data class UrlEndpointModel(val url: String, val urlid: String?)
