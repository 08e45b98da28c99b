/*
 * Maps each onboarding permission variant to two string resource ids, a heading and a description.
 * Variants of the same permission reuse one heading and differ only in their description.
 */
package com.garbeno.coreui.composable.permissions

import androidx.annotation.StringRes
import com.garbeno.coreui.R

/**
 * Both properties hold resource ids, not text, so they must be resolved through resources before
 * display.
 */
enum class OnboardingPermissionUiType(
    @StringRes
    val headingRes: Int,
    @StringRes
    val descriptionRes: Int
) {
    /**
     * PHONE_DP and PHONE_DM share a heading resource, so only descriptionRes tells them apart;
     * headingRes alone cannot identify a variant.
     */
    PHONE_DP(
        headingRes = R.string.onboarding_permission_phone_heading,
        descriptionRes = R.string.onboarding_permission_phone_description_dp
    ),
    PHONE_DM(
        headingRes = R.string.onboarding_permission_phone_heading,
        descriptionRes = R.string.onboarding_permission_phone_description_dm
    ),
    MICROPHONE_DP(
        headingRes = R.string.onboarding_permission_microphone_heading,
        descriptionRes = R.string.onboarding_permission_microphone_description_dp
    ),
    MICROPHONE_DM(
        headingRes = R.string.onboarding_permission_microphone_heading,
        descriptionRes = R.string.onboarding_permission_microphone_description_dm
    ),
    /**
     * CAMERA is the only permission here with a single entry and no suffixed variants.
     */
    CAMERA(
        headingRes = R.string.onboarding_permission_camera_heading,
        descriptionRes = R.string.onboarding_permission_camera_description
    ),
    NOTIFICATIONS_DP(
        headingRes = R.string.onboarding_permission_notifications_heading,
        descriptionRes = R.string.onboarding_permission_notifications_description_dp
    ),
    NOTIFICATIONS_DM(
        headingRes = R.string.onboarding_permission_notifications_heading,
        descriptionRes = R.string.onboarding_permission_notifications_description_dm
    ),
    BLUETOOTH_DP(
        headingRes = R.string.onboarding_permission_bluetooth_heading,
        descriptionRes = R.string.onboarding_permission_bluetooth_description_dp
    ),
    BLUETOOTH_DM(
        headingRes = R.string.onboarding_permission_bluetooth_heading,
        descriptionRes = R.string.onboarding_permission_bluetooth_description_dm
    )
}
