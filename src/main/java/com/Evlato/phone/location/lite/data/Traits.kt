/*
 * Groups nullable network details such as autonomous system number, ISP and connection type, any
 * of which may be absent.
 */
package com.Evlato.phone.location.lite.data

data class Traits(
    val autonomous_system_number: Int?,
    val autonomous_system_organization: String?,
    val connection_type: String?,
    val isp: String?,
    val organization: String?,
    val user_type: String?
)
