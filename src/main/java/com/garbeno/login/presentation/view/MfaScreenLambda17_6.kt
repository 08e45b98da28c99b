/*
 * Singleton function object taking a string, which invoke silently ignores.
 */
package com.garbeno.login.presentation.view

internal object MfaScreenLambda17_6 : (String) -> Unit {
    public override fun invoke(p1: String) {}
}
