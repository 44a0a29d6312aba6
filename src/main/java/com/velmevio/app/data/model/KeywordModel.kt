package com.velmevio.app.data.model

data class KeywordModel(val keyword: String)
