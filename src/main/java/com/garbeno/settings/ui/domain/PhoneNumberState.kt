package com.garbeno.settings.ui.domain

/**
 * Represents the state of the device phone number.
 */
sealed class PhoneNumberState {
    /**
     * Only Acquired carries data; the other two states are singletons.
     */
    data class Acquired(val devicePhoneNumber: String) : PhoneNumberState()
    object MissingPermissions : PhoneNumberState()
    object MalformedNumber : PhoneNumberState()
}
