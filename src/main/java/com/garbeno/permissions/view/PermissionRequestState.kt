/*
 * Maps integer codes to permission request states and converts each state to its onboarding UI
 * status.
 */
package com.garbeno.permissions.view

import com.garbeno.coreui.composable.permissions.OnboardingPermissionUiStatus

enum class PermissionRequestState(private val code: Int) {
    CAPABILITY_UNAVAILABLE(-1),
    IDLE(0),
    ACCEPTED(1),
    REJECTED(2);

    fun toUiStatus(): OnboardingPermissionUiStatus = when (this) {
        IDLE -> OnboardingPermissionUiStatus.IDLE
        ACCEPTED -> OnboardingPermissionUiStatus.GRANTED
        REJECTED -> OnboardingPermissionUiStatus.REJECTED
        CAPABILITY_UNAVAILABLE -> OnboardingPermissionUiStatus.UNAVAILABLE
    }

    companion object {
        private val valuesByCode = values().associateBy { it.code }

        /**
         * Unknown codes fall back to IDLE, so fromCode(7) returns IDLE, while fromCode(-1) returns
         * CAPABILITY_UNAVAILABLE.
         */
        fun fromCode(type: Int): PermissionRequestState {
            return valuesByCode[type] ?: IDLE
        }
    }
}
