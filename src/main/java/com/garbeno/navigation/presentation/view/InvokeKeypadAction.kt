/*
 * Runs the given keypad action at once, from a suspending caller.
 */
package com.garbeno.navigation.presentation.view

private suspend fun invokeKeypadAction(action: () -> Unit) {
    action()
}
