/*
 * Callback object that accepts one String, ignores it and does nothing.
 */
package com.garbeno.login.presentation.view

private object MfaScreenLambda27_6 : (String) -> Unit {
    override fun invoke(it: String) {}
}
