/*
 * A purpose text callback that drops every edit it receives.
 */
package com.garbeno.wrapup.presentation.view.composable

internal object WrapUpPurposeIgnored : (String) -> Unit {
    override fun invoke(text: String) {}
}
