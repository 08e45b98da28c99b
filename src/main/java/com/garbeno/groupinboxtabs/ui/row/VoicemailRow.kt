/*
 * Renders one voicemail entry as a Compose row: an avatar with optional presence, the contact name
 * with an optional verified mark, a relative time, a label line with an unread badge, and an
 * expandable section holding a playback bar and Open, Call back and Delete buttons. Tapping the
 * row flips a local expanded flag. That flag controls both the label's line limit and whether the
 * playback section is shown. Playback position, playing and speaker state come in as parameters,
 * and user actions go out through callbacks, so the caller owns that state and must supply new
 * values to update the row.
 */
package com.garbeno.groupinboxtabs.ui.row

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.dialpad.utils.rememberDialtoneAvatarType
import com.garbeno.core.util.DateUtil
import com.garbeno.coreui.composable.RecordingRow
import com.garbeno.coreui.domain.model.PresenceState
import com.garbeno.groupinboxtabs.R
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneBadge
import dialtone.dialpad.components.BadgeType
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneTextButton
import dialtone.dialpad.modifiers.dialtoneClickable
import androidx.compose.foundation.layout.padding
import kotlin.time.Duration.Companion.milliseconds
import dialtone.theme.DialtoneTheme
import java.time.Instant

/**
 * Puts the name and, when isVerified is true, the verification icon on one line. The name's weight
 * uses fill = false, so it takes only its own width and the icon sits right after it; when space
 * runs short, the name shrinks and ends in an ellipsis instead of pushing the icon out.
 */
