/*
 * A purpose text-change callback that drops every edit it receives.
 */
package com.garbeno.wrapup.presentation.view.composable

internal object WrapUpBodyPurposeIgnored : (String) -> Unit {
    override fun invoke(text: String) {}
}
