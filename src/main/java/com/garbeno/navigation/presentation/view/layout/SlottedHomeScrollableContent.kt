/*
 * Renders the home screen's scrollable list: caller-supplied shortcut rows, an optional threads
 * row, then one section per entry in the loaded state's section order.
 * SlottedHomeScrollableContent crossfades on HomeUiState and draws nothing while loading. On
 * Loaded it fills a DialtoneCollapsableLazyColumn with rows from homeScreenItem, an inline threads
 * header and the per-type section builders. It holds no collapse state of its own: it reads
 * collapsedStates and reports taps through HomeCallbackActions.onSectionToggled, so a change shows
 * only when the caller supplies an updated map. The private preview and the build helpers assemble
 * sample data and no-op actions so the content renders without a view model.
 */
package com.garbeno.navigation.presentation.view.layout

import androidx.activity.compose.ReportDrawnWhen
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import app.dialpad.utils.formatCount
import app.dialtone.space.SpaceValues
import dialtone.dialpad.layouts.DialtoneCollapsableLazyColumn
import dialtone.dialpad.layouts.DialtoneSectionalLayout
import dialtone.dialpad.layouts.SectionScope
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.core.domain.model.SectionType
import com.garbeno.core.domain.usecase.ThreadMemberUnreadState
import com.garbeno.core.util.emptyImmutableList
import com.garbeno.coreui.R
import com.garbeno.coreui.domain.model.GroupStyle
import com.garbeno.coreui.domain.model.PresenceState
import com.garbeno.navigation.R as NavigationR
import com.garbeno.navigation.domain.model.ChannelViewItem
import com.garbeno.navigation.domain.model.CoachingState
import com.garbeno.navigation.domain.model.CoachingTeamViewItem
import com.garbeno.navigation.domain.model.ContactModelViewItem
import com.garbeno.navigation.domain.model.ContactViewItem
import com.garbeno.navigation.domain.model.GroupViewItem
import com.garbeno.navigation.domain.model.HomeScreenItem
import com.garbeno.navigation.domain.model.NavigationDirectionType
import com.garbeno.navigation.domain.model.SectionViewItem
import com.garbeno.navigation.presentation.view.CallCenterStatusPill
import com.garbeno.navigation.presentation.view.UnreadInfo
import com.garbeno.navigation.presentation.view.homeComposables.sections.channelsSection
import com.garbeno.navigation.presentation.view.homeComposables.sections.recentsSection
import com.garbeno.navigation.presentation.view.homeScreenSection
import com.garbeno.navigation.presentation.view.rememberAccessibilityLabels
import com.garbeno.navigation.presentation.viewmodel.HomeViewModel
import com.garbeno.router.conversation.ConversationRouter
import dialtone.dialpad.components.BadgeKind
import dialtone.dialpad.components.BadgeType
import dialtone.dialpad.components.DialtoneBadge
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.icons.Icon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import dialtone.theme.DialtoneTheme

/**
 * No-op actions used by the preview.
 */
private val defaultActions = HomeCallbackActions(
    {},
    { _, _ -> },
    {},
    {},
    { _, _, _ -> },
    { _, _, _ -> },
    {},
    { _, _, _, _, _ -> },
    {},
    {},
    {},
    { _, _ -> },
    {},
)

/**
 * Adds a single [HomeScreenItem] as its own header section.
 *
 * @param icon The icon to display.
 * @param key Unique key for the section header.
 * @param title The text label displayed next to the icon.
 * @param onClick Callback invoked when the item is clicked.
 */
