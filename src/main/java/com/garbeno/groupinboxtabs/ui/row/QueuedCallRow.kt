/*
 * Renders one queued call as a tappable row: an avatar, then a column with the caller label and an
 * optional secondary line of queue and phone details, then the time the call has waited. The
 * sealed QueuedCall.Label decides what goes where. A NameAndNumber label shows its name with the
 * number below. A NameIsNumber label shows its combined text and no second number. A NoName label
 * shows a placeholder string with the number below. The caller passes the current Instant and the
 * elapsed-time formatter in, so the row never reads a clock itself.
 */
package com.garbeno.groupinboxtabs.ui.row

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.dialpad.utils.rememberDialtoneAvatarType
import androidx.compose.foundation.layout.padding
import com.garbeno.coreui.R as CoreR
import com.garbeno.groupinboxtabs.R
import com.garbeno.groupinboxtabs.ui.model.QueuedCall
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import java.time.Instant
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.theme.DialtoneTheme

/**
 * The row redraws its elapsed text only when the parent supplies a new now, so a live ticking
 * display depends on the caller re-sending the time.
 */
@Composable
internal fun QueuedCallRow(
    call: QueuedCall,
    now: Instant,
    onClick: () -> Unit,
    formatElapsedTime: (Instant, Instant) -> String,
    modifier: Modifier = Modifier,
) {
    // The result is kept until dateQueued or now changes. A new formatElapsedTime lambda by itself
    // does not recompute the text.
    val elapsed = remember(call.dateQueued, now) { formatElapsedTime(call.dateQueued, now) }
    Row(
        modifier = modifier
            .dialtoneClickable(onClick = onClick)
            .padding(
                start = rowHorizontalPadding,
                top = DialtoneTheme.spacing.scale.medium,
                end = rowHorizontalPadding,
                bottom = DialtoneTheme.spacing.scale.medium,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar gets an empty name for NoName labels rather than the placeholder shown in the
        // text, so the avatar type is built only from the id, empty name and URL.
        DialtoneAvatar(
            avatarType = rememberDialtoneAvatarType(
                call.id,
                when (val label = call.label) {
                    is QueuedCall.Label.NameAndNumber -> label.displayName
                    is QueuedCall.Label.NameIsNumber -> label.displayNameAndPrimaryPhone
                    is QueuedCall.Label.NoName -> ""
                },
                call.contactAvatarUrl,
            ),
            null,
        )
        // The weight of 1f makes this column take all width left after the avatar, which pushes
        // the elapsed text to the row's end edge.
        Column(
            modifier = Modifier.padding(start = contentStartPadding).weight(1f),
        ) {
            // NoName falls back to a localized placeholder here, which needs a composable context
            // because stringResource is itself composable.
            val label = when (val l = call.label) {
                is QueuedCall.Label.NameAndNumber -> l.displayName
                is QueuedCall.Label.NameIsNumber -> l.displayNameAndPrimaryPhone
                is QueuedCall.Label.NoName -> stringResource(CoreR.string.no_name)
            }
            DialtoneText(
                text = label,
                style = DialtoneTheme.typography.body.strong,
                color = DialtoneTheme.colors.semantic.text.primary,
            )
            // With 0 assigned names there is no queue text. With 1 name, that name is shown as is.
            // With 3 names, the text is the queue_count plural chosen and formatted with 3.
            val queueNames = when {
                call.assignedOperatorsNames.isEmpty() -> null
                call.assignedOperatorsNames.size == 1 -> call.assignedOperatorsNames.first()
                else -> pluralStringResource(
                    R.plurals.queue_count,
                    call.assignedOperatorsNames.size,
                    call.assignedOperatorsNames.size,
                )
            }
            // NameIsNumber has no separate number because its label text already carries it, which
            // prevents the number from showing twice.
            val phoneNumber = when (val l = call.label) {
                is QueuedCall.Label.NameAndNumber -> l.displayPrimaryPhone
                is QueuedCall.Label.NoName -> l.displayPrimaryPhone
                is QueuedCall.Label.NameIsNumber -> null
            }

            // The whole secondary line, spacing included, is left out when there is neither queue
            // text nor a phone number.
            if (queueNames != null || phoneNumber != null) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(top = DialtoneTheme.spacing.scale.extraSmall),
                ) {
                    // The contacts icon marks the queue text, so it appears only when queue text
                    // exists, even if a phone number is shown.
                    if (queueNames != null) {
                        DialtoneIcon(
                            icon = DialtoneTheme.icons.regular.contacts,
                            modifier = Modifier.padding(end = DialtoneTheme.spacing.scale.small),
                            color = DialtoneTheme.colors.semantic.icon.secondary,
                            size = DialtoneTheme.sizes.icon.small,
                        )
                    }
                    // With queue text "Support" and a number present, the line reads "Support", a
                    // bullet between spaces, then the number. With only one of the two, it is
                    // shown alone with no separator.
                    DialtoneText(
                        text = buildString {
                            if (queueNames != null) {
                                append(queueNames)
                            }
                            if (queueNames != null && phoneNumber != null) {
                                append(" \u2022 ")
                            }
                            if (phoneNumber != null) {
                                append(phoneNumber)
                            }
                        },
                        style = DialtoneTheme.typography.body.small,
                        color = DialtoneTheme.colors.semantic.text.secondary,
                    )
                }
            }
        }
        // Outside the weighted column, so it keeps its natural width at the far end.
        DialtoneText(
            text = elapsed,
            style = DialtoneTheme.typography.body.regular,
            color = DialtoneTheme.colors.semantic.text.secondary,
        )
    }
}
