/*
 * Holds a display name and a display number, plus a phone number that may be null.
 */
package com.garbeno.navigation.domain.model

data class DisplayPhoneNumber(
    val displayName: String,
    val displayPhoneNumber: String,
    val phoneNumber: String?,
)
