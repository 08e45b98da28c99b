/*
 * Lists the four display states an onboarding permission can show.
 */
package com.garbeno.coreui.composable.permissions

enum class OnboardingPermissionUiStatus {
    GRANTED,
    REJECTED,
    IDLE,
    UNAVAILABLE
}
