/*
 * Stateless singleton callback that accepts a String and ignores it entirely.
 */
package com.garbeno.login.presentation.view

internal object MfaComposable18Action6: (String) -> Unit {
    override fun invoke(it: String) {}
}
