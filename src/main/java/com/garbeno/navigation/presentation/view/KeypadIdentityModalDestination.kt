/*
 * Groups three serializable marker objects that name the keypad identity modal's screens.
 */
package com.garbeno.navigation.presentation.view

import kotlinx.serialization.Serializable

object KeypadIdentityModalDestination {
    @Serializable object Main
    @Serializable object CallerId
    @Serializable object Target
}
