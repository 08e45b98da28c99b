/*
 * Singleton zero-argument callback whose invocation performs no work whatsoever.
 */
package com.garbeno.login.presentation.view

internal object MfaComposable2Action3: () -> Unit {
    override fun invoke() {}
}
