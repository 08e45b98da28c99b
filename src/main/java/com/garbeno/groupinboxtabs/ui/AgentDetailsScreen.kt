/*
 * Renders an agent's detail view as a lazy column with a pinned header and a list of groups below
 * it. The header shows the avatar and name, then either status skeletons or the status with
 * ticking timers and presence, and optionally a button that opens a modal duty status picker.
 * Below it come either skeleton rows sized by the loading state's group count or one toggleable
 * row per loaded group availability. A one-second loop, running only while the lifecycle is
 * resumed, refreshes the instant handed to the timers. Every picker action first launches the
 * sheet's hide before forwarding a selection or logout.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.lifecycleScope
import app.dialpad.utils.rememberDialtoneAvatarType
import dialtone.colors.DialtoneSurfaceColor
import com.garbeno.core.domain.model.AgentLoginLogoutFunctionality
import com.garbeno.core.domain.model.OnDutyStatus
import com.garbeno.core.domain.model.Presence
import com.garbeno.coreui.R
import com.garbeno.groupinboxtabs.ui.model.Agent
import com.garbeno.groupinboxtabs.ui.row.AgentPresenceText
import com.garbeno.groupinboxtabs.ui.row.AgentStatusText
import com.garbeno.groupinboxtabs.ui.row.AgentStatusTimers
import com.garbeno.groupinboxtabs.ui.row.agentStatus
import com.garbeno.navigation.presentation.view.DutyStatusPicker
import dialtone.dialpad.components.AvatarStyle
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneSkeleton
import dialtone.dialpad.components.DialtoneSurface
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.SkeletonType
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.theme.DialtoneTheme
import java.time.Instant
import kotlin.random.Random
import kotlin.time.Duration.Companion.seconds

/**
 * Agent details: a sticky header with the agent's avatar, name, status, status timers and presence,
 * followed by the agent's group availabilities. A bottom sheet lets the user pick a duty status.
 *
 * @param agent The agent to display details for
 * @param agentDetailsState Current state of agent details (Loading/Loaded)
 * @param sheetVisible Whether the change status button is shown in the header
 * @param updatingDutyStatus Selects the change status button label; passed to the duty status picker
 * @param agentLoginLogoutFunctionality Passed to the status text and the duty status picker
 * @param onToggleAvailability Callback when user toggles group availability
 * @param onLogOut Callback when user initiates logout
 * @param formatElapsedTime Function to format elapsed time between two instants
 * @param getInstant Function to get current time
 * @param modifier Modifier for the screen content
 * @param random Source of the skeleton placeholder sizes
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun AgentDetailsScreen(
    agent: Agent,
    agentDetailsState: ContactCenterViewModel.AgentDetailsState.Opened,
    sheetVisible: Boolean,
    updatingDutyStatus: Boolean,
    agentLoginLogoutFunctionality: AgentLoginLogoutFunctionality,
    onToggleAvailability: (ContactCenterViewModel.GroupAvailability) -> Unit,
    onLogOut: () -> Unit,
    formatElapsedTime: (Instant, Instant) -> String,
    getInstant: () -> Instant,
    modifier: Modifier = Modifier,
    random: Random = Random,
) {
    // State for timer updates
    var instant by remember { mutableStateOf(getInstant()) }
    // Set by the change status button and cleared on dismiss or after a finished hide; while it is
    // false the sheet is not composed at all.
    var showDutyStatusOptionPicker by remember { mutableStateOf(false) }
    
    // Lets plain click callbacks run the sheet's suspending hide animation; its coroutines are
    // cancelled when this screen leaves the composition.
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-expanded
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Hides the sheet and, once it is no longer visible, drops the picker from the composition
    val hideBottomSheet: () -> Unit = {
        scope
            .launch { sheetState.hide() }
            .invokeOnCompletion {
                // The completion handler also runs if the hide is cancelled or interrupted, so the
                // flag is cleared only when the sheet really ended up hidden; otherwise the picker
                // stays composed.
                if (!sheetState.isVisible) {
                    showDutyStatusOptionPicker = false
                }
            }
    }
    
    // Any functionality other than Disabled counts as enabled; the flag feeds both the status text
    // and the current status handed to the picker.
    val isLoginLogoutEnabled = agentLoginLogoutFunctionality !is AgentLoginLogoutFunctionality.Disabled

    // Timer update effect - updates instant every second using lifecycle-aware coroutine
    LifecycleResumeEffect("agentDetailsScreen") {
        // A new loop is launched on each resume and cancelled on each pause, so no loop ticks
        // while the screen is paused, and the constant key never restarts the effect on
        // recomposition.
        val job = lifecycleScope.launch {
            while (true) {
                // The first refresh comes one second after resume, so until then the timers show
                // the last stored instant.
                delay(1.seconds)
                // Writing this state recomposes the header content that reads it, which advances
                // the timers once per second.
                instant = getInstant()
            }
        }
        // Cancelling on pause as well as on dispose keeps the loop from running in the background;
        // the next resume starts a fresh job.
        onPauseOrDispose {
            job.cancel()
        }
    }

    // The caller's modifier sizes this Box, which holds both the optional sheet and the list.
    Box(modifier = modifier) {
        // Duty status picker
        if (showDutyStatusOptionPicker && agentDetailsState is ContactCenterViewModel.AgentDetailsState.Opened.Loaded) {
            // The sheet also needs the Loaded state for its options and handler; if the state
            // falls back to Loading while the flag is set, the sheet disappears and returns once
            // Loaded comes back.
            ModalBottomSheet(
                onDismissRequest = { showDutyStatusOptionPicker = false },
                sheetState = sheetState,
                containerColor = DialtoneTheme.colors.semantic.background.surface.value,
            ) {
                // Arguments are positional: the options, the agent's current status, the updating
                // flag, the login/logout functionality, then three callbacks, which are the
                // selection handler, hideBottomSheet and the logout handler.
                DutyStatusPicker(
                    agentDetailsState.dutyStatusOptions,
                    agent.agentStatus(isLoginLogoutEnabled),
                    updatingDutyStatus,
                    agentLoginLogoutFunctionality,
                    { option, isCurrent ->
                        hideBottomSheet()
                        // Picking the already-current status only closes the sheet; otherwise the
                        // agent's key and option go to the loaded state's handler right after the
                        // hide is launched, not after it finishes.
                        if (!isCurrent) {
                            agentDetailsState.onSelectOption(agent.key, option)
                        }
                    },
                    hideBottomSheet,
                    {
                        // The hide is only launched here, so onLogOut runs while the sheet is
                        // still animating out.
                        hideBottomSheet()
                        onLogOut()
                    },
                )
            }
        }

        // Content: Name, Timers, Presence, and Availabilities with sticky header
        LazyColumn {
            // The whole header, divider included, stays pinned while group rows scroll beneath it,
            // and its surface background keeps those rows from showing through.
            stickyHeader {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .dialtoneBackground(DialtoneTheme.colors.semantic.background.surface)
                        .padding(start = outerPadding(), end = outerPadding()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    DialtoneAvatar(
                        rememberDialtoneAvatarType(agent.key, agent.displayName, agent.imageSrc),
                        null,
                        styleInfo = AvatarStyle.Large,
                    )
                    // One line with an ellipsis keeps a long name from growing the header's
                    // height.
                    DialtoneText(
                        agent.displayName,
                        DialtoneTheme.typography.body.medium,
                        DialtoneTheme.colors.semantic.text.primary,
                        Modifier.padding(top = 12.dp).testTag("agentName"),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // Shared by the first skeleton and the status row so both sit with the same
                    // vertical padding; the second skeleton line gets none.
                    val statusModifier = Modifier.padding(vertical = DialtoneTheme.spacing.scale.small)
                    // This per-agent flag chooses skeletons or status, while the screen-level
                    // updatingDutyStatus parameter only sets the button label and is passed to the
                    // picker.
                    if (agent.updatingDutyStatus) {
                        // Skeleton placeholders with random widths while the status is updating
                        val firstWidth = remember { random.nextInt(70, 100).dp }
                        // Each remember draws once per entry into this branch, so the widths hold
                        // steady across the per-second recompositions; nextInt excludes its upper
                        // bound, so widths run from 70 to 99 dp.
                        val secondWidth = remember { random.nextInt(70, 100).dp }
                        // nextFloat lies in [0, 1), so a second line appears roughly one time in
                        // five.
                        val showSecondLine = remember { random.nextFloat() < 0.2f }
                        DialtoneSkeleton(
                            SkeletonType.Text(SkeletonType.Text.TextSize.InlineSize),
                            statusModifier.width(firstWidth),
                        )
                        if (showSecondLine) {
                            DialtoneSkeleton(
                                SkeletonType.Text(SkeletonType.Text.TextSize.InlineSize),
                                Modifier.width(secondWidth),
                            )
                        }
                    } else {
                        Row(statusModifier) {
                            // weight(1f, fill = false) lets long status text shrink and ellipsize
                            // while the timers keep their natural width, without stretching the
                            // text when it is short.
                            AgentStatusText(
                                agent,
                                isLoginLogoutEnabled,
                                Modifier.weight(1f, fill = false).testTag("agentStatus"),
                            )
                            // The once-per-second instant arrives here, which is what makes the
                            // timers tick; formatElapsedTime is handed on to turn elapsed time
                            // into text.
                            AgentStatusTimers(
                                agent,
                                formatElapsedTime,
                                instant,
                                Modifier.testTag("agentStatusTimers"),
                            )
                        }
                        // The false second argument is passed through unchanged to the presence
                        // text.
                        AgentPresenceText(agent, false, Modifier.testTag("agentPresence"))
                    }
                    // sheetVisible only decides whether the button appears; the sheet itself
                    // follows the local picker flag.
                    if (sheetVisible) {
                        // Disabled while Loading and, when Loaded, while the agent's own status is
                        // updating, so the picker cannot open without options; the label follows
                        // the separate screen-level flag, so label and enabled state can disagree.
                        DialtoneButton(
                            text = stringResource(
                                if (updatingDutyStatus) R.string.duty_status_updating else R.string.duty_status_change
                            ),
                            style = DialtoneItemStyle.Medium,
                            color = DialtoneTheme.colors.components.button.defaultOutlined,
                            enabled = when (agentDetailsState) {
                                is ContactCenterViewModel.AgentDetailsState.Opened.Loaded -> !agent.updatingDutyStatus
                                is ContactCenterViewModel.AgentDetailsState.Opened.Loading -> false
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = DialtoneTheme.spacing.scale.large)
                                .testTag("changeStatusButton"),
                            onClick = { showDutyStatusOptionPicker = true },
                        )
                    }
                }
                // Placed inside the sticky header, so the divider stays pinned under the header
                // content.
                DialtoneDivider(color = DialtoneTheme.colors.components.divider.primary)
            }
            item {
                // A fixed 12 dp gap between the pinned header and the first group row.
                Spacer(modifier = Modifier.height(12.dp))
            }
            when (agentDetailsState) {
                // Loading State - Skeleton
                is ContactCenterViewModel.AgentDetailsState.Opened.Loading -> {
                    // Loading carries no group data, so rows are made by index and keyed
                    // skeleton-0, skeleton-1 and so on.
                    items(
                        agentDetailsState.numGroups,
                        key = { index -> "skeleton-$index" },
                    ) { index ->
                        val showDivider = index < agentDetailsState.numGroups - 1
                        // showDivider is false only for the last index: with numGroups 15, rows 0
                        // to 13 get dividers and row 14 does not; the shared random sizes each
                        // skeleton row.
                        GroupAvailabilityRowSkeleton(
                            showDivider,
                            Modifier.padding(horizontal = outerPadding()),
                            random,
                        )
                        // Divided rows get one extra dp of space below them.
                        if (showDivider) {
                            Spacer(modifier = Modifier.height(1.dp))
                        }
                    }
                }

                // Loaded State - Group Availabilities
                is ContactCenterViewModel.AgentDetailsState.Opened.Loaded -> {
                    val groupAvailabilities = agentDetailsState.groups
                    // Keys are group ids, so ids must be unique within the list or LazyColumn
                    // throws; stable keys keep each row's state tied to its group when the list
                    // changes.
                    itemsIndexed(
                        groupAvailabilities,
                        key = { _, availability -> availability.id },
                    ) { index, availability ->
                        val showDivider = index < groupAvailabilities.lastIndex
                        // Comparing with lastIndex means a single group shows no divider and an
                        // empty list shows no rows; the toggle hands the whole availability back
                        // to the caller.
                        GroupAvailabilityRow(
                            availability,
                            { onToggleAvailability(availability) },
                            showDivider,
                            Modifier.padding(horizontal = outerPadding()),
                        )
                        if (showDivider) {
                            Spacer(modifier = Modifier.height(1.dp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the Loaded state with one active current group and one inactive group, so both row
 * appearances show, and with logout disabled.
 */
