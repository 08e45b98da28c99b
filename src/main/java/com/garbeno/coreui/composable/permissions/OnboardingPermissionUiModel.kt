/*
 * Pairs a permission's display status with an optional, nullable requirement level.
 */
package com.garbeno.coreui.composable.permissions

data class OnboardingPermissionUiModel(
    val uiStatus: OnboardingPermissionUiStatus,
    val requirementType: OnboardingPermissionsRequirementType?,
)
