/*
 * Empty callback passed as onLaunchedEffect; calling it does nothing.
 */
package com.garbeno.login.presentation.view

internal object MfaScreenLambda15_5 : () -> Unit {
    public override fun invoke() {}
}
