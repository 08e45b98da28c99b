/*
 * Builds a Compose row that pairs a phone icon and a fixed label, both tinted with the button's
 * default content color, with a chip showing one calling method's icon and title in its own color.
 * The four constructor values are the only state, and rendering must run inside a composable that
 * supplies DialtoneTheme for sizes, spacing, typography and the chip background.
 */
package com.garbeno.navigation.presentation.view.keypad

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.navigation.R
import dialtone.colors.DialtoneButtonColor
import dialtone.colors.DialtoneIconColor
import dialtone.colors.DialtoneTextColor
import dialtone.tokens.Color
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.icons.Icon
import androidx.compose.foundation.layout.padding
import dialtone.theme.DialtoneTheme

/**
 * buttonColor tints only the leading icon and label, while color tints only the chip's icon and
 * title, so the chip can stand out from the button text.
 */
class CallingMethodContent(
    private val buttonColor: DialtoneButtonColor,
    private val color: Color,
    private val icon: Icon,
    private val title: String
) {
    /** Renders the calling method row: a call icon and label, followed by the method's icon and title. */
    @Composable
    fun renderCallingMethodContent() {
        // The outer gap is a fixed 8dp, unlike the chip's inner gap, which follows the theme's
        // extraSmall spacing token.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This icon is always the phone glyph at large size, whatever method is passed in.
            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.phone,
                color = DialtoneIconColor.of(buttonColor.contentDefault),
                size = DialtoneTheme.icons.normal.icon.large,
            )
            // The label text comes from a string resource, so it follows the device locale rather
            // than the method.
            DialtoneText(
                text = stringResource(R.string.navStringLowerB0),
                style = DialtoneTheme.typography.body.label,
                color = DialtoneTextColor.of(buttonColor.contentDefault),
            )
            // Method chip on a translucent rounded background
            Row(
                modifier = Modifier
                    .background(
                        color = DialtoneTheme.colors.semantic.background.active.value.copy(alpha = 0.3f),
                        shape = RoundedCornerShape(5.dp),
                    )
                    .padding(
                        DialtoneTheme.spacing.scale.small,
                        DialtoneTheme.spacing.scale.extraSmall,
                    ),
                horizontalArrangement = Arrangement.spacedBy(DialtoneTheme.spacing.scale.extraSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The method icon is medium size, so it reads as secondary to the large leading
                // phone icon.
                DialtoneIcon(
                    icon = icon,
                    color = DialtoneIconColor.of(color),
                    size = DialtoneTheme.icons.normal.icon.medium,
                )
                // The title uses the body title style, while the leading text uses the label
                // style.
                DialtoneText(
                    text = title,
                    style = DialtoneTheme.typography.body.title,
                    color = DialtoneTextColor.of(color),
                )
            }
        }
    }
}
