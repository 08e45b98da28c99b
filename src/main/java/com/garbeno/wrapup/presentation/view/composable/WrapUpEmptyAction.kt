/*
 * A shared no-op action for wrap-up callbacks that must do nothing.
 */
package com.garbeno.wrapup.presentation.view.composable

internal object WrapUpEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
