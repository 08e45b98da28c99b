package com.garbeno.navigation.domain.model

/**
 * Opens add channel screen
 */
data class NavigateToAddChannelAction(override val type: NavigationDirectionType = NavigationDirectionType.ADD_CHANNEL) : NavigationAction
