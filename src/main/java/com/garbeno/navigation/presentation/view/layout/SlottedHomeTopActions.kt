/*
 * Bundles the click callbacks that SlottedHomeTopContent forwards to its call rows and banners
 * into a single parameter.
 */
package com.garbeno.navigation.presentation.view.layout

import com.garbeno.navigation.domain.model.ActiveCallViewItem

internal data class SlottedHomeTopActions(
    val onEnableCallingClicked: () -> Unit,
    val onEndWrapUpClicked: () -> Unit,
    val onEnableFullScreenNotificationsClicked: () -> Unit,
    val onLinkClick: (String) -> Unit,
    val onActiveCallClicked: (ActiveCallViewItem) -> Unit,
    val onCarrierBannerClicked: () -> Unit,
)
