package com.garbeno.settings.ui.domain

import com.garbeno.settings.provider.local.util.TelephonyStateProvider

/**
 * Implementation of [GetUserDevicePhoneNumberUseCase].
 *
 * Checks if the user has permission to read the phone number and returns it if available.
 * Returns appropriate state based on permission status and number availability.
 */
internal class GetUserDevicePhoneNumberUseCaseImpl(
    private val provider: TelephonyStateProvider
) : GetUserDevicePhoneNumberUseCase {

    override fun invoke(): PhoneNumberState {
        // Permission is checked first, so the number is read only when access is granted.
        return if (provider.hasPhoneNumberPermission()) {
            val phoneNumber = provider.getDevicePhoneNumber()
            if (phoneNumber != null) {
                PhoneNumberState.Acquired(phoneNumber)
            } else {
                // A null number with permission granted is reported as MalformedNumber, not as a
                // permission problem.
                PhoneNumberState.MalformedNumber
            }
        } else {
            PhoneNumberState.MissingPermissions
        }
    }
}
