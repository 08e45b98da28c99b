package com.garbeno.navigation.presentation.viewmodel

/**
 * State of the in-app update as the navigation screen shows it: NavigationRoutingAndStateViewModel
 * holds it, the home layout offers the update while it is UpdateAvailable, and the activity hands
 * Restarting to its update handler.
 */
sealed interface UpdateState {
    data object UpdateAvailable : UpdateState

    data object UpdateUnavailable : UpdateState

    data object Restarting : UpdateState
}
