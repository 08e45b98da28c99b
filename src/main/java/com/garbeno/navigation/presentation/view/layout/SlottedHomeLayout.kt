/*
 * Lays out three caller-supplied slots top to bottom in a single Column, starting from the
 * top-start corner.
 */
package com.garbeno.navigation.presentation.view.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun SlottedHomeLayout(
    top: @Composable () -> Unit,
    scrollable: @Composable () -> Unit,
    bottom: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        top()
        // The Column adds no scrolling of its own. Any scrolling comes from this slot's content or
        // from the passed modifier.
        scrollable()
        bottom()
    }
}
