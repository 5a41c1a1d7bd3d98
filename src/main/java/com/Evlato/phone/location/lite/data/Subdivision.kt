/*
 * Holds an identifier, ISO code and Names, each nullable when absent.
 */
package com.Evlato.phone.location.lite.data

data class Subdivision(
    val geoname_id: Int?,
    val iso_code: String?,
    val names: Names?
)