private fun SectionScope.homeScreenItem(icon: Icon, key: String, title: String, onClick: () -> Unit) {
    // Each shortcut gets its own section holding only a header, so it becomes a standalone row
    // with no child items beneath it.
    addSection(false) {
        // The key is used directly as the header key, so it should stay distinct from the other
        // header keys in this list, such as threads, favourites, callCenters and departments.
        header(key) {
            // The first slot holds the icon and the second the title. The third slot is null here;
            // the threads row puts its badge in that slot. The modifier makes the whole row
            // tappable with the Dialtone ripple, and mergeDescendants joins icon and title into
            // one accessibility node.
            DialtoneSectionalLayout(
                {
                    DialtoneIcon(
                        icon = icon,
                        color = DialtoneTheme.colors.semantic.icon.primary,
                        size = DialtoneTheme.sizes.icon.medium,
                    )
                },
                {
                    DialtoneText(
                        title,
                        DialtoneTheme.typography.body.regular,
                        DialtoneTheme.colors.semantic.text.primary,
                    )
                },
                null,
                Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberDialtoneRipple(),
                        onClick = onClick,
                    )
                    .semantics(mergeDescendants = true) {},
                SpaceValues(
                    14.dp,
                    DialtoneTheme.spacing.scale.small,
                    DialtoneTheme.spacing.scale.medium,
                    DialtoneTheme.spacing.scale.small,
                    14.dp,
                    14.dp,
                ),
            )
        }
    }
}

/**
 * Returns two fixed shortcut rows, keyed key1 and key2, whose click handlers do nothing. They have
 * the shape SlottedHomeScrollableContent expects for additionalItems, where the keys become header
 * keys.
 */
@Composable
private fun buildAdditionalHomeScreenItems(): ImmutableList<HomeScreenItem> {
    return persistentListOf(
        HomeScreenItem(DialtoneTheme.icons.regular.inbox, "key1", "Inbox") {},
        HomeScreenItem(DialtoneTheme.icons.regular.contacts, "key2", "Contacts") {},
    ).toImmutableList()
}

/**
 * Scrollable home content that displays the additional items, the threads header
 * and the configured sections in a collapsable lazy column.
 */
