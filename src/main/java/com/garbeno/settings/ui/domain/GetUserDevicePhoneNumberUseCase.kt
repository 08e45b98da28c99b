package com.garbeno.settings.ui.domain

/**
 * Use case to get the user's device phone number.
 */
interface GetUserDevicePhoneNumberUseCase {
    /**
     * Always returns one of the three PhoneNumberState cases.
     */
    operator fun invoke(): PhoneNumberState
}
