/*
 * Empty callback passed as onResend; calling it does nothing.
 */
package com.garbeno.login.presentation.view

internal object MfaScreenLambda15_3 : () -> Unit {
    public override fun invoke() {}
}
