/*
 * Draws a divider in the theme's primary divider color, used between message rows.
 */
package com.garbeno.searchui.shared

import androidx.compose.runtime.Composable
import dialtone.dialpad.components.DialtoneDivider
import dialtone.theme.DialtoneTheme

@Composable
fun SearchDivider() {
    DialtoneDivider(color = DialtoneTheme.colors.components.divider.primary)
}
