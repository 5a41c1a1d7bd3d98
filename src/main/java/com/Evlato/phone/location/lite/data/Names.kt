/*
 * Holds ten nullable name strings, one per key, so a key with no value simply stays null.
 */
package com.Evlato.phone.location.lite.data

data class Names(
    val de: String?,
    val en: String?,
    val es: String?,
    val fa: String?,
    val fr: String?,
    val ja: String?,
    val ko: String?,
    val ptBR: String?,
    val ru: String?,
    val zhCN: String?
)
