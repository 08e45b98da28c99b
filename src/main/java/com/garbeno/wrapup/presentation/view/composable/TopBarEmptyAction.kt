/*
 * A shared no-op action for top bar callbacks that must do nothing.
 */
package com.garbeno.wrapup.presentation.view.composable

internal object TopBarEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
