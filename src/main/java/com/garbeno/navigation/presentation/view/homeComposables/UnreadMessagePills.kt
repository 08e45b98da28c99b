/*
 * Shows up to two floating pills over the home list, each pointing at unread messages above or
 * below what is visible. UnreadMessagePills places the top pill at the top centre and the bottom
 * pill at the bottom centre of a box that fills its space. UnreadMessagePill draws either one,
 * choosing its chevron and test tag from the pill's direction. A click hands back the pill's own
 * data, so the caller learns which pill was tapped.
 */
package com.garbeno.navigation.presentation.view.homeComposables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.navigation.R
import com.garbeno.navigation.analytics.HomeScreenAnalytics
import com.garbeno.navigation.presentation.viewmodel.HomeViewModel
import dialtone.colors.DialtoneSurfaceColor
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneSurface
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

/**
 * The pills over the home list that point at unread rows scrolled out of view, one at the top for
 * rows above and one at the bottom for rows below. A null pill is not shown; a click hands the
 * pill's data to [onPillClicked].
 */
@Composable
internal fun UnreadMessagePills(
    topPill: HomeViewModel.UnreadPillData?,
    bottomPill: HomeViewModel.UnreadPillData?,
    onPillClicked: (HomeViewModel.UnreadPillData) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The box fills the space it is given so the two alignments reach its top and bottom edges.
    // The 8 dp vertical padding keeps the pills off those edges.
    Box(modifier = modifier.fillMaxSize().padding(vertical = 8.dp)) {
        topPill?.let { UnreadMessagePill(it, onPillClicked, Modifier.align(Alignment.TopCenter)) }
        bottomPill?.let { UnreadMessagePill(it, onPillClicked, Modifier.align(Alignment.BottomCenter)) }
    }
}

@Composable
private fun UnreadMessagePill(
    data: HomeViewModel.UnreadPillData,
    onPillClicked: (HomeViewModel.UnreadPillData) -> Unit,
    modifier: Modifier,
) {
    // The chevron and tag follow data.direction, not the slot the pill was passed in. Any
    // direction other than UP gets the down chevron and the "bottomUnreadPill" tag.
    val isUp = data.direction == HomeScreenAnalytics.UnreadPillDirection.UP
    // RoundedCornerShape(50) rounds each corner by 50 percent of the shorter side, which gives the
    // pill fully round ends.
    DialtoneSurface(
        onClick = { onPillClicked(data) },
        color = DialtoneSurfaceColor(DialtoneTheme.colors.semantic.background.active),
        modifier = modifier.testTag(if (isUp) "topUnreadPill" else "bottomUnreadPill"),
        shape = RoundedCornerShape(50),
        elevation = 2.dp,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DialtoneIcon(
                icon = if (isUp) DialtoneTheme.icons.regular.chevronUp else DialtoneTheme.icons.regular.chevronDown,
                color = DialtoneTheme.colors.semantic.icon.primary,
                size = DialtoneTheme.sizes.icon.small,
            )
            DialtoneText(
                text = stringResource(R.string.unread_messages_pill),
                style = DialtoneTheme.typography.body.strong,
                color = DialtoneTheme.colors.semantic.text.primary,
            )
        }
    }
}
