/*
 * A no-op dismiss callback for wrap-up body content that must have one.
 */
package com.garbeno.wrapup.presentation.view.composable

internal object WrapUpBodyDismissAction : () -> Unit {
    override fun invoke() {}
}
