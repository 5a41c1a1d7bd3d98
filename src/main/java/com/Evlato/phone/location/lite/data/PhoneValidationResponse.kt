/*
 * Models a phone-number validation result that Gson fills from JSON, with each @SerializedName
 * tying a snake_case key to a camelCase property.
 */
package com.Evlato.phone.location.lite.data

import com.google.gson.annotations.SerializedName

/**
 * Only isValid is non-nullable; every other field is String?, so a reply that omits those keys
 * still parses and leaves them null.
 */
data class PhoneValidationResponse(
    @SerializedName("valid")
    val isValid: Boolean,

    // Number details
    @SerializedName("number")
    val number: String?,

    @SerializedName("local_format")
    val localFormat: String?,

    @SerializedName("international_format")
    val internationalFormat: String?,

    @SerializedName("country_prefix")
    val countryPrefix: String?,

    @SerializedName("country_code")
    val countryCode: String?,

    @SerializedName("country_name")
    val countryName: String?,

    @SerializedName("location")
    val location: String?,

    @SerializedName("carrier")
    val carrier: String?,

    @SerializedName("line_type")
    val lineType: String?
)
