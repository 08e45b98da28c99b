/*
 * Draws a divider through DialtoneDivider with its color fixed to the theme's primary divider
 * color, so callers choose only the modifier and thickness.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dialtone.dialpad.components.DialtoneDivider
import dialtone.theme.DialtoneTheme

@Composable
fun Divider(
  modifier: Modifier = Modifier,
  thickness: Dp = 1.dp
) {
  DialtoneDivider(
    modifier = modifier,
    color = DialtoneTheme.colors.components.divider.primary,
    thickness = thickness
  )
}
