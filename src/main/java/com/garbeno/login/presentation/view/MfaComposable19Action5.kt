/*
 * Stateless singleton callback taking no arguments; its invoke body is empty.
 */
package com.garbeno.login.presentation.view

internal object MfaComposable19Action5: () -> Unit {
    override fun invoke() {}
}
