/*
 * Stacks an optional title over an optional description in a column, each with its own theme
 * colour and typography.
 */
package com.garbeno.settings.ui.presentation.view.base

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garbeno.common.theme.DialpadTheme

@Composable
fun TitleAndDescription(title: String?, description: String?, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // isNullOrEmpty skips both null and empty strings, so passing null for both leaves an
        // empty Column that still applies the modifier.
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                color = DialpadTheme.colors.onSurface,
                style = MaterialTheme.typography.h6
            )
        }
        if (!description.isNullOrEmpty()) {
            Text(
                text = description,
                color = DialpadTheme.colors.onSurfaceSecondary,
                style = MaterialTheme.typography.body1
            )
        }
    }
}
