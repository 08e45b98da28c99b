/*
 * Stateless singleton callback that takes no arguments and does nothing.
 */
package com.garbeno.login.presentation.view

internal object MfaComposable20Action1: () -> Unit {
    override fun invoke() {}
}