@Preview
@Composable
private fun AgentDetailsScreenLoadedPreview() {
    // A fixed instant keeps the agent's derived timestamps constant; the timer loop still reads
    // the real clock, but formatElapsedTime always returns the same text.
    val currentTime = Instant.ofEpochMilli(1484827200000)
    DialtoneSurface(DialtoneSurfaceColor(DialtoneTheme.colors.semantic.background.surface)) {
        AgentDetailsScreen(
            agent = previewAgent(currentTime),
            agentDetailsState = ContactCenterViewModel.AgentDetailsState.Opened.Loaded(
                groups = persistentListOf(
                    ContactCenterViewModel.GroupAvailability(
                        id = "123",
                        isActive = true,
                        name = "Group 1",
                        isCurrentGroup = true,
                        canSetAgentAvailability = true,
                    ),
                    ContactCenterViewModel.GroupAvailability(
                        id = "456",
                        isActive = false,
                        name = "Group 2",
                        isCurrentGroup = false,
                        canSetAgentAvailability = true,
                    ),
                ),
                dutyStatusOptions = persistentListOf(),
                onSelectOption = { _, _ -> }
            ),
            sheetVisible = true,
            updatingDutyStatus = false,
            agentLoginLogoutFunctionality = AgentLoginLogoutFunctionality.Disabled,
            random = Random(1),
            modifier = Modifier.fillMaxSize(),
            onToggleAvailability = {},
            onLogOut = {},
            formatElapsedTime = { _, _ -> "12:34" },
            getInstant = Instant::now,
        )
    }
}

