/*
 * Holds a city's geoname id and names, either of which may be null.
 */
package com.Evlato.phone.location.lite.data

data class City(
    val geoname_id: Int?,
    val names: Names?
)
