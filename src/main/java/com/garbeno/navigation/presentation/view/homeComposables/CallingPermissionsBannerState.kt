/*
 * Holds a nullable CallingPermissionBanner together with a no-argument callback; the banner may be
 * null.
 */
package com.garbeno.navigation.presentation.view.homeComposables

import com.garbeno.navigation.domain.usecase.CallingPermissionBanner

data class CallingPermissionsBannerState(
    val callingPermissionBanner: CallingPermissionBanner?,
    val onEnableCallingClicked: () -> Unit
)