/**
 * Renders the Loading state with 15 skeleton rows; the seeded Random(1) repeats the same skeleton
 * sizes on every render.
 */
@Preview
@Composable
private fun AgentDetailsScreenLoadingPreview() {
    val currentTime = Instant.ofEpochMilli(1484827200000)
    DialtoneSurface(DialtoneSurfaceColor(DialtoneTheme.colors.semantic.background.surface)) {
        AgentDetailsScreen(
            agent = previewAgent(currentTime),
            agentDetailsState = ContactCenterViewModel.AgentDetailsState.Opened.Loading(
                numGroups = 15
            ),
            sheetVisible = true,
            updatingDutyStatus = false,
            agentLoginLogoutFunctionality = AgentLoginLogoutFunctionality.Disabled,
            random = Random(1),
            modifier = Modifier.fillMaxSize(),
            onToggleAvailability = {},
            onLogOut = {},
            formatElapsedTime = { _, _ -> "12:34" },
            getInstant = Instant::now,
        )
    }
}

/**
 * The two timestamps lie 612 and 1200 seconds before now, that is 10 min 12 s and 20 min; leaving
 * updatingDutyStatus false shows the real status row, while true would show skeletons.
 */
private fun previewAgent(now: Instant, updatingDutyStatus: Boolean = false): Agent =
    Agent(
        "key",
        "Agent Name",
        null,
        Presence.ONLINE,
        true,
        OnDutyStatus.OCCUPIED,
        null,
        false,
        null,
        false,
        persistentMapOf("1234" to true),
        now.minusSeconds(612),
        now.minusSeconds(1200),
        updatingDutyStatus,
    )

/**
 * One shared value for the horizontal padding of the header and every group row, so their edges
 * line up.
 */
private fun outerPadding() =
    DialtoneTheme.spacing.scale.large
