package com.garbeno.grouppaging.presentation.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
import components.ButtonStyles
import components.DialtoneButtonWithContent
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import icons.Icon
import layout.fillWidth
import modifiers.dialtoneBackground
import app.dialtone.space.ButtonSpace
import dialtone.theme.DialtoneTheme
import app.design.theme.ButtonTextStyle

@Composable
internal fun GroupPagingActionButton(
    onClick: () -> Unit,
    text: String,
    icon: Icon,
    modifier: Modifier = Modifier,
    colors: DialtoneButtonColor =
        DialtoneTheme.colors.content.buttonColors.standard.copy(
            hoverColor = DialtoneTheme.colors.interaction.hover,
            pressedColor = DialtoneTheme.colors.interaction.pressed,
        ),
    iconColor: DialtoneIconColor? = null,
    space: ButtonSpace =
        ButtonSpace.create(
            motion = DialtoneTheme.motion.buttonSpacing.horizontal,
            motionTime = DialtoneTheme.motion.buttonSpacing.vertical,
            easing = DialtoneTheme.motion.buttonSpacing.gap,
        ),
) {
    // One shape is shared by the shadow, the background and the button, so all three keep the same
    // 8 dp corners.
    val shape = RoundedCornerShape(8.dp)
    // Only the height is overridden, to the theme's medium button height. The icon size still
    // comes from the default size.
    val buttonStyle =
        ButtonStyles.Style(
            ButtonTextStyle.from(DialtoneTheme.shapes.textStyles.label),
            ButtonStyles.Size.default.copy(height = DialtoneTheme.sizes.buttonSizes.medium.height),
            space,
        )
    // The shadow is applied before the elevated background, so the surface paints over it inside
    // the rounded shape. Because clip is false, the 4 dp shadow still shows outside the bounds.
    DialtoneButtonWithContent(
        onClick = onClick,
        colors = colors,
        style = buttonStyle,
        modifier = modifier
            .shadow(elevation = 4.dp, shape = shape, clip = false)
            .dialtoneBackground(DialtoneTheme.colors.content.surfaceColors.elevated, shape),
        shape = shape,
        text = text,
        content = {
            Row(
                modifier = Modifier.fillWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // When no iconColor is given, the icon takes the button's content color, so it
                // matches the label.
                DialtoneIcon(
                    icon = icon,
                    color = iconColor ?: DialtoneIconColor.of(colors.contentColor),
                    size = buttonStyle.buttonSize.iconSize,
                )
                Spacer(Modifier.width(buttonStyle.buttonSpace.iconGap.value))
                // The label is limited to one line and ellipsized, so long text can't grow the
                // button's height.
                DialtoneText(
                    text = text,
                    style = buttonStyle.buttonText.textStyle,
                    color = DialtoneTextColor.ofColor(colors.contentColor),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        },
    )
}
