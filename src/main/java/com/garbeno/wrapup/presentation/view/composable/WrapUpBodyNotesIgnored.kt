/*
 * A notes text-change callback that drops every edit it receives.
 */
package com.garbeno.wrapup.presentation.view.composable

internal object WrapUpBodyNotesIgnored : (String) -> Unit {
    override fun invoke(text: String) {}
}
