/*
 * A reset action that does nothing when it is invoked.
 */
package com.garbeno.wrapup.presentation.view.composable

internal object WrapUpResetAction : () -> Unit {
    override fun invoke() {}
}
