/*
 * A no-op dismiss callback for the wrap-up screen that does nothing.
 */
package com.garbeno.wrapup.presentation.view.composable

internal object WrapUpDismissAction : () -> Unit {
    override fun invoke() {}
}
