/*
 * Ranks a permission as either required or recommended during onboarding.
 */
package com.garbeno.coreui.composable.permissions

enum class OnboardingPermissionsRequirementType {
    REQUIRED,

    RECOMMENDED
}
