package com.garbeno.navigation.presentation.view.layout

import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.core.domain.model.SectionType
import com.garbeno.coreui.domain.model.GroupStyle
import com.garbeno.navigation.domain.model.CoachingTeamViewItem
import com.garbeno.navigation.domain.model.NavigationDirectionType
import com.garbeno.router.conversation.ConversationRouter

/**
 * A group of callbacks/actions for the Home screen.
 */
internal data class HomeCallbackActions(
    val onRecentViewAll: () -> Unit,
    val onChannelClicked: (channelId: String, trigger: ConversationRouter.Trigger) -> Unit,
    val onBrowseChannelsClicked: () -> Unit,
    val onChannelsSettingsClicked: () -> Unit,
    val onContactClicked: (userId: String, subType: String, trigger: ConversationRouter.Trigger) -> Unit,
    val onCallContactClicked: (target: String, countryCode: String, isUser: Boolean) -> Unit,
    val onThreadsClicked: () -> Unit,
    val onGroupClicked: (style: GroupStyle?, id: String, subId: String, type: NavigationDirectionType, time: String?) -> Unit,
    val onCoachingTeamClicked: (teamViewItem: CoachingTeamViewItem) -> Unit,
    val onCoachingGroupClicked: (groupId: String) -> Unit,
    val onCallCenterPillStatusClicked: () -> Unit,
    val onSectionToggled: (sectionTitle: SectionType, shouldBeVisible: Boolean) -> Unit,
    val onTabSelectedEvent: (tab: DefaultAppAnalytics.Tab) -> Unit,
)
