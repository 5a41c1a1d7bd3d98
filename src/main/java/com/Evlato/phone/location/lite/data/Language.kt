package com.Evlato.phone.location.lite.data

// Data class for language
data class Language(
    val code: String,
    val name: String,
    var isSelected: Boolean = false
)