@Composable
internal fun SlottedHomeScrollableContent(
    additionalItems: ImmutableList<HomeScreenItem>,
    homeUiState: HomeViewModel.HomeUiState,
    collapsedStates: ImmutableMap<SectionType, Boolean>,
    isItemCollapsable: (SectionViewItem) -> Boolean,
    actions: HomeCallbackActions,
    listState: LazyListState,
    isCallCentersSingleLine: Boolean,
    onScrollChanged: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The threads and section titles below are resolved through this context with getString.
    val context = LocalContext.current
    val accessibilityLabels = rememberAccessibilityLabels()
    // With derivedStateOf, readers of this value are invalidated only when the index itself
    // changes, not on every change in scroll offset.
    val firstVisibleItemIndex by remember {
        derivedStateOf { listState.firstVisibleItemIndex }
    }
    val lastVisibleItemIndex by remember {
        // Last visible index is the first visible index plus the number of visible items minus
        // one. With item 3 first and 5 items on screen, lastIndex is 4, so the result is 7. With
        // no visible items lastIndex is -1, so the result is one less than the first index.
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastIndex + listState.firstVisibleItemIndex }
    }

    // Reports the activity as fully drawn once the state is Loaded, so the report waits for real
    // content instead of the blank loading frame.
    ReportDrawnWhen { homeUiState is HomeViewModel.HomeUiState.Loaded }

    // Whenever homeUiState changes to an unequal value, the old content and the new content fade
    // into each other.
    Crossfade(targetState = homeUiState) { screen ->
        when (screen) {
            // Nothing is rendered while loading, so the list area stays blank until data arrives.
            HomeViewModel.HomeUiState.IsLoading -> Unit

            is HomeViewModel.HomeUiState.Loaded -> {
                // Rows are added inside this builder in display order: shortcuts first, then the
                // threads row, then sections in the order of the state's list.
                DialtoneCollapsableLazyColumn(
                    modifier = modifier
                        .onGloballyPositioned {
                            // Reports the current first and last visible indices whenever the
                            // column's global-position callback fires. It reads the derived values
                            // at that moment instead of capturing them earlier.
                            onScrollChanged(firstVisibleItemIndex, lastVisibleItemIndex)
                        }
                        .testTag("homeScreen"),
                    contentPadding = PaddingValues(vertical = 4.dp),
                    state = listState,
                ) {
                    // Caller-supplied shortcuts come first, one header-only section each, in list
                    // order.
                    additionalItems.forEach { item ->
                        homeScreenItem(item.icon, item.key, item.title, item.onClick)
                    }

                    // The threads row exists only for ThreadMemberUnreadInfo. Any other unread
                    // state, such as the preview's NotAvailable, leaves it out entirely.
                    val threadsUnreadState = screen.homeUiState.threadsUnreadState
                    // The smart cast inside this branch is what gives access to hasUnread and
                    // badgeCounter below.
                    if (threadsUnreadState is ThreadMemberUnreadState.ThreadMemberUnreadInfo) {
                        addSection(false) {
                            header("threads") {
                                // Uses the same layout, ripple and spacing as the shortcut rows. A
                                // tap first records the threads tab analytics event and only then
                                // calls onThreadsClicked, so the event is logged before
                                // navigation.
                                DialtoneSectionalLayout(
                                    {
                                        DialtoneIcon(
                                            icon = DialtoneTheme.icons.regular.threads,
                                            color = DialtoneTheme.colors.semantic.icon.primary,
                                            size = DialtoneTheme.sizes.icon.medium,
                                        )
                                    },
                                    {
                                        // Title weight reflects hasUnread on its own: bold when
                                        // true, regular otherwise, whatever the badge count is.
                                        DialtoneText(
                                            context.getString(R.string.threads),
                                            if (threadsUnreadState.hasUnread) {
                                                DialtoneTheme.typography.body.bold
                                            } else {
                                                DialtoneTheme.typography.body.regular
                                            },
                                            DialtoneTheme.colors.semantic.text.primary,
                                        )
                                    },
                                    {
                                        // The badge appears only for a positive counter. So a
                                        // counter of 0 with hasUnread true gives a bold title with
                                        // no badge.
                                        if (threadsUnreadState.badgeCounter > 0) {
                                            // The counter serves as both the plural quantity and
                                            // the format argument. Screen readers get a worded
                                            // count, while formatCount decides the visible text.
                                            val description = pluralStringResource(
                                                NavigationR.plurals.unread_threads,
                                                threadsUnreadState.badgeCounter,
                                                threadsUnreadState.badgeCounter,
                                            )
                                            DialtoneBadge(
                                                formatCount(threadsUnreadState.badgeCounter),
                                                Modifier.semantics { contentDescription = description },
                                                BadgeKind.BULLETIN,
                                                BadgeType.COUNT,
                                            )
                                        }
                                    },
                                    Modifier
                                        .fillMaxWidth()
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = rememberDialtoneRipple(),
                                            onClick = {
                                                actions.onTabSelectedEvent(DefaultAppAnalytics.Tab.THREADS)
                                                actions.onThreadsClicked()
                                            },
                                        )
                                        .semantics(mergeDescendants = true) {},
                                    SpaceValues(
                                        14.dp,
                                        DialtoneTheme.spacing.scale.small,
                                        DialtoneTheme.spacing.scale.medium,
                                        DialtoneTheme.spacing.scale.small,
                                        14.dp,
                                        14.dp,
                                    ),
                                )
                            }
                        }
                    }

                    // Sections follow the order of the state's sections list; a type not in that
                    // list never renders. Favorites, call centers, departments and recents are
                    // skipped when their data list is empty. Teams and channels are added whenever
                    // they are listed.
                    screen.homeUiState.sections.forEach { sectionType ->
                        if (sectionType == SectionType.FAVORITES && screen.homeUiState.favourites.isNotEmpty()) {
                            // A type missing from collapsedStates counts as expanded.
                            val isCollapsed = collapsedStates[SectionType.FAVORITES] ?: false
                            val sectionTitle = context.getString(R.string.favourites)
                            // onSectionToggled gets the collapsed value as it stood when this row
                            // was composed, not the new value. For example, tapping an expanded
                            // section reports false, and the handler works out the next state from
                            // that.
                            homeScreenSection(
                                items = screen.homeUiState.favourites,
                                headerKey = "favourites",
                                isCollapsed = isCollapsed,
                                title = sectionTitle,
                                onCollapsed = { actions.onSectionToggled(SectionType.FAVORITES, isCollapsed) },
                                onCallClicked = actions.onCallContactClicked,
                                onChannelClicked = { key ->
                                    actions.onChannelClicked(key, ConversationRouter.Trigger.HOME_FAVORITES)
                                },
                                onContactClicked = { contactKey, targetKey ->
                                    actions.onContactClicked(
                                        contactKey,
                                        targetKey,
                                        ConversationRouter.Trigger.HOME_FAVORITES,
                                    )
                                },
                                isItemCollapsable = isItemCollapsable,
                                modifier = Modifier.semantics {
                                    // Presents the header to accessibility services as a button
                                    // whose state reads as collapsed or expanded.
                                    role = Role.Button
                                    stateDescription =
                                        if (isCollapsed) accessibilityLabels.collapsedLabel else accessibilityLabels.expandedLabel
                                    // Supplies only the label announced for the click action,
                                    // naming what a tap will do next: expand when collapsed,
                                    // collapse when expanded. The action itself is null, so no
                                    // handler is attached here.
                                    onClick(
                                        label = if (isCollapsed) accessibilityLabels.expandLabel else accessibilityLabels.collapseLabel,
                                        action = null,
                                    )
                                },
                            )
                        }

                        // Call centers render from contactCenters and, like favorites, only when
                        // that list is non-empty.
                        if (sectionType == SectionType.CALL_CENTERS && screen.homeUiState.contactCenters.isNotEmpty()) {
                            // The duty status is read from the state here and handed to the pill
                            // drawn at the end of the section header.
                            val agentDutyStatus = screen.homeUiState.agentDutyStatus
                            val isCollapsed = collapsedStates[SectionType.CALL_CENTERS] ?: false
                            val sectionTitle = context.getString(R.string.call_centers)
                            // The pill fills half of the width it is given. titleMaxLines is 1 in
                            // single-line mode and Int.MAX_VALUE otherwise, which sets no
                            // practical limit. Group taps are tagged CONTACT_CENTER so the handler
                            // can tell them apart from department taps.
                            homeScreenSection(
                                items = screen.homeUiState.contactCenters,
                                headerCustomActionAtTheEnd = {
                                    CallCenterStatusPill(
                                        agentDutyStatus,
                                        actions.onCallCenterPillStatusClicked,
                                        Modifier.fillMaxWidth(0.5f),
                                    )
                                },
                                headerKey = "callCenters",
                                isCollapsed = isCollapsed,
                                title = sectionTitle,
                                onCollapsed = { actions.onSectionToggled(SectionType.CALL_CENTERS, isCollapsed) },
                                onGroupClicked = { groupStyle, targetKey, title, conversationId ->
                                    actions.onGroupClicked(
                                        groupStyle,
                                        targetKey,
                                        title,
                                        NavigationDirectionType.CONTACT_CENTER,
                                        conversationId,
                                    )
                                },
                                isItemCollapsable = isItemCollapsable,
                                titleMaxLines = if (isCallCentersSingleLine) 1 else Int.MAX_VALUE,
                                modifier = Modifier.semantics {
                                    // Same accessibility wiring as favorites, driven by this
                                    // section's own collapsed value.
                                    role = Role.Button
                                    stateDescription =
                                        if (isCollapsed) accessibilityLabels.collapsedLabel else accessibilityLabels.expandedLabel
                                    onClick(
                                        label = if (isCollapsed) accessibilityLabels.expandLabel else accessibilityLabels.collapseLabel,
                                        action = null,
                                    )
                                },
                            )
                        }

                        // Departments mirror call centers but have no status pill or line limit,
                        // and they tag group taps as DEPARTMENT.
                        if (sectionType == SectionType.DEPARTMENTS && screen.homeUiState.departments.isNotEmpty()) {
                            val isCollapsed = collapsedStates[SectionType.DEPARTMENTS] ?: false
                            val sectionTitle = context.getString(R.string.departments)
                            homeScreenSection(
                                items = screen.homeUiState.departments,
                                headerKey = "departments",
                                isCollapsed = isCollapsed,
                                title = sectionTitle,
                                onCollapsed = { actions.onSectionToggled(SectionType.DEPARTMENTS, isCollapsed) },
                                onGroupClicked = { groupStyle, targetKey, title, conversationId ->
                                    actions.onGroupClicked(
                                        groupStyle,
                                        targetKey,
                                        title,
                                        NavigationDirectionType.DEPARTMENT,
                                        conversationId,
                                    )
                                },
                                isItemCollapsable = isItemCollapsable,
                                modifier = Modifier.semantics {
                                    // Same button role and collapse labels as the other sections,
                                    // using the departments value.
                                    role = Role.Button
                                    stateDescription =
                                        if (isCollapsed) accessibilityLabels.collapsedLabel else accessibilityLabels.expandedLabel
                                    onClick(
                                        label = if (isCollapsed) accessibilityLabels.expandLabel else accessibilityLabels.collapseLabel,
                                        action = null,
                                    )
                                },
                            )
                        }

                        // Teams have no emptiness check. Whatever coachingState holds,
                        // NotAvailable included, is passed on to teamsSection unfiltered, together
                        // with the coaching callbacks.
                        if (sectionType == SectionType.TEAMS) {
                            val isCollapsed = collapsedStates[SectionType.TEAMS] ?: false
                            val sectionTitle = context.getString(R.string.teams)
                            teamsSection(
                                sectionTitle,
                                screen.homeUiState.coachingState,
                                isCollapsed,
                                accessibilityLabels,
                                actions.onCoachingGroupClicked,
                                actions.onCoachingTeamClicked,
                                { actions.onSectionToggled(SectionType.TEAMS, isCollapsed) },
                                isItemCollapsable,
                            )
                        }

                        // Channels are also added whenever they are listed, even when the channel
                        // list is empty.
                        if (sectionType == SectionType.CHANNELS) {
                            val isCollapsed = collapsedStates[SectionType.CHANNELS] ?: false
                            val sectionTitle = context.getString(R.string.channels)
                            // Arguments are positional, so their order must match the parameters
                            // of channelsSection. Channel taps are tagged HOME_CHANNELS, and the
                            // sorting flag comes straight from the state.
                            channelsSection(
                                sectionTitle,
                                screen.homeUiState.channels,
                                isCollapsed,
                                { key -> actions.onChannelClicked(key, ConversationRouter.Trigger.HOME_CHANNELS) },
                                isCollapsed,
                                screen.homeUiState.channelsSorting,
                                accessibilityLabels,
                                {
                                    // Browsing records the channel-list tab event before
                                    // navigating, the same order the threads row uses.
                                    actions.onTabSelectedEvent(DefaultAppAnalytics.Tab.CHANNEL_LIST)
                                    actions.onBrowseChannelsClicked()
                                },
                                actions.onChannelsSettingsClicked,
                                { actions.onSectionToggled(SectionType.CHANNELS, isCollapsed) },
                                isItemCollapsable,
                            )
                        }

                        // Recents render only when non-empty. Contact taps carry HOME_RECENTS, and
                        // the view-all callback takes no arguments.
                        if (sectionType == SectionType.RECENTS && screen.homeUiState.recent.isNotEmpty()) {
                            val isCollapsed = collapsedStates[SectionType.RECENTS] ?: false
                            val sectionTitle = context.getString(R.string.recents)
                            // Call taps go straight to onCallContactClicked, the same handler the
                            // favorites section uses.
                            recentsSection(
                                sectionTitle,
                                screen.homeUiState.recent,
                                isCollapsed,
                                accessibilityLabels,
                                { actions.onRecentViewAll() },
                                { contactKey, targetKey ->
                                    actions.onContactClicked(
                                        contactKey,
                                        targetKey,
                                        ConversationRouter.Trigger.HOME_RECENTS,
                                    )
                                },
                                actions.onCallContactClicked,
                                { actions.onSectionToggled(SectionType.RECENTS, isCollapsed) },
                                isItemCollapsable,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the content inside the theme and a full-size box, using a Loaded state built from its
 * arguments, no-op actions and an ignored scroll callback. With all defaults every data list is
 * empty and the unread state is NotAvailable. So only the teams and channels sections pass the
 * filters, and no threads row appears.
 */
@Composable
private fun SlottedHomeScrollableContentPreview(
    favourites: ImmutableList<ContactModelViewItem> = emptyImmutableList(),
    callCenters: ImmutableList<GroupViewItem> = emptyImmutableList(),
    departments: ImmutableList<GroupViewItem> = emptyImmutableList(),
    channels: ImmutableList<ChannelViewItem> = emptyImmutableList(),
    recents: ImmutableList<ContactViewItem> = emptyImmutableList(),
    sections: ImmutableList<SectionType> = listOf(
        SectionType.RECENTS,
        SectionType.FAVORITES,
        SectionType.TEAMS,
        SectionType.CHANNELS,
        SectionType.CALL_CENTERS,
        SectionType.DEPARTMENTS,
    ).toImmutableList(),
    threadsUnreadState: ThreadMemberUnreadState = ThreadMemberUnreadState.NotAvailable,
    coachingState: CoachingState = CoachingState.NotAvailable,
    agentDutyStatus: AgentDutyStatus = AgentDutyStatus.Available,
    collapsedStates: ImmutableMap<SectionType, Boolean> = emptyMap<SectionType, Boolean>().toImmutableMap(),
    additionalItems: ImmutableList<HomeScreenItem> = emptyImmutableList(),
    isCallCentersSingleLine: Boolean = false,
    channelsSorting: Boolean = false,
) {
    DialtoneTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            // HomeUiStateHolder takes its values positionally, so their order here has to follow
            // its constructor. In the collapsability rule, a ContactModelViewItem without unread
            // returns true and one with unread returns false. Any other item type fails the cast
            // and also returns false.
            SlottedHomeScrollableContent(
                additionalItems = additionalItems,
                homeUiState = HomeViewModel.HomeUiState.Loaded(
                    HomeViewModel.HomeUiStateHolder(
                        favourites,
                        callCenters,
                        departments,
                        channels,
                        recents,
                        sections,
                        threadsUnreadState,
                        coachingState,
                        agentDutyStatus,
                        channelsSorting,
                    ),
                ),
                collapsedStates = collapsedStates,
                isItemCollapsable = { item ->
                    val contact = item as? ContactModelViewItem
                    contact != null && !contact.hasUnread
                },
                actions = defaultActions,
                listState = rememberLazyListState(),
                isCallCentersSingleLine = isCallCentersSingleLine,
                onScrollChanged = { _, _ -> },
            )
        }
    }
}

/**
 * Builds coaching teams preview data.
 */
@Composable
internal fun buildPreviewCoachingTeams(): ImmutableList<CoachingTeamViewItem> {
    // Builds two teams that share the id "id". They differ in key, style and title, and in the two
    // trailing flags, which are both false in the first and both true in the second.
    return listOf(
        CoachingTeamViewItem(
            "key1",
            "id",
            GroupStyle.STYLE_1,
            "Coaching Team non Admin non Coach",
            false,
            false,
        ),
        CoachingTeamViewItem(
            "key2",
            "id",
            GroupStyle.STYLE_2,
            "Coaching Team Admin and Coach",
            true,
            true,
        ),
    ).toImmutableList()
}

/**
 * Builds preview channels.
 */
@Composable
internal fun buildPreviewChannels(): ImmutableList<ChannelViewItem> {
    // Covers the muted and private combinations with unread counts 4 down to 1, then cases with a
    // count of 0. These are unread with no UnreadInfo, two long titles that still carry UnreadInfo
    // "1", and a last item whose fifth argument is false and whose UnreadInfo is null. The fifth
    // argument is true for every item except that last one.
    return listOf(
        // [0] Private muted channel with unread: 4
        ChannelViewItem(
            true, true, 4, "key1", true,
            "Private muted channel with unread", UnreadInfo("4", null, null),
        ),
        // [1] Public muted channel with unread: 2
        ChannelViewItem(
            true, false, 2, "key2", true,
            "Public muted channel with unread", UnreadInfo("2", null, null),
        ),
        // [2] Private channel with unread: 3
        ChannelViewItem(
            false, true, 3, "key3", true,
            "Private channel with unread", UnreadInfo("3", null, null),
        ),
        // [3] Public channel with unread: 1
        ChannelViewItem(
            false, false, 1, "key4", true,
            "Public channel with unread", UnreadInfo("1", null, null),
        ),
        // [4] Public channel with unread but with no badge
        ChannelViewItem(
            false, false, 0, "key5", true,
            "Public channel with unread but with no badge", null,
        ),
        // [5] Public channel with unread and with very very very long title
        ChannelViewItem(
            false, false, 0, "key6", true,
            "Public channel with unread and with very very very long title", UnreadInfo("1", null, null),
        ),
        // [6] Public channel with unread and with very very very very long title
        ChannelViewItem(
            false, false, 0, "key7", true,
            "Public channel with unread and with very very very very long title", UnreadInfo("1", null, null),
        ),
        // [7] Public channel with no unread
        ChannelViewItem(
            false, false, 0, "key8", false,
            "Public channel with no unread", null,
        ),
    ).toImmutableList()
}

/**
 * Builds preview contacts.
 */
@Composable
internal fun buildPreviewContact(): ImmutableList<ContactViewItem> {
    // Every entry shares targetKey and each one varies a different field from the second entry.
    // The first sets the eleventh argument true with a count of 1. The group entry flips the third
    // and sixth arguments, the DND entry the fifth argument and its presence, and the muted entry
    // the seventh. The last adds a status text.
    return listOf(
        // [0] Contact with unread pill
        ContactViewItem(
            "key1", null, true, "contactKey1", false, false, false, "targetKey",
            null, PresenceState.ONLINE, true, "Contact with unread pill", 1,
        ),
        // [1] Contact without unread pill
        ContactViewItem(
            "key2", null, true, "contactKey2", false, false, false, "targetKey",
            null, PresenceState.ONLINE, false, "Contact without unread pill", 0,
        ),
        // [2] Group Contact
        ContactViewItem(
            "key3", null, false, "contactKey3", false, true, false, "targetKey",
            null, PresenceState.ONLINE, false, "Group Contact", 0,
        ),
        // [3] Dnd Contact
        ContactViewItem(
            "key4", null, true, "contactKey4", true, false, false, "targetKey",
            null, PresenceState.DND, false, "Dnd Contact", 0,
        ),
        // [4] Muted Contact
        ContactViewItem(
            "key5", null, true, "contactKey5", false, false, true, "targetKey",
            null, PresenceState.ONLINE, false, "Muted Contact", 0,
        ),
        // [5] Contact with status
        ContactViewItem(
            "key6", null, true, "contactKey6", false, false, false, "targetKey",
            "I am on vacation", PresenceState.ONLINE, false, "Contact with status", 0,
        ),
    ).toImmutableList()
}

/**
 * Builds preview groups.
 */
@Composable
internal fun buildPreviewGroups(): ImmutableList<GroupViewItem> {
    // Crosses two flags over four groups. The fourth argument is false exactly for the two titled
    // inactive. The sixth is true exactly for the two titled with unread, which carry a count of 1
    // where the others have null. Every group passes an empty string as its fifth argument.
    return listOf(
        GroupViewItem(
            "Group with unread", GroupStyle.STYLE_1, "key1", true, "", true,
            "Group with unread", 1,
        ),
        GroupViewItem(
            "Group without unread", GroupStyle.STYLE_2, "key2", true, "", false,
            "Group without unread", null,
        ),
        GroupViewItem(
            "Group inactive with unread", GroupStyle.STYLE_3, "key3", false, "", true,
            "Group inactive with unread", 1,
        ),
        GroupViewItem(
            "Group inactive without unread", GroupStyle.STYLE_4, "key4", false, "", false,
            "Group inactive without unread", null,
        ),
    ).toImmutableList()
}
