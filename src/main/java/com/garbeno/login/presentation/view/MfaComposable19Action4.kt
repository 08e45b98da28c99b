/*
 * Singleton no-op callback; calling it changes no state and returns.
 */
package com.garbeno.login.presentation.view

internal object MfaComposable19Action4: () -> Unit {
    override fun invoke() {}
}
