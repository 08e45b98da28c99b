package com.garbeno.navigation.domain.usecase

/**
 * User cases that set the user's duty status (on/off duty)
 */

interface SetUserDutyStatusUseCase {

    /**
     * Sets the user's duty status to either on or off duty.
     *
     * @param isOnDuty [Boolean] - A boolean indicating whether the user is on or off duty.
     * @param reason [String] param is used to specify the reason for turning off the duty state. (Optional)
     */
    suspend operator fun invoke(isOnDuty: Boolean, reason: String? = null)

}
