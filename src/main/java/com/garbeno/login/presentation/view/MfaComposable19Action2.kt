/*
 * Singleton zero-argument callback; invoking it has no effect at all.
 */
package com.garbeno.login.presentation.view

internal object MfaComposable19Action2: () -> Unit {
    override fun invoke() {}
}
