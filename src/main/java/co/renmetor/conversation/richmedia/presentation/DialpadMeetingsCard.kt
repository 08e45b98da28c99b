/*
 * Renders a feed card for a meeting with a title row, an optional dial-in number, a duration or
 * PIN line, an avatar with a counter badge, a participation line and one control button. The
 * button's label, colour and click handler all depend on media.controlsState. Every gesture
 * becomes a FeedAction passed to onAction, and the card itself opens nothing. The private dispatch
 * helpers build those actions from the DialpadMeetings data, and buildRecapInfo packs item and
 * media fields into an AiRecapInfo. The only local state is isRecapRequested, which turns the
 * access-request button into its disabled look once the request action's callback runs.
 */
package co.renmetor.conversation.richmedia.presentation

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction
import co.renmetor.conversation.domain.model.AiRecapInfo
import co.renmetor.conversation.domain.model.ConversationTextViewItem
import co.renmetor.conversation.richmedia.models.DialpadMeetings
import co.renmetor.conversation.richmedia.models.MeetingCardControlsState
import com.garbeno.core.util.DateUtil
import com.garbeno.coreui.R as CoreUiR
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.AvatarStyle
import app.dialpad.utils.rememberDialtoneAvatarType
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.dialpad.modifiers.dialtoneBorder
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.dialpad.modifiers.dialtoneCombinedClickable
import dialtone.dialpad.modifiers.dialtoneAiBackground
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme

/**
 * Draws one meeting card for the feed row at position. Feed-level values (feed key, API URL,
 * target key, auth token, recap flag) come from item, while media holds the meeting data that
 * drives every branch below.
 */
