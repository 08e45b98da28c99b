package com.garbeno.navigation.domain.model

/**
 * Opens threads screen
 */
data class NavigateToThreadsAction(override val type: NavigationDirectionType = NavigationDirectionType.THREADS) : NavigationAction
