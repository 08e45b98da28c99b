/*
 * Callback object that takes no arguments and does nothing when invoked.
 */
package com.garbeno.login.presentation.view

private object MfaScreenLambda27_5 : () -> Unit {
    override fun invoke() {}
}
