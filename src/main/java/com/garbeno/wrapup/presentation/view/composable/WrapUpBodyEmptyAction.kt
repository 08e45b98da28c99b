/*
 * A no-op action for wrap-up body callbacks that must do nothing.
 */
package com.garbeno.wrapup.presentation.view.composable

internal object WrapUpBodyEmptyAction : () -> Unit {
    override fun invoke() {}
}
