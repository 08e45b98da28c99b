/*
 * Empty callback passed as onAuthenticate; calling it does nothing.
 */
package com.garbeno.login.presentation.view

internal object MfaScreenLambda15_2 : () -> Unit {
    public override fun invoke() {}
}
