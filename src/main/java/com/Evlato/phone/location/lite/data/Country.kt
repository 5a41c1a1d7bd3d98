/*
 * Holds a country's geoname id, EU membership flag, ISO code and names, all nullable.
 */
package com.Evlato.phone.location.lite.data

data class Country(
    val geoname_id: Int?,
    val is_in_european_union: Boolean?,
    val iso_code: String?,
    val names: Names?
)
