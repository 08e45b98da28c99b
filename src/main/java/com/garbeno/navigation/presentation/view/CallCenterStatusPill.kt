/*
 * Draws a tappable, single-line agent duty status made of an icon and a label, both tinted with
 * one color taken from the status. The outer row takes the caller's modifier and centers the inner
 * row horizontally. Only the inner row handles clicks, so the tap target and ripple cover just the
 * icon and text, not the full width the caller gives the outer row. The status adapters supply the
 * icon, text and color, so this view has no status-specific logic of its own.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.navigation.presentation.view.adapter.getContentColor
import com.garbeno.navigation.presentation.view.adapter.getIcon
import com.garbeno.navigation.presentation.view.adapter.getStatusText
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneIcon
import dialtone.theme.DialtoneTheme
import dialtone.colors.DialtoneIconColor
import dialtone.colors.DialtoneTextColor
import dialtone.dialpad.modifiers.rememberDialtoneRipple

@Composable
internal fun CallCenterStatusPill(
    agentDutyStatus: AgentDutyStatus,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        modifier = modifier
    ) {
        // Putting the click handler on this inner row keeps the hit area the size of the content.
        // The interaction source is remembered so it survives recomposition instead of being
        // recreated on every pass.
        Row(
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberDialtoneRipple(false),
                    onClick = onClick
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The color is read once and shared, so the icon and the text always match for a given
            // status.
            val color = agentDutyStatus.getContentColor()
            DialtoneIcon(
                icon = agentDutyStatus.getIcon(),
                color = DialtoneIconColor(color),
                size = DialtoneTheme.icons.normal.icon.small
            )
            Spacer(Modifier.width(4.dp))
            // With a single line and ellipsis, a long status label is cut short rather than
            // wrapping and making the pill taller.
            DialtoneText(
                text = agentDutyStatus.getStatusText(),
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTextColor(color),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
