package com.garbeno.navigation.presentation.view.homeComposables

import com.garbeno.wrapup.presentation.view.composable.WrapUpTimeState

/**
 * Written from its callers (SlottedHomeTopContent, HomeScreenBanners), like the other banner
 * states beside it: a null state hides the wrap-up banner.
 */
data class WrapUpTimeBannerState(
    val wrapUpTimeState: WrapUpTimeState?,
    val onEndWrapUpClicked: () -> Unit
)
