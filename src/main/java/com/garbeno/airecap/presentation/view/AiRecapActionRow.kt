/*
 * Draws one tappable action entry: an icon and a label on a single row, with an optional smaller
 * secondary line beneath it, all inside a column that reports taps through onItemClick. The label
 * and icon colors default to the theme's primary semantic colors and can be overridden per call,
 * while the subtitle always uses the secondary text color.
 */
package com.garbeno.airecap.presentation.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dialtone.colors.DialtoneIconColor
import dialtone.colors.DialtoneTextColor
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.icons.Icon
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme

@Composable
internal fun AiRecapActionRow(
    actionText: String,
    icon: Icon,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    textColor: DialtoneTextColor = DialtoneTheme.colors.semantic.text.primary,
    iconColor: DialtoneIconColor = DialtoneTheme.colors.semantic.icon.primary,
    onItemClick: () -> Unit
) {
    // The clickable comes before the padding, so the tap target and the bounded ripple cover the
    // padded area and the subtitle, not just the label.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .dialtoneClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberDialtoneRipple(bounded = true),
            ) {
                onItemClick()
            }
            .padding(horizontal = 4.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DialtoneIcon(
                icon = icon,
                color = iconColor,
                size = DialtoneTheme.sizes.icon.small
            )
            Spacer(modifier = Modifier.width(4.dp))

            DialtoneText(
                text = actionText,
                style = DialtoneTheme.typography.body.medium,
                color = textColor
            )
        }
        // A null subtitle drops the second line entirely; an empty string is not filtered here and
        // still reaches DialtoneText.
        if (subtitle != null) {
            // The start padding is fixed at 18dp and does not follow the icon size passed above or
            // the spacer width.
            DialtoneText(
                text = subtitle,
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.secondary,
                modifier = Modifier.padding(start = 18.dp)
            )
        }
    }
}
