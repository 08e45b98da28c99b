/*
 * Pairs an enabled Boolean flag with a no-argument callback, compared by value.
 */
package com.garbeno.navigation.presentation.view.homeComposables

data class FullScreenBannerState(
    val areFullScreenNotificationsEnabled: Boolean,
    val onEnableFullScreenNotificationsClicked: () -> Unit
)
