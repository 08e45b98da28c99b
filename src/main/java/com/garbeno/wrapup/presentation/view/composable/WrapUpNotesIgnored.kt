/*
 * A notes text callback that drops every edit it receives.
 */
package com.garbeno.wrapup.presentation.view.composable

internal object WrapUpNotesIgnored : (String) -> Unit {
    override fun invoke(text: String) {}
}
