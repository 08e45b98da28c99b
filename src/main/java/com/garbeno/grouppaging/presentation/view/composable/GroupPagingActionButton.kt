/*
 * Draws a button with a leading icon and a one-line label on a surface background with a drop
 * shadow. The shape and style are computed once and shared by the button and its inner row, so the
 * icon size, the gap and the label style all come from one source. The label always uses the
 * button colors' default content color. The icon uses that same color unless iconColor is given.
 */
package com.garbeno.grouppaging.presentation.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dialtone.colors.DialtoneButtonColor
import dialtone.colors.DialtoneIconColor
import dialtone.colors.DialtoneTextColor
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneText
import dialtone.icons.Icon
import dialtone.dialpad.modifiers.dialtoneBackground
import app.dialtone.space.DialtoneButtonSpace
import dialtone.theme.DialtoneTheme
import app.design.theme.ButtonTextStyle

@Composable
internal fun GroupPagingActionButton(
    onClick: () -> Unit,
    text: String,
    icon: Icon,
    modifier: Modifier = Modifier,
    colors: DialtoneButtonColor = DialtoneTheme.colors.components.button.defaultOutlined,
    iconColor: DialtoneIconColor? = null,
    space: DialtoneButtonSpace = DialtoneTheme.space.button.medium,
) {
    // The shadow, the background fill and the button all use this one shape, so their 8 dp corners
    // line up; with different shapes the shadow or fill could show past the button's corners.
    val shape = RoundedCornerShape(8.dp)
    // The theme's medium button size and the label text style, with the given spacing.
    val buttonStyle =
        DialtoneItemStyle.Custom(
            ButtonTextStyle.withValue(DialtoneTheme.typography.body.medium),
            DialtoneTheme.sizes.button.medium,
            space,
        )
    // In the modifier chain the shadow comes before the background, so it is drawn beneath the
    // surface fill; clip = false leaves the content unclipped by the shape. The label text also
    // serves as the content description.
    DialtoneButton(
        onClick = onClick,
        color = colors,
        style = buttonStyle,
        modifier = modifier
            .shadow(elevation = 4.dp, shape = shape, clip = false)
            .dialtoneBackground(DialtoneTheme.colors.semantic.background.surface, shape),
        shape = shape,
        contentDescription = text,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                DialtoneIcon(
                    icon = icon,
                    color = iconColor ?: DialtoneIconColor.of(colors.contentDefault),
                    size = buttonStyle.size.icon,
                )
                // The gap between icon and label comes from the space parameter, so passing a
                // different space changes this gap too.
                Spacer(Modifier.width(buttonStyle.space.betweenContent))
                // The label is capped at one line and ellipsized, so long text is cut off instead
                // of making the button taller.
                DialtoneText(
                    text = text,
                    style = buttonStyle.textStyle.value,
                    color = DialtoneTextColor.of(colors.contentDefault),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        },
    )
}
