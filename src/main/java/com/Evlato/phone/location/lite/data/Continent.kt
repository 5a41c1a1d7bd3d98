/*
 * Holds a continent's code, geoname id and names, each of them nullable.
 */
package com.Evlato.phone.location.lite.data

data class Continent(
    val code: String?,
    val geoname_id: Int?,
    val names: Names?
)
