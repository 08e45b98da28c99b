package com.garbeno.navigation.presentation.view.homeComposables

/**
 * Written from its callers (SlottedHomeTopContent, HomeScreenBanners), like the other banner
 * states beside it: whether the link-carrier-number banner shows, and what a click on it does.
 */
data class ShowLinkCarrierBannerState(
    val shouldShowCarrierBanner: Boolean,
    val onCarrierBannerClicked: () -> Unit
)
