/*
 * Renders one recording entry in a list: an avatar with an optional presence indicator, the
 * contact name with a relative time, a label line with an optional subtitle and unread badge, and
 * a collapsible panel below. The row holds no playback or recording state of its own. Progress,
 * playing, speakerphone and sharing flags come from the caller, and every tap is passed back
 * through the supplied callbacks. The only state kept inside is the expanded flag. Tapping
 * anywhere on the outer row flips that flag, and the animated panel reads it to show the playback
 * controls and the action buttons.
 */
package com.garbeno.groupinboxtabs.ui.row

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.garbeno.core.util.DateUtil
import com.garbeno.coreui.composable.RecordingRow as CoreRecordingRow
import com.garbeno.coreui.domain.model.PresenceState
import com.garbeno.groupinboxtabs.R
import app.dialpad.utils.rememberDialtoneAvatarType
import dialtone.dialpad.components.DialtoneItemStyle
import kotlin.time.Duration.Companion.milliseconds
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneClickable
import androidx.compose.foundation.layout.padding
import dialtone.theme.DialtoneTheme
import java.time.Instant

/**
 * Recording row showing the contact, the time and an optional subtitle.
 * Clicking the row toggles a section with playback controls and open, share and delete actions.
 */
@Composable
fun RecordingRow(
    contactKey: String,
    contactName: String,
    contactInitials: String?,
    instant: Instant?,
    durationMs: Long,
    isPlaying: Boolean,
    isSpeakerphone: Boolean,
    progress: Int,
    subtitle: String?,
    state: PresenceState?,
    showBadge: Boolean,
    isShared: Boolean,
    onTogglePlayPause: () -> Unit,
    onToggleSpeakerphone: () -> Unit,
    onAudioSeek: (Int) -> Unit,
    onClickOpen: () -> Unit,
    onClickShare: () -> Unit,
    onClickDelete: () -> Unit,
    now: Instant,
    resources: Resources = LocalContext.current.resources,
    expanded: Boolean = false,
) {
    // The key-based remember reformats the label only when the recording instant or the reference
    // time changes. Passing a new now value on each tick therefore refreshes the text, while other
    // recompositions reuse the cached string.
    val timeAgo = remember(key1 = instant, key2 = now) {
        // A null instant yields a null label, and the time text below is then left out entirely
        // instead of showing a placeholder.
        instant?.let {
            // DateUtil.formatTimeAgo builds the label from the resources passed into the row, so
            // the wording follows those resources rather than any locale chosen here.
            DateUtil.formatTimeAgo(resources, it, now)
        }
    }
    // Only the initial value comes from the parameter; afterwards the row keeps its own state.
    val isExpanded = remember { mutableStateOf(value = expanded) }
    // The click modifier is applied before padding, so the whole row, padding included, is the tap
    // target that toggles the panel.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .dialtoneClickable(onClick = { isExpanded.value = !isExpanded.value })
            .padding(all = DialtoneTheme.spacing.scale.medium),
        content = {
            DialtoneAvatar(
                rememberDialtoneAvatarType(
                    contactKey,
                    contactName,
                    contactInitials,
                ),
                state?.getIndicator(resources),
            )
            Column(
                modifier = Modifier.padding(start = DialtoneTheme.spacing.scale.medium),
                content = {
                    Row(
                        content = {
                            ContactName(contactName = contactName, isVerified = false, modifier = Modifier.weight(1f))
                            timeAgo?.let {
                                // The contact name before this has weight(1f), so it takes the
                                // remaining width and this time text stays at the trailing edge.
                                // The start padding keeps a small gap between the two.
                                DialtoneText(
                                    text = it,
                                    style = DialtoneTheme.typography.body.small,
                                    color = DialtoneTheme.colors.semantic.text.secondary,
                                    modifier = Modifier.padding(start = DialtoneTheme.spacing.scale.small),
                                )
                            }
                        }
                    )
                    Row(
                        modifier = Modifier.padding(top = statusTimersPadding),
                        verticalAlignment = Alignment.CenterVertically,
                        content = {
                            Row(
                                modifier = Modifier.weight(1f),
                                verticalAlignment = Alignment.CenterVertically,
                                content = {
                                    DialtoneIcon(
                                        icon = DialtoneTheme.icons.regular.record,
                                        color = DialtoneTheme.colors.semantic.icon.secondary,
                                        size = DialtoneTheme.sizes.icon.small,
                                    )
                                    DialtoneText(
                                        text = stringResource(R.string.recording),
                                        style = DialtoneTheme.typography.body.small,
                                        color = DialtoneTheme.colors.semantic.text.secondary,
                                        modifier = Modifier.padding(horizontal = DialtoneTheme.spacing.scale.small),
                                    )
                                    if (subtitle != null) {
                                        // The bullet, info icon and subtitle appear together only
                                        // for a non-null subtitle. An empty string still shows the
                                        // bullet and the icon next to blank text.
                                        DialtoneText(
                                            text = "\u2022",
                                            style = DialtoneTheme.typography.body.small,
                                            color = DialtoneTheme.colors.semantic.text.secondary,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                        )
                                        // The horizontal padding on the icon spaces it evenly
                                        // between the bullet and the subtitle text.
                                        DialtoneIcon(
                                            icon = DialtoneTheme.icons.regular.info,
                                            modifier = Modifier.padding(horizontal = DialtoneTheme.spacing.scale.small),
                                            color = DialtoneTheme.colors.semantic.icon.secondary,
                                            size = DialtoneTheme.sizes.icon.small,
                                        )
                                        // The subtitle is limited to one ellipsized line. Its
                                        // parent Row has weight(1f), so a long subtitle is cut off
                                        // before it can push the unread badge out of view.
                                        DialtoneText(
                                            text = subtitle,
                                            style = DialtoneTheme.typography.body.small,
                                            color = DialtoneTheme.colors.semantic.text.secondary,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                        )
                                    }
                                }
                            )
                            if (showBadge) {
                                // The count is always 1, so the badge only marks that the item is
                                // unread. Whether it appears depends on showBadge alone.
                                UnreadBadge(1, Modifier.padding(start = DialtoneTheme.spacing.scale.small))
                            }
                        }
                    )
                    AnimatedVisibility(visible = isExpanded.value) {
                        // The panel is composed only while isExpanded is true or its exit
                        // animation is running. The core recording component takes its arguments
                        // by position in this order: progress, isPlaying, isSpeakerphone,
                        // play/pause toggle, seek callback, speakerphone toggle, and duration.
                        // Reordering them would quietly swap flags or callbacks of the same type.
                        // durationMs is converted to a Duration, so 90000 becomes 90 seconds.
                        Column(
                            modifier = Modifier.padding(top = DialtoneTheme.spacing.scale.medium),
                            content = {
                                CoreRecordingRow(
                                    progress,
                                    isPlaying,
                                    isSpeakerphone,
                                    onTogglePlayPause,
                                    onAudioSeek,
                                    onToggleSpeakerphone,
                                    durationMs.milliseconds,
                                )
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = DialtoneTheme.spacing.scale.medium),
                                    horizontalArrangement = if (isShared) {
                                        // With sharing enabled there are three buttons.
                                        // SpaceBetween puts open at the start, share in the middle
                                        // and delete at the end.
                                        Arrangement.SpaceBetween
                                    } else {
                                        // Without sharing only open and delete remain. They are
                                        // grouped at the trailing edge with a small fixed gap
                                        // instead of being spread across the row.
                                        Arrangement.spacedBy(DialtoneTheme.spacing.scale.small, Alignment.End)
                                    },
                                    content = {
                                        DialtoneButton(
                                            text = stringResource(R.string.open),
                                            onClick = onClickOpen,
                                            icon = DialtoneTheme.icons.regular.openFile,
                                            color = DialtoneTheme.colors.components.button.defaultClear,
                                            style = DialtoneItemStyle.Small,
                                            modifier = Modifier.testTag("openButton"),
                                        )
                                        if (isShared) {
                                            // The share button exists only when isShared is true,
                                            // matching the arrangement chosen above. Like the
                                            // other buttons, it carries a test tag so UI tests can
                                            // find it whether or not it is present.
                                            DialtoneButton(
                                                text = stringResource(R.string.share),
                                                onClick = onClickShare,
                                                icon = DialtoneTheme.icons.regular.link,
                                                color = DialtoneTheme.colors.components.button.defaultClear,
                                                style = DialtoneItemStyle.Small,
                                                modifier = Modifier.testTag("shareButton"),
                                            )
                                        }
                                        DialtoneButton(
                                            text = stringResource(R.string.delete),
                                            onClick = onClickDelete,
                                            icon = DialtoneTheme.icons.regular.delete,
                                            color = DialtoneTheme.colors.components.button.dangerClear,
                                            style = DialtoneItemStyle.Small,
                                            modifier = Modifier.testTag("deleteButton"),
                                        )
                                    }
                                )
                            }
                        )
                    }
                }
            )
        }
    )
}
