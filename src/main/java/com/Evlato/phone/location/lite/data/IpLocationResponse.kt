/*
 * Groups the city, continent, country, location, subdivision list and traits, any of which may be
 * null.
 */
package com.Evlato.phone.location.lite.data

data class IpLocationResponse(
    val city: City?,
    val continent: Continent?,
    val country: Country?,
    val location: Location?,
    val subdivisions: List<Subdivision>?,
    val traits: Traits?
)
