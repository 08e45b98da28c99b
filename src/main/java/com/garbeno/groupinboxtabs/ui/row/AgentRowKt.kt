/*
 * Draws one agent entry for a group list and a matching loading placeholder. AgentRow places an
 * avatar beside a name line and a status line, and builds that status line from AgentStatusText,
 * AgentPresenceText and AgentStatusTimers. Each part switches to muted colours when
 * agent.isAvailableInGroup is false. Elapsed times come from the caller's now, so they change only
 * when the caller recomposes with a new Instant. AgentRowSkeleton reuses the padding values at the
 * bottom of the file so that placeholders line up with the real rows.
 */
package com.garbeno.groupinboxtabs.ui.row

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.garbeno.core.domain.model.OnDutyStatus
import com.garbeno.groupinboxtabs.R
import com.garbeno.groupinboxtabs.ui.model.Agent
import dialtone.dialpad.components.AvatarStyle
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneSkeleton
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.SkeletonType
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.dialpad.modifiers.dialtoneClickable
import androidx.compose.foundation.layout.padding
import dialtone.theme.DialtoneTheme
import java.time.Instant
import kotlin.random.Random
import app.dialpad.utils.rememberDialtoneAvatarType

/**
 * isClickable does three things: it attaches onOpenAgentDetails, shows the count badge and forces
 * the timers on. showStatus affects only the timers. showStatusText goes down to agentStatus,
 * where it picks the wording for an unavailable status with no reason.
 */
@Composable
fun AgentRow(
    agent: Agent,
    isClickable: Boolean,
    showStatus: Boolean,
    showStatusText: Boolean,
    onOpenAgentDetails: () -> Unit,
    formatElapsedTime: (Instant, Instant) -> String,
    now: Instant,
    modifier: Modifier = Modifier,
) {
    // The click modifier wraps the caller's modifier before dialtoneBackground and padding, so the whole
    // padded row, not just its content, responds to taps.
    val clickableModifier = if (isClickable) modifier.dialtoneClickable(onClick = onOpenAgentDetails) else modifier
    // fillMaxWidth comes after padding, so the padded row spans the full width. An agent not
    // available in the group gets the active background instead of the surface background.
    Row(
        modifier = clickableModifier
            .dialtoneBackground(
                if (agent.isAvailableInGroup) {
                    DialtoneTheme.colors.semantic.background.surface
                } else {
                    DialtoneTheme.colors.semantic.background.active
                },
            )
            .padding(horizontal = rowHorizontalPadding, vertical = rowVerticalPadding)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The presence indicator is resolved against the current context's resources. The avatar
        // is drawn at half opacity for agents not available in the group.
        DialtoneAvatar(
            avatarType = rememberDialtoneAvatarType(agent.key, agent.displayName, agent.imageSrc),
            presence = agent.presenceState.getIndicator(LocalContext.current.resources),
            modifier = if (!agent.isAvailableInGroup) Modifier.alpha(0.5f) else Modifier,
            styleInfo = AvatarStyle.Medium,
        )
        Column(
            modifier = Modifier.padding(start = contentStartPadding),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f, fill = false) lets a long name shrink and ellipsize so the badge
                // after it keeps its space. A short name does not stretch to fill the row.
                DialtoneText(
                    text = agent.displayName,
                    style = DialtoneTheme.typography.body.medium,
                    color = if (agent.isAvailableInGroup) {
                        DialtoneTheme.colors.semantic.text.primary
                    } else {
                        DialtoneTheme.colors.semantic.text.muted
                    },
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .testTag("agentName"),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (isClickable) {
                    ContactCenterCountBadge(
                        agent = agent,
                        modifier = Modifier
                            .padding(start = ccCountBadgePadding)
                            .testTag("ccCountBadge"),
                    )
                }
            }
            Row(
                modifier = Modifier.padding(top = statusTimersPadding),
            ) {
                // Only the status text is weighted, so the presence text and timer keep their
                // natural width and the status is truncated first.
                AgentStatusText(
                    agent = agent,
                    showTimers = showStatusText,
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .testTag("agentStatusText"),
                )
                // The dot is always requested here, but AgentPresenceText draws nothing at all for
                // AVAILABLE or OFF_DUTY, so no stray separator appears.
                AgentPresenceText(
                    agent = agent,
                    showDot = true,
                    modifier = Modifier.testTag("agentPresenceText"),
                )
                if (isClickable || showStatus) {
                    AgentStatusTimers(
                        agent = agent,
                        formatElapsedTime = formatElapsedTime,
                        now = now,
                        modifier = Modifier.testTag("agentStatusTimers"),
                    )
                }
            }
        }
    }
}

