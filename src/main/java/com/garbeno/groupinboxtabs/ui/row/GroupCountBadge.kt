/*
 * Two entry points adapt a Member or an Agent to one private composable. That composable draws an
 * outlined badge with a group icon and a count. Only the text color depends on availability:
 * success when available, critical otherwise. The background and outline always use the default
 * badge colors.
 */
package com.garbeno.groupinboxtabs.ui.row

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garbeno.groupinboxtabs.ui.model.Agent
import com.garbeno.groupinboxtabs.ui.model.Member
import dialtone.dialpad.components.DialtoneBadgeProperties
import dialtone.dialpad.components.DialtoneBadge
import dialtone.icons.Icon
import dialtone.theme.DialtoneTheme

@Composable
internal fun CoachingTeamCountBadge(
    member: Member,
    modifier: Modifier = Modifier,
) {
    GroupCountBadge(
        count = member.coachingTeamCount.toInt(),
        isAvailable = member.isNotUnavailable,
        icon = DialtoneTheme.icons.regular.coachingTeam,
        modifier = modifier,
    )
}

@Composable
internal fun ContactCenterCountBadge(
    agent: Agent,
    modifier: Modifier = Modifier,
) {
    GroupCountBadge(
        count = agent.contactCenterCount,
        isAvailable = agent.isAvailableInGroup,
        icon = DialtoneTheme.icons.regular.contactCenter,
        modifier = modifier,
    )
}

@Composable
private fun GroupCountBadge(
    count: Int,
    isAvailable: Boolean,
    icon: Icon,
    modifier: Modifier = Modifier,
) {
    DialtoneBadge(
        label = count.toUInt().toString(),
        badgeProperties = DialtoneBadgeProperties.Builder.create()
            .apply {
                // Outlined() runs on the builder as the apply receiver, choosing the outlined
                // style before the colors are set.
                Outlined()
                setForegroundColor(
                    if (isAvailable) {
                        DialtoneTheme.colors.semantic.text.success.asColor()
                    } else {
                        DialtoneTheme.colors.semantic.text.critical.asColor()
                    },
                )
                setBackgroundColor(DialtoneTheme.colors.components.badge.defaultBackground)
                setOutlineColor(DialtoneTheme.colors.components.badge.defaultOutline)
            }
            .build(),
        icon = icon,
        modifier = modifier,
    )
}
