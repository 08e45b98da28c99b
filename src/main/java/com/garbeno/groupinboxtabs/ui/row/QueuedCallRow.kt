package com.garbeno.groupinboxtabs.ui.row

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import avatar.rememberAvatarFromUri
import com.garbeno.coreui.R as CoreR
import com.garbeno.groupinboxtabs.R
import com.garbeno.groupinboxtabs.ui.model.QueuedCall
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import java.time.Instant
import modifiers.dialtoneClickable
import modifiers.dialtonePadding
import modifiers.paddingEach
import dialtone.theme.DialtoneTheme

@Composable
internal fun QueuedCallRow(
    call: QueuedCall,
    now: Instant,
    onClick: () -> Unit,
    formatElapsedTime: (Instant, Instant) -> String,
    modifier: Modifier = Modifier,
) {
    // The text is recomputed only when enqueuedAt or now changes. The formatter is not a key, so
    // passing a different formatter with the same instants keeps showing the earlier text.
    val elapsed = remember(call.enqueuedAt, now) { formatElapsedTime(call.enqueuedAt, now) }
    Row(
        modifier = modifier
            .dialtoneClickable(onClick = onClick)
            .dialtonePadding(
                start = AgentRowOuterPadding,
                top = DialtoneTheme.dimensions.spacing.medium,
                end = AgentRowOuterPadding,
                bottom = DialtoneTheme.dimensions.spacing.default,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DialtoneAvatar(
            content = rememberAvatarFromUri(
                id = call.id,
                label = when (val label = call.label) {
                    is QueuedCall.Label.NameAndNumber -> label.name
                    is QueuedCall.Label.NameIsNumber -> label.number
                    is QueuedCall.Label.NoName -> ""
                },
                photoUrl = call.photoUrl,
            ),
            null,
        )
        // weight(1f) gives this column all leftover width, which pushes the elapsed time to the
        // row's end.
        Column(
            modifier = Modifier.paddingEach(start = AgentRowCellPadding).weight(1f),
        ) {
            val label = when (val l = call.label) {
                is QueuedCall.Label.NameAndNumber -> l.name
                is QueuedCall.Label.NameIsNumber -> l.number
                is QueuedCall.Label.NoName -> stringResource(CoreR.string.no_name)
            }
            DialtoneText(
                text = label,
                style = DialtoneTheme.typography.styles.title,
                color = DialtoneTheme.colors.layers.onDisabledLayer.primary,
            )
            // No queues shows nothing, and one queue shows its name. Several show a count from the
            // queue_count plural, so three queues render that plural for 3 instead of listing
            // names.
            val queueNames = when {
                call.queueNames.isEmpty() -> null
                call.queueNames.size == 1 -> call.queueNames.first()
                else -> pluralStringResource(
                    R.plurals.queue_count,
                    call.queueNames.size,
                    call.queueNames.size,
                )
            }
            // NameIsNumber yields no number because the title already shows it, so the number is
            // never printed twice.
            val phoneNumber = when (val l = call.label) {
                is QueuedCall.Label.NameAndNumber -> l.number
                is QueuedCall.Label.NoName -> l.number
                is QueuedCall.Label.NameIsNumber -> null
            }

            // The secondary line, including its top padding, is left out entirely when it would
            // have neither queue text nor a number.
            if (queueNames != null || phoneNumber != null) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.paddingEach(top = AgentRowLabelPadding),
                ) {
                    if (queueNames != null) {
                        // The queue icon appears only beside queue text, never before a bare phone
                        // number.
                        DialtoneIcon(
                            shape = DialtoneTheme.icons.regular.queues,
                            modifier = Modifier.paddingEach(end = DialtoneTheme.dimensions.spacing.small),
                            color = DialtoneTheme.colors.layers.icon.default,
                            size = DialtoneTheme.sizes.icon.small.size,
                        )
                    }
                    DialtoneText(
                        text = buildString {
                            if (queueNames != null) {
                                append(queueNames)
                            }
                            // The bullet is added only when both parts exist, giving "queue •
                            // number". Otherwise the single part stands alone with no stray
                            // separator.
                            if (queueNames != null && phoneNumber != null) {
                                append(" \u2022 ")
                            }
                            if (phoneNumber != null) {
                                append(phoneNumber)
                            }
                        },
                        style = DialtoneTheme.typography.styles.labelSmall,
                        color = DialtoneTheme.colors.layers.onDisabledLayer.secondary,
                    )
                }
            }
        }
        DialtoneText(
            text = elapsed,
            style = DialtoneTheme.typography.styles.paragraphLarge,
            color = DialtoneTheme.colors.layers.onDisabledLayer.secondary,
        )
    }
}