@Composable
fun DialpadMeetingsCard(
    onAction: (FeedAction) -> Unit,
    item: ConversationTextViewItem,
    position: Int,
    media: DialpadMeetings,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    // rememberSaveable keeps the flag through configuration changes, so a recreated screen still
    // shows the requested state instead of offering the request again. It starts false, and the
    // only assignment to true is the callback handed over with OnMeetingRequestAccessClick.
    // Nothing in this composable resets it.
    var isRecapRequested by rememberSaveable { mutableStateOf(false) }

    // The text is computed during composition because getParticipationStateText reads string
    // resources and must be composable. The click path then carries this ready string into the
    // recap action, where it becomes the recap title.
    val participationStateText = getParticipationStateText(media)

    fun onRecapRequestAccessClick() {
        // The button flips to its requested look only when the action's handler invokes the
        // lambda. A handler that never calls it leaves the button clickable. A null callId is sent
        // as 0L.
        onAction(
            FeedAction.BaseAction.OnMeetingRequestAccessClick(media.callId ?: 0L) {
                isRecapRequested = true
            }
        )
    }

    // These local functions let the modifiers below refer to them as function references. Each one
    // forwards to a top-level helper with the values captured from this composition.
    fun onCallClick() {
        dispatchPhoneCall(onAction, media)
    }

    fun onControlClick() {
        dispatchMeetingControl(media, onAction, context)
    }

    fun onRecapClick() {
        dispatchRecapClick(onAction, context, item, media, participationStateText)
    }

    fun onLongClick() {
        // Haptic feedback fires before the action is sent. The action carries both feedKey and
        // position, so the receiver can identify the exact row.
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        onAction(FeedAction.BaseAction.OnItemLongClick(item.feedKey, position))
    }

    // The outer box is the full-width tappable surface, with a 16dp rounded background and a
    // border of width 1f. Its 4dp padding leaves a ring of surface colour around the inner column,
    // which has the active background.
    Box(
        modifier
            .fillMaxWidth()
            .dialtoneCombinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberDialtoneRipple(bounded = true),
                onLongClick = ::onLongClick,
                onClick = {
                    // Tapping the card opens the recap only in direct conversations
                    if (media.isDmInstalled && media.shouldShowRecapButton) {
                        onRecapClick()
                    }
                }
            )
            .dialtoneBackground(DialtoneTheme.colors.semantic.background.surface, RoundedCornerShape(16.dp))
            .dialtoneBorder(
                1f,
                DialtoneTheme.colors.semantic.border.subtle,
                RoundedCornerShape(16.dp)
            )
            .padding(4.dp)
    ) {
        Column(
            Modifier
                .align(Alignment.Center)
                .dialtoneBackground(DialtoneTheme.colors.semantic.background.active, RoundedCornerShape(14.dp))
                .padding(horizontal = 8.dp, vertical = 6.dp)
        ) {
            Row(Modifier.fillMaxWidth()) {
                DialtoneIcon(
                    icon = DialtoneTheme.icons.regular.video,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = DialtoneTheme.colors.semantic.icon.primary,
                    size = DialtoneTheme.icons.normal.icon.small
                )

                Spacer(modifier = Modifier.width(8.dp))

                // An ended meeting shows its own title only when that title has non-blank text;
                // for example, a title of spaces falls through to the generic ended title. A
                // running meeting shows meetings_card_title filled with firstName, or with the
                // unknown-name string when firstName is null.
                val title = when {
                    media.meetingEnded && !media.title.isNullOrBlank() -> media.title
                    media.meetingEnded -> stringResource(R.string.meetings_card_ended_title)
                    else -> stringResource(
                        R.string.meetings_card_title,
                        media.firstName ?: stringResource(CoreUiR.string.unknown_name)
                    )
                }
                DialtoneText(
                    text = title,
                    style = DialtoneTheme.typography.body.title,
                    color = DialtoneTheme.colors.semantic.text.primary,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .testTag("meetingTitle"),
                    overflow = TextOverflow.Ellipsis
                )
            }

            // The 32dp start padding indents every detail row relative to the icon-and-title row
            // above.
            Column(Modifier.padding(start = 32.dp)) {
                // Both the display form and the dialable form must be present for the number to be
                // shown. The visible text is displayAccessNumber, but tapping it dials
                // accessNumber through dispatchPhoneCall.
                if (!media.displayAccessNumber.isNullOrEmpty() &&
                    !media.accessNumber.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(2.dp))
                    DialtoneText(
                        text = media.displayAccessNumber,
                        style = DialtoneTheme.typography.body.regular,
                        color = DialtoneTheme.colors.semantic.text.brand,
                        modifier = Modifier.dialtoneClickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberDialtoneRipple(bounded = true),
                            onClick = ::onCallClick
                        )
                    )
                }

                Spacer(modifier = Modifier.height(2.dp))

                // animateContentSize smooths the height change when the card recomposes from the
                // PIN row to the duration line after meetingEnded becomes true. A null duration or
                // a null pin leaves this column empty.
                Column(Modifier.animateContentSize()) {
                    if (media.meetingEnded) {
                        media.formattedMeetingDuration?.let { duration ->
                            DialtoneText(
                                text = duration,
                                style = DialtoneTheme.typography.body.small,
                                color = DialtoneTheme.colors.semantic.text.secondary
                            )
                        }
                    } else {
                        media.pin?.let { pin ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                DialtoneText(
                                    text = stringResource(R.string.meetings_card_pin_label),
                                    style = DialtoneTheme.typography.body.strong,
                                    color = DialtoneTheme.colors.semantic.text.secondary
                                )
                                Spacer(modifier = Modifier.width(2.dp))
                                DialtoneText(
                                    text = pin,
                                    style = DialtoneTheme.typography.body.small,
                                    color = DialtoneTheme.colors.semantic.text.secondary
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(6.dp))

                Row {
                    // The avatar slot and its 8dp spacer are kept whenever shouldShowAvatar is
                    // true, even if participant is null. In that case only the badge, if enabled,
                    // is drawn in the box. Null participant fields fall back to empty strings for
                    // the avatar seed, name and image.
                    if (media.shouldShowAvatar) {
                        Box {
                            media.participant?.let { participant ->
                                DialtoneAvatar(
                                    rememberDialtoneAvatarType(
                                        seed = participant.userId?.toString() ?: "",
                                        displayName = participant.displayName ?: "",
                                        uriString = participant.imageUrl ?: ""
                                    ),
                                    null,
                                    styleInfo = AvatarStyle.Small
                                )
                            }

                            // Counter badge drawn over the avatar
                            if (media.shouldShowParticipantCounterBadge) {
                                // The 24dp circle at 70% opacity is emitted before the counter
                                // text. Because Box stacks its children, the text draws on top of
                                // the circle and both sit over the avatar.
                                Box(
                                    Modifier
                                        .alpha(0.7f)
                                        .dialtoneBackground(DialtoneTheme.colors.semantic.icon.muted.value, CircleShape)
                                        .size(24.dp)
                                )
                                DialtoneText(
                                    text = stringResource(
                                        R.string.meetings_card_participant_counter,
                                        media.participantCounterBadge
                                    ),
                                    style = DialtoneTheme.typography.body.small,
                                    color = DialtoneTheme.colors.semantic.text.primaryInverted,
                                    modifier = Modifier.align(Alignment.Center)
                                )
                            }
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    DialtoneText(
                        text = getParticipationStateText(media),
                        style = DialtoneTheme.typography.body.small,
                        color = DialtoneTheme.colors.semantic.text.secondary,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }

                // When controlsState is None, the whole button area is omitted, including its 8dp
                // top spacer.
                if (media.controlsState !is MeetingCardControlsState.None) {
                    Spacer(modifier = Modifier.height(8.dp))

                    // MeetingStarted shows rejoin if the user already joined, otherwise join.
                    // RecapAvailable shows view recap. AccessRequired shows request access until
                    // isRecapRequested is true, then access requested.
                    val buttonTextRes = when (media.controlsState) {
                        MeetingCardControlsState.MeetingStarted,
                        MeetingCardControlsState.None ->
                            if (media.userJoined) R.string.meetings_card_rejoin else R.string.meetings_card_join
                        MeetingCardControlsState.RecapAvailable -> R.string.view_recap
                        MeetingCardControlsState.AccessRequired ->
                            if (isRecapRequested) R.string.access_requested else R.string.request_access
                    }

                    // Inverted text is used on the filled backgrounds of MeetingStarted and
                    // RecapAvailable. AccessRequired uses brand text on the plain surface,
                    // switching to the disabled colour once access was requested. This matches the
                    // border and click being dropped below.
                    val buttonTextColor = when (media.controlsState) {
                        MeetingCardControlsState.RecapAvailable ->
                            DialtoneTheme.colors.semantic.text.primaryInverted
                        MeetingCardControlsState.MeetingStarted,
                        MeetingCardControlsState.None ->
                            DialtoneTheme.colors.semantic.text.primaryInverted
                        MeetingCardControlsState.AccessRequired ->
                            if (isRecapRequested) {
                                DialtoneTheme.colors.semantic.text.disabled
                            } else {
                                DialtoneTheme.colors.semantic.text.brand
                            }
                    }

                    val buttonShape = RoundedCornerShape(50)
                    // The modifier is assembled per state. MeetingStarted gets a positive primary
                    // background with the join/rejoin click. RecapAvailable gets the AI background
                    // with the recap click. AccessRequired gets the surface background, with the
                    // border and request click added only while not requested.
                    var buttonModifier: Modifier = Modifier
                    when (media.controlsState) {
                        MeetingCardControlsState.MeetingStarted -> {
                            buttonModifier = buttonModifier
                                .dialtoneBackground(DialtoneTheme.colors.components.button.positivePrimary.backgroundDefault, buttonShape)
                                .dialtoneClickable(onClick = ::onControlClick)
                        }
                        MeetingCardControlsState.RecapAvailable -> {
                            buttonModifier = buttonModifier
                                .dialtoneAiBackground(RoundedCornerShape(50))
                                .dialtoneClickable(onClick = ::onRecapClick)
                        }
                        MeetingCardControlsState.AccessRequired -> {
                            buttonModifier = buttonModifier
                                .dialtoneBackground(DialtoneTheme.colors.semantic.background.surface, buttonShape)
                            // Once access was requested the button is no longer clickable
                            if (!isRecapRequested) {
                                buttonModifier = buttonModifier
                                    .dialtoneBorder(1f, DialtoneTheme.colors.semantic.border.bold, buttonShape)
                                    .dialtoneClickable(onClick = ::onRecapRequestAccessClick)
                            }
                        }
                        MeetingCardControlsState.None -> Unit
                    }

                    // With isDmInstalled every state's button is shown. Without it, only the
                    // MeetingStarted join button appears, so recap and access-request buttons need
                    // isDmInstalled, just like the card-level tap.
                    if (media.isDmInstalled || media.controlsState is MeetingCardControlsState.MeetingStarted) {
                        // fillMaxWidth and the vertical padding are appended after the state
                        // modifiers. The background, border and click area therefore span the full
                        // width and include the 8dp padding around the label.
                        DialtoneText(
                            text = stringResource(buttonTextRes),
                            style = DialtoneTheme.typography.body.strong,
                            color = buttonTextColor,
                            modifier = buttonModifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}

/**
 * Sends accessNumber as a phone-number link click, turning null into an empty string. The card
 * only wires this handler when accessNumber is non-empty.
 */
private fun dispatchPhoneCall(onAction: (FeedAction) -> Unit, meetings: DialpadMeetings) {
    onAction(FeedAction.LinkAction.SingleClick(FeedAction.LinkAction.Link.PhoneNumber(
        meetings.accessNumber.orEmpty()
    )))
}

/**
 * destRoomUrl is preferred over url. When both are null no action is sent, so the join button does
 * nothing.
 */
private fun dispatchMeetingControl(
    meetings: DialpadMeetings,
    onAction: (FeedAction) -> Unit,
    context: Context,
) {
    val url = meetings.destRoomUrl ?: meetings.url
    url?.let {
        onAction(FeedAction.BaseAction.OnMeetingControlClick(context, meetings, url, meetings.inviteId))
    }
}

/**
 * Reached from both the card tap and the RecapAvailable button, so both paths send the same
 * OnRecapClick payload built by buildRecapInfo.
 */
private fun dispatchRecapClick(
    onAction: (FeedAction) -> Unit,
    context: Context,
    item: ConversationTextViewItem,
    meetings: DialpadMeetings,
    participationStateText: String,
) {
    onAction(
        FeedAction.BaseAction.OnRecapClick(
            context,
            buildRecapInfo(item, meetings, participationStateText)
        )
    )
}

/**
 * The cases are checked in order. An ended meeting with totalParticipantCount above zero gets the
 * participants plural of that total; for example, total 3 gives participants_count for 3 wrapped
 * in meetings_card_participants. An ended meeting with zero total gets the ended text. A live
 * meeting uses currentParticipantCount the same way, and a live meeting with zero participants
 * gets the no-participants text.
 */
@Composable
private fun getParticipationStateText(meetings: DialpadMeetings): String {
    return when {
        meetings.meetingEnded && meetings.totalParticipantCount > 0 -> {
            stringResource(
                R.string.meetings_card_participants,
                pluralStringResource(
                    R.plurals.participants_count,
                    meetings.totalParticipantCount,
                    meetings.totalParticipantCount
                )
            )
        }
        meetings.meetingEnded -> stringResource(R.string.meetings_card_ended)
        meetings.currentParticipantCount > 0 -> {
            stringResource(
                R.string.meetings_card_participants,
                pluralStringResource(
                    R.plurals.participants_count,
                    meetings.currentParticipantCount,
                    meetings.currentParticipantCount
                )
            )
        }
        else -> stringResource(R.string.meetings_card_no_participants)
    }
}

/**
 * callee and caller are always empty, and a null callId becomes 0L. contactIds keeps only non-null
 * participant userIds, so [5, null, 9] gives [5, 9], and it is empty when callParticipants is
 * null. timestamp is callEndDate formatted by DateUtil.formatInstantTime, or empty when null.
 * title is the participation text, not the meeting title.
 */
private fun buildRecapInfo(
    item: ConversationTextViewItem,
    media: DialpadMeetings,
    participationStateText: String
): AiRecapInfo {
    return AiRecapInfo(
        baseUrl = item.apiUrl,
        callDuration = media.callDuration,
        callee = "",
        caller = "",
        callId = media.callId ?: 0L,
        contactIds = media.callParticipants
            ?.mapNotNull { it.userId }
            ?: emptyList(),
        entryPointTargetKey = item.targetKey,
        isAiRecapEnabled = item.isAiRecapEnabled,
        isDm = media.isDmInstalled,
        isExternal = media.isExternal,
        isMeetingAdmin = media.isMeetingAdmin,
        sessionAuthToken = item.sessionAuthToken,
        timestamp = media.callEndDate?.let(DateUtil::formatInstantTime) ?: "",
        title = participationStateText,
    )
}
