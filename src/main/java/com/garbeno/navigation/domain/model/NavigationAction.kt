package com.garbeno.navigation.domain.model

/**
 * Defines the navigation destination the app should open.
 */
sealed interface NavigationAction {
    /**
     * Every action shown defaults this to its own matching direction type.
     */
    val type: NavigationDirectionType
}