/**
 * Shows what the agent is doing on a call or meeting, or emits nothing. For example, WRAP_UP with
 * showDot true renders " • " followed by the wrap-up string.
 */
@Composable
fun AgentPresenceText(
    agent: Agent,
    showDot: Boolean,
    modifier: Modifier = Modifier,
) {
    // The when lists every presence, and the two idle ones yield null. The elvis then returns
    // before any text is composed.
    val presenceText = when (agent.operatorPresence) {
        Agent.OperatorPresence.ON_CALL -> stringResource(R.string.operator_presence_on_call)
        Agent.OperatorPresence.ON_A_CC_CALL -> stringResource(R.string.operator_presence_on_a_cc_call)
        Agent.OperatorPresence.ON_ANOTHER_CC_CALL -> stringResource(R.string.operator_presence_on_another_cc_call)
        Agent.OperatorPresence.RECEIVING_CALL -> stringResource(R.string.operator_presence_receiving_call)
        Agent.OperatorPresence.IN_DP_MEETING -> stringResource(R.string.operator_presence_in_meeting)
        Agent.OperatorPresence.WRAP_UP -> stringResource(R.string.operator_presence_wrap_up)
        Agent.OperatorPresence.AVAILABLE, Agent.OperatorPresence.OFF_DUTY -> null
    } ?: return

    DialtoneText(
        text = "${if (showDot) " • " else ""}$presenceText",
        style = DialtoneTheme.typography.body.small,
        color = if (agent.isAvailableInGroup) {
            DialtoneTheme.colors.semantic.text.secondary
        } else {
            DialtoneTheme.colors.semantic.text.muted
        },
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * The label comes from agentStatus, and an Unknown duty status makes it return without drawing.
 * The colour is chosen from onDutyStatus, a separate property, so a null onDutyStatus gives
 * tertiary text even when a label is shown.
 */
@Composable
fun AgentStatusText(
    agent: Agent,
    showTimers: Boolean,
    modifier: Modifier = Modifier,
) {
    val statusText = agent.agentStatus(showTimers) ?: return
    DialtoneText(
        text = statusText,
        style = DialtoneTheme.typography.body.small,
        color = if (agent.isAvailableInGroup) {
            when (agent.onDutyStatus) {
                OnDutyStatus.AVAILABLE -> DialtoneTheme.colors.semantic.text.success
                OnDutyStatus.BUSY -> DialtoneTheme.colors.semantic.text.critical
                OnDutyStatus.UNAVAILABLE -> DialtoneTheme.colors.semantic.text.secondary
                // All four occupied and wrap-up states, including their end variants, share the
                // warning colour.
                OnDutyStatus.OCCUPIED,
                OnDutyStatus.OCCUPIED_END,
                OnDutyStatus.WRAPUP,
                OnDutyStatus.WRAPUP_END,
                -> DialtoneTheme.colors.semantic.text.warning
                null -> DialtoneTheme.colors.semantic.text.tertiary
            }
        } else {
            DialtoneTheme.colors.semantic.text.muted
        },
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * The Row is always emitted, but it stays empty when effectiveOnDutyStart is null.
 * formatElapsedTime receives the start time first and now second.
 */
@Composable
fun AgentStatusTimers(
    agent: Agent,
    formatElapsedTime: (Instant, Instant) -> String,
    now: Instant,
    modifier: Modifier = Modifier,
) {
    val textColor = if (agent.isAvailableInGroup) {
        DialtoneTheme.colors.semantic.text.secondary
    } else {
        DialtoneTheme.colors.semantic.text.muted
    }
    Row(
        modifier = modifier,
    ) {
        agent.effectiveOnDutyStart?.let { startedAt ->
            DialtoneText(
                text = " • ${formatElapsedTime(startedAt, now)}",
                style = DialtoneTheme.typography.body.small,
                color = textColor,
                modifier = Modifier.testTag("onDutyStartedTimer"),
            )
        }
    }
}

/**
 * This is composable only because stringResource needs composition. For Unavailable.NoReason,
 * showNoReasonLabel true selects duty_status_unavailable_no_reason and false selects plain
 * duty_status_unavailable.
 */
@Composable
fun Agent.agentStatus(showNoReasonLabel: Boolean): String? {
    // Binding the subject to a val lets the CustomReason branch smart-cast and read reason.
    return when (val dutyStatus = dutyStatus) {
        Agent.DutyStatus.Available -> stringResource(com.garbeno.coreui.R.string.duty_status_available)
        Agent.DutyStatus.Busy -> stringResource(com.garbeno.coreui.R.string.duty_status_busy)
        Agent.DutyStatus.Unavailable.NoReason -> stringResource(
            if (showNoReasonLabel) {
                com.garbeno.coreui.R.string.duty_status_unavailable_no_reason
            } else {
                com.garbeno.coreui.R.string.duty_status_unavailable
            },
        )
        Agent.DutyStatus.Unavailable.UnavailableNew -> stringResource(com.garbeno.coreui.R.string.duty_status_unavailable_new)
        Agent.DutyStatus.Unavailable.RingNoAnswer -> stringResource(com.garbeno.coreui.R.string.duty_status_ring_no_answer)
        Agent.DutyStatus.Unavailable.Rejected -> stringResource(com.garbeno.coreui.R.string.duty_status_rejected)
        is Agent.DutyStatus.Unavailable.CustomReason -> dutyStatus.reason
        Agent.DutyStatus.Occupied -> stringResource(com.garbeno.coreui.R.string.duty_status_occupied)
        Agent.DutyStatus.WrapUp -> stringResource(com.garbeno.coreui.R.string.duty_status_wrap_up)
        // Unknown maps to null, which callers treat as "draw no status".
        Agent.DutyStatus.Unknown -> null
    }
}

/**
 * The random parameter defaults to the shared Random, and a seeded instance can be passed to get
 * repeatable placeholder sizes. The vertical padding adds one small spacing step beyond the real
 * row's.
 */
@Composable
fun AgentRowSkeleton(
    random: Random = Random,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = rowHorizontalPadding,
                vertical = rowVerticalPadding + DialtoneTheme.spacing.scale.small,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Placeholder sizes are picked once so the skeleton keeps its shape across recompositions
        val nameWidth = remember { random.nextInt(80, 180).dp }
        // nextInt excludes its upper bound, so both status widths fall between 45 and 59 dp, and
        // the name width between 80 and 179 dp.
        val statusWidth = remember { random.nextInt(45, 60).dp }
        val extraStatusWidth = remember { random.nextInt(45, 60).dp }
        // nextFloat lies in [0, 1), so a second status placeholder appears in roughly one skeleton
        // in five.
        val showExtraStatus = remember { random.nextFloat() < 0.2f }
        val extraStatusPadding = DialtoneTheme.spacing.scale.extraLarge
        DialtoneSkeleton(
            type = SkeletonType.Shape(
                SkeletonType.Shape.ShapeKind.CIRCLE,
                SkeletonType.Shape.ShapeSize.MediumSize,
            ),
        )
        Column(
            modifier = Modifier.padding(start = contentStartPadding),
        ) {
            DialtoneSkeleton(
                type = SkeletonType.Text(
                    SkeletonType.Text.TextSize.Heading(SkeletonType.Text.TextSize.Heading.HeadingLevel.LARGE),
                ),
                modifier = Modifier.width(nameWidth),
            )
            // The top gap adds extraLarge on top of the real row's statusTimersPadding.
            Row(
                modifier = Modifier.padding(top = statusTimersPadding + DialtoneTheme.spacing.scale.extraLarge),
            ) {
                DialtoneSkeleton(
                    type = SkeletonType.Text(
                        SkeletonType.Text.TextSize.Heading(SkeletonType.Text.TextSize.Heading.HeadingLevel.SMALL),
                    ),
                    modifier = Modifier.width(statusWidth),
                )
                // The start padding is applied inside the fixed width, so the gap is taken out of
                // the placeholder's width rather than added to it.
                if (showExtraStatus) {
                    DialtoneSkeleton(
                        type = SkeletonType.Text(
                            SkeletonType.Text.TextSize.Heading(SkeletonType.Text.TextSize.Heading.HeadingLevel.SMALL),
                        ),
                        modifier = Modifier
                            .width(extraStatusWidth)
                            .padding(start = extraStatusPadding),
                    )
                }
            }
        }
    }
}

/**
 * These top-level values are shared by AgentRow and AgentRowSkeleton, and changing one moves both
 * layouts. They are read from DialtoneTheme.spacing once, when the file's properties initialise.
 */
val rowVerticalPadding = DialtoneTheme.spacing.scale.medium
val rowHorizontalPadding = DialtoneTheme.spacing.scale.large
val contentStartPadding = DialtoneTheme.spacing.scale.medium
val ccCountBadgePadding = DialtoneTheme.spacing.scale.extraSmall
val statusTimersPadding = DialtoneTheme.spacing.scale.extraLarge
