/*
 * Runs the given modal action directly, inside a suspending context.
 */
package com.garbeno.navigation.presentation.view

private suspend fun invokeModalAction(action: () -> Unit) {
    action()
}
