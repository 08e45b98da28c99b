/*
 * Wraps the material Divider, resolving a themed divider color and passing the indent on as the
 * start indent. By default it draws a 1.dp line with no indent.
 */
package dialtone.dialpad.components

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dialtone.colors.DialtoneDividerColor
import dialtone.theme.DialtoneTheme

@Composable
public fun DialtoneDivider(
    modifier: Modifier = Modifier,
    color: DialtoneDividerColor = DialtoneTheme.colors.components.divider.primary,
    thickness: Dp = 1.dp,
    indent: Dp = 0.dp,
) {
    Divider(
        modifier = modifier,
        color = color.value.animColor,
        thickness = thickness,
        startIndent = indent,
    )
}
