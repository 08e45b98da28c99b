package com.garbeno.navigation.presentation.view.homeComposables

import com.garbeno.wrapup.presentation.view.composable.WrapUpTimeState

/** A null state hides the wrap-up banner. */
data class WrapUpTimeBannerState(
    val wrapUpTimeState: WrapUpTimeState?,
    val onEndWrapUpClicked: () -> Unit
)
