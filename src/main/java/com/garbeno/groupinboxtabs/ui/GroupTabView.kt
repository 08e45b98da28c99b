/*
 * Renders one tab of the group inbox tab row as a Material Tab holding a padded, vertically
 * centred Row with a single text label. GroupTabView picks a string resource from the kind of
 * GroupInboxTab and passes it, with the selection flag, to TabText. TabText then chooses the theme
 * typography and colour for the selected or unselected state. The caller owns which tab is
 * selected and what a click does; this code keeps no state.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garbeno.groupinboxtabs.R
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab
import dialtone.dialpad.components.DialtoneText
import androidx.compose.foundation.layout.padding
import dialtone.theme.DialtoneTheme

/**
 * A tab in the group inbox tab row, labelled according to the kind of [tab].
 */
@Composable
fun GroupTabView(
    tab: GroupInboxTab,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The selected flag and click handler go straight to Tab, and the same selected value is
    // passed down to TabText.
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = DialtoneTheme.space.tabLayout.edgePadding,
                vertical = DialtoneTheme.spacing.scale.medium,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // RecentCalls and RecentFeed map to the same string, so those two tabs show identical
            // labels.
            when (tab) {
                is GroupInboxTab.LiveCalls -> TabText(selected, R.string.group_tab_live_calls)
                is GroupInboxTab.Agents -> TabText(selected, R.string.group_tab_agents)
                is GroupInboxTab.Members -> TabText(selected, R.string.group_tab_members)
                is GroupInboxTab.UnreadEvents -> {
                    // UnreadEvents is the only case whose label depends on a property: isFromGroup
                    // true picks the from-group string, false the plain unread-events one.
                    val res = if (tab.isFromGroup) R.string.group_tab_unread_from_group else R.string.group_tab_unread_events
                    TabText(selected, res)
                }
                is GroupInboxTab.RecentCalls -> TabText(selected, R.string.group_tab_recent)
                is GroupInboxTab.RecentFeed -> TabText(selected, R.string.group_tab_recent)
                is GroupInboxTab.Messages -> TabText(selected, R.string.group_tab_messages)
                is GroupInboxTab.Voicemails -> TabText(selected, R.string.group_tab_voicemails)
                is GroupInboxTab.Recordings -> TabText(selected, R.string.group_tab_recordings)
                is GroupInboxTab.MissedCalls -> TabText(selected, R.string.group_tab_missed_calls)
                is GroupInboxTab.HoldQueue -> TabText(selected, R.string.group_tab_hold_queue)
                is GroupInboxTab.Faxes -> TabText(selected, R.string.group_tab_faxes)
                is GroupInboxTab.Spam -> TabText(selected, R.string.group_tab_spam)
            }
        }
    }
}

/**
 * Style and colour both follow the single selected flag: true gives strong body text in the
 * selected colour, false gives medium body text in the unselected colour.
 */
@Composable
private fun TabText(selected: Boolean, stringRes: Int) {
    // maxLines = 1 keeps each label on one line, and the text is centred within the tab.
    DialtoneText(
        text = stringResource(stringRes),
        style = if (selected) DialtoneTheme.typography.body.strong else DialtoneTheme.typography.body.medium,
        color = if (selected) DialtoneTheme.colors.components.tabLayout.default.textSelected else DialtoneTheme.colors.components.tabLayout.default.textUnselected,
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}
