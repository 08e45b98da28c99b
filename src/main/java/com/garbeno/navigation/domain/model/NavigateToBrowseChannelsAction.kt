package com.garbeno.navigation.domain.model

/**
 * Opens browse channels screen
 */
data class NavigateToBrowseChannelsAction(override val type: NavigationDirectionType = NavigationDirectionType.BROWSE_CHANNELS) : NavigationAction
