/*
 * Callback passed as onChangeMfaChannel; it ignores its string argument.
 */
package com.garbeno.login.presentation.view

internal object MfaScreenLambda16_6 : (String) -> Unit {
    public override fun invoke(p1: String) {}
}