@Composable
fun ContactName(contactName: String, isVerified: Boolean, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        DialtoneText(
            text = contactName,
            style = DialtoneTheme.typography.body.strong,
            color = DialtoneTheme.colors.semantic.text.primary,
            modifier = Modifier.weight(1f, fill = false).testTag("contactName"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        if (isVerified) {
            VerificationIcon(
                modifier = Modifier
                    .padding(start = DialtoneTheme.spacing.scale.small)
                    .testTag("verificationIcon")
            )
        }
    }
}

/**
 * Apart from the expanded flag, every value comes from the caller. now is passed in rather than
 * read from the clock, so the relative time changes only when the caller supplies a new instant.
 * duration is a millisecond count; playbackPosition goes to RecordingRow unchanged, and
 * onAudioSeek receives whatever position RecordingRow reports.
 */
@Composable
fun VoicemailRow(
    contactKey: String,
    contactName: String,
    contactNumber: String?,
    timestamp: Instant?,
    duration: Long,
    isPlaying: Boolean,
    isSpeakerphoneEnabled: Boolean,
    playbackPosition: Int,
    isVerified: Boolean,
    presenceState: PresenceState?,
    label: String?,
    isUnread: Boolean,
    onTogglePlayPause: () -> Unit,
    onToggleSpeakerphone: () -> Unit,
    onAudioSeek: (Int) -> Unit,
    onClickOpen: () -> Unit,
    onClickCallBack: () -> Unit,
    onLongClickCallBack: () -> Unit,
    onClickDelete: () -> Unit,
    now: Instant,
    resources: Resources = LocalContext.current.resources,
    initiallyExpanded: Boolean = false
) {
    // Recomputed only when timestamp or now changes. A null timestamp yields null, and the time
    // text is then left out of the header entirely.
    val formattedTime = remember(timestamp, now) {
        timestamp?.let { DateUtil.formatTimeAgo(resources, it, now) }
    }

    // Seeded from initiallyExpanded only once, because remember has no key here. Later changes to
    // initiallyExpanded are ignored, and the flag resets if the row leaves composition.
    var isExpanded by remember { mutableStateOf(initiallyExpanded) }

    // Any tap on the row that no inner control handles flips isExpanded.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .dialtoneClickable(
                onClick = { isExpanded = !isExpanded }
            )
            .padding(DialtoneTheme.spacing.scale.medium)
    ) {
        // The avatar type is remembered from the key, name and number. A null presenceState passes
        // null as the presence.
        DialtoneAvatar(
            avatarType = rememberDialtoneAvatarType(contactKey, contactName, contactNumber),
            presence = presenceState?.getIndicator(resources)
        )
        Column(modifier = Modifier.padding(start = DialtoneTheme.spacing.scale.small)) {
            Row {
                // Weight 1 gives the name all the width left after the time text, so the time sits
                // at the right edge and a long name ellipsizes.
                ContactName(contactName = contactName, isVerified, Modifier.weight(1f))
                formattedTime?.let { time ->
                    DialtoneText(
                        time,
                        style = DialtoneTheme.typography.body.small,
                        color = DialtoneTheme.colors.semantic.text.secondary,
                        modifier = Modifier.padding(start = DialtoneTheme.spacing.scale.small)
                    )
                }
            }
            // Second line of the entry: the voicemail icon, the label (or the default label string
            // when label is null) and the unread badge.
            Row(
                modifier = Modifier.padding(top = statusTimersPadding)
            ) {
                DialtoneIcon(
                    icon = DialtoneTheme.icons.regular.voicemail,
                    color = DialtoneTheme.colors.semantic.icon.muted,
                    size = DialtoneTheme.sizes.icon.small,
                    modifier = Modifier.padding(
                        top = DialtoneTheme.spacing.scale.extraSmall,
                        end = DialtoneTheme.spacing.scale.small
                    )
                )
                // The label is shown in full only while the row is expanded.
                DialtoneText(
                    text = label ?: stringResource(R.string.voicemail_default_label),
                    style = DialtoneTheme.typography.body.small,
                    color = DialtoneTheme.colors.semantic.text.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (isExpanded) Int.MAX_VALUE else 1,
                    modifier = Modifier.weight(1f)
                )
                // The badge always shows a count of 1. It is aligned to the top so it stays beside
                // the first line when the expanded label wraps onto several lines.
                if (isUnread) {
                    UnreadBadge(
                        1,
                        Modifier
                            .padding(start = DialtoneTheme.spacing.scale.small)
                            .align(Alignment.Top)
                    )
                }
            }
            // The player and buttons appear and disappear with AnimatedVisibility's default enter
            // and exit animations whenever isExpanded changes.
            AnimatedVisibility(visible = isExpanded) {
                Column(modifier = Modifier.padding(top = DialtoneTheme.spacing.scale.medium)) {
                    // duration.milliseconds turns the Long into a Duration; for example, 45000
                    // becomes 45 seconds.
                    RecordingRow(
                        position = playbackPosition,
                        isPlaying = isPlaying,
                        isSpeakerOn = isSpeakerphoneEnabled,
                        onRecordingControlsClick = onTogglePlayPause,
                        onPositionChange = onAudioSeek,
                        onSpeakerClick = onToggleSpeakerphone,
                        duration = duration.milliseconds,
                    )

                    // SpaceBetween places Open at the start, Delete at the end and Call back in
                    // between.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = DialtoneTheme.spacing.scale.medium),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        DialtoneButton(
                            text = stringResource(R.string.open),
                            icon = DialtoneTheme.icons.regular.openFile,
                            color = DialtoneTheme.colors.components.button.defaultClear,
                            style = DialtoneItemStyle.Small,
                            onClick = onClickOpen,
                            modifier = Modifier.testTag("openButton")
                        )

                        // This is the only button with a long-click action, which is routed to
                        // onLongClickCallBack.
                        DialtoneButton(
                            text = stringResource(R.string.call_back),
                            icon = DialtoneTheme.icons.regular.phone,
                            color = DialtoneTheme.colors.components.button.defaultClear,
                            style = DialtoneItemStyle.Small,
                            onClick = onClickCallBack,
                            onLongClick = onLongClickCallBack,
                            modifier = Modifier.testTag("callBackButton")
                        )

                        // Uses the danger colour because this action deletes the voicemail.
                        DialtoneButton(
                            text = stringResource(R.string.delete),
                            icon = DialtoneTheme.icons.regular.delete,
                            color = DialtoneTheme.colors.components.button.dangerClear,
                            style = DialtoneItemStyle.Small,
                            onClick = onClickDelete,
                            modifier = Modifier.testTag("deleteButton")
                        )
                    }
                }
            }
        }
    }
}

/** The mark of a verified caller ID. */
@Composable
fun VerificationIcon(modifier: Modifier = Modifier) {
    // The arguments are positional: icon, modifier, colour, then size. The icon uses the success
    // colour at the small icon size.
    DialtoneIcon(DialtoneTheme.icons.regular.verified, modifier, DialtoneTheme.colors.semantic.icon.success, DialtoneTheme.sizes.icon.small)
}

/** An unread item's count badge. */
@Composable
fun UnreadBadge(count: Int, modifier: Modifier = Modifier) {
    // The count is shown as its decimal string, so 12 renders as "12". This function does not
    // clamp or hide zero or negative values.
    DialtoneBadge(count.toString(), modifier, type = BadgeType.COUNT)
}
