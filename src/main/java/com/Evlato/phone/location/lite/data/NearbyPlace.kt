package com.Evlato.phone.location.lite.data

/**
 * iconResId must be a drawable resource id, not an arbitrary integer.
 */
data class NearbyPlace(
    val name: String,
    val iconResId: Int     // Drawable resource id for icon
)
