/*
 * Singleton no-op callback; invoking it has no effect at all.
 */
package com.garbeno.login.presentation.view

internal object MfaComposable2Action5: () -> Unit {
    override fun invoke() {}
}
