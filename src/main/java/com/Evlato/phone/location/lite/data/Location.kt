/*
 * Holds nullable latitude and longitude as doubles, plus time zone and weather code strings.
 */
package com.Evlato.phone.location.lite.data

data class Location(
    val latitude: Double?,
    val longitude: Double?,
    val time_zone: String?,
    val weather_code: String?
)
