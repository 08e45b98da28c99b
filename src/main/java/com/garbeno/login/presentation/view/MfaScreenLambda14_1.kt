/*
 * Empty callback passed as onBackPress; calling it does nothing.
 */
package com.garbeno.login.presentation.view

internal object MfaScreenLambda14_1 : () -> Unit {
    public override fun invoke() {}
}
