/*
 * Empty callback passed as onLoginAsDifferentUser; calling it has no effect.
 */
package com.garbeno.login.presentation.view

internal object MfaScreenLambda15_4 : () -> Unit {
    public override fun invoke() {}
}
