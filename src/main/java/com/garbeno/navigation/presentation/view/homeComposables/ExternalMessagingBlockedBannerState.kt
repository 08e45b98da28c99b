/*
 * Pairs a blocked Boolean flag with a callback that takes a String.
 */
package com.garbeno.navigation.presentation.view.homeComposables

data class ExternalMessagingBlockedBannerState(
    val isExternalMessagingBlocked: Boolean,
    val onLinkClicked: (String) -> Unit
)
