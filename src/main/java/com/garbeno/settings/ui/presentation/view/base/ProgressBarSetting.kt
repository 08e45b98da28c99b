/*
 * Renders a clickable setting row with a title and optional description on the leading side and,
 * while isLoading is true, a small circular progress indicator on the trailing side.
 */
package com.garbeno.settings.ui.presentation.view.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ProgressBarSetting(
    title: String,
    description: String?,
    isLoading: Boolean,
    onClick: () -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    SettingRow(
        modifier = modifier,
        onClick = onClick,
        leading = { leadingModifier ->
            TitleAndDescription(
                modifier = leadingModifier,
                title = title,
                description = description
            )
        },
        trailing = { trailingModifier ->
            Box(
                modifier = trailingModifier
            ) {
                // The Box is always emitted and is simply empty when not loading, so the trailing
                // slot keeps the same content either way.
                if (isLoading) {
                    // The 14dp spinner with a 2dp stroke stays small, and the negative x offset
                    // shifts it 4dp toward the start side.
                    CircularProgressIndicator(
                        modifier = Modifier.size(14.dp).offset(x = (-4).dp),
                        strokeWidth = 2.dp
                    )
                }
            }
        },
        innerPadding = innerPadding
    )
}
