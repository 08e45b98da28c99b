/*
 * Stateless singleton callback whose invoke returns Unit without doing anything.
 */
package com.garbeno.login.presentation.view

internal object MfaComposable19Action3: () -> Unit {
    override fun invoke() {}
}
