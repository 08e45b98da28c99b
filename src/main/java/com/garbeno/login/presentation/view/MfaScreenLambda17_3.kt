/*
 * Singleton no-argument function object whose invoke does nothing at all.
 */
package com.garbeno.login.presentation.view

internal object MfaScreenLambda17_3 : () -> Unit {
    public override fun invoke() {}
}
