/*
 * Renders the supplied composable content in place, adding nothing around it.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.runtime.Composable

@Composable
private fun RenderRootContent(content: @Composable () -> Unit) {
    content()
}
