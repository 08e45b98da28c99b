package com.garbeno.navigation.presentation.view.homeComposables

/** Whether the link-carrier-number banner shows, and what a click on it does. */
data class ShowLinkCarrierBannerState(
    val shouldShowCarrierBanner: Boolean,
    val onCarrierBannerClicked: () -> Unit
)
