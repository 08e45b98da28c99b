/*
 * Compose rows for the group inbox lists: a row for one contact's latest event, a row for one feed
 * item, and a placeholder row shown while loading. Both content rows use the same layout. It has
 * an avatar with presence, a column of name and event text that takes the free width, and a
 * trailing column with the relative time. The name turns strong while the item is unread. The
 * caller supplies the current [instant] and the duration formatter, so relative times and call
 * lengths follow the caller's clock and format. All three rows use the same row and content
 * paddings, so the placeholder lines up with real rows.
 */
package com.garbeno.groupinboxtabs.ui.row

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import android.text.format.DateUtils
import app.dialpad.utils.rememberDialtoneAvatarType
import com.garbeno.groupinboxtabs.R
import com.garbeno.groupinboxtabs.ui.model.ContactEvent
import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem
import dialtone.dialpad.components.AvatarStyle
import dialtone.dialpad.components.BadgeType
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneBadge
import dialtone.dialpad.components.DialtoneSkeleton
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.SkeletonType
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.theme.DialtoneTheme
import java.time.Instant
import kotlin.time.Duration

/**
 * One contact of a group's inbox (unread, all, messages) with its avatar and presence, its name, what
 * happened last (a message's text, a call and its duration through [formatCallDuration], a voicemail, a
 * fax), when (relative to [instant]) and its unread count. The name is strong while the contact has unread
 * items.
 */
@Composable
fun ContactEventRow(
    event: ContactEvent,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    instant: Instant,
    formatCallDuration: (Duration) -> String,
) {
    // Resources are needed only to turn the presence into an avatar indicator.
    val resources = LocalContext.current.resources
    // The clickable modifier comes before the padding, so the whole padded row, not just its
    // content, takes the tap and shows the ripple.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .dialtoneClickable(onClick = onClick)
            .padding(rowHorizontalPadding, rowVerticalPadding),
    ) {
        // The avatar type is remembered by contact key, name and image URL. A change in any of
        // them builds a new one.
        DialtoneAvatar(
            rememberDialtoneAvatarType(event.contactKey, event.contactName, event.contactImageUrl),
            event.presence?.getIndicator(resources),
            styleInfo = AvatarStyle.Medium,
        )
        // The weight gives this column all the width the trailing column leaves. Long names and
        // descriptions are cut with an ellipsis, not pushed over the time and badge.
        Column(modifier = Modifier.weight(1f).padding(start = contentStartPadding)) {
            // The unread count is unsigned, so the check against 0u is the only test needed. A
            // count of 3 gives strong text and a count of 0 gives medium text.
            DialtoneText(
                text = event.contactName,
                style = if (event.unreadCount > 0u) DialtoneTheme.typography.body.strong else DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The event text is limited to one line here, while the feed row allows two.
            DialtoneText(
                text = event.description.text(formatCallDuration),
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Column(horizontalAlignment = Alignment.End, modifier = Modifier.padding(start = contentStartPadding)) {
            // Without a date the trailing column holds only the badge, if there is one.
            event.date?.let { date ->
                val time = remember(date, instant) {
                    // The text is recomputed only when the date or the caller's instant changes.
                    // With minute resolution, seconds are never shown. An event 90,000 ms before
                    // [instant] counts as one minute ago.
                    DateUtils.getRelativeTimeSpanString(date.toEpochMilli(), instant.toEpochMilli(), DateUtils.MINUTE_IN_MILLIS).toString()
                }
                DialtoneText(
                    text = time,
                    style = DialtoneTheme.typography.body.small,
                    color = DialtoneTheme.colors.semantic.text.secondary,
                    maxLines = 1,
                )
            }
            // The badge repeats the same unread test as the name style, so the strong name and the
            // count always appear together.
            if (event.unreadCount > 0u) {
                DialtoneBadge(
                    text = event.unreadCount.toString(),
                    type = BadgeType.COUNT,
                    modifier = Modifier.padding(top = DialtoneTheme.spacing.scale.extraSmall),
                )
            }
        }
    }
}

/** The line a contact's last event shows under its name. */
@Composable
private fun ContactEvent.Description.text(formatCallDuration: (Duration) -> String): String = when (this) {
    is ContactEvent.Description.TextMessage -> text
    is ContactEvent.Description.MmsMessage -> stringResource(R.string.contact_event_mms)
    is ContactEvent.Description.InboundCall ->
        stringResource(R.string.contact_event_inbound_call, formatCallDuration(duration))
    is ContactEvent.Description.OutboundCall ->
        stringResource(R.string.contact_event_outbound_call, formatCallDuration(duration))
    // A hung-up call and a canceled call show the same canceled text.
    ContactEvent.Description.HungUpCall,
    ContactEvent.Description.CanceledCall -> stringResource(R.string.contact_event_canceled_call)
    ContactEvent.Description.MissedCall -> stringResource(R.string.contact_event_missed_call)
    // A missed call that left a voicemail shows as a voicemail, not as a missed call.
    ContactEvent.Description.MissedCallWithVoicemail,
    ContactEvent.Description.Voicemail -> stringResource(R.string.contact_event_voicemail)
    ContactEvent.Description.ActiveCall -> stringResource(R.string.contact_event_active_call)
    ContactEvent.Description.TransferredCall -> stringResource(R.string.contact_event_transferred_call)
    ContactEvent.Description.FaxMessage -> stringResource(R.string.contact_event_fax)
    // With no description, the second line is an empty string.
    ContactEvent.Description.NoDescription -> ""
    is ContactEvent.Description.Unknown -> text
}

/**
 * One item of a group's feed tab (voicemails, missed calls): the caller's avatar and name (strong while unread),
 * what it was (a voicemail's transcription or its length, a call's kind, a message's text) and when.
 */
@Composable
fun GroupInboxFeedItemRow(
    item: GroupInboxFeedItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    instant: Instant,
    formatCallDuration: (Duration) -> String,
) {
    // Each branch reads the same three fields from its own subtype. Because the `when` must be
    // exhaustive, a new feed item type makes all three `when` blocks fail to compile until it is
    // handled.
    val (name, imageUrl, presence) = when (item) {
        is GroupInboxFeedItem.Call -> Triple(item.contactName, item.contactImageUrl, item.presence)
        is GroupInboxFeedItem.Recording -> Triple(item.contactName, item.contactImageUrl, item.presence)
        is GroupInboxFeedItem.TextMessage -> Triple(item.contactName, item.contactImageUrl, item.presence)
    }
    // A call takes its start time as its date, while recordings and messages use their own date.
    val (isUnread, date) = when (item) {
        is GroupInboxFeedItem.Call -> item.isUnread to item.dateStarted
        is GroupInboxFeedItem.Recording -> item.isUnread to item.date
        is GroupInboxFeedItem.TextMessage -> item.isUnread to item.date
    }
    // A recording shows its voicemail transcription only when the recording is a voicemail and the
    // text is not blank. A blank transcription, or any other recording type, falls back to the
    // formatted duration.
    val description = when (item) {
        is GroupInboxFeedItem.Call -> when (val type = item.type) {
            is GroupInboxFeedItem.Call.Type.Incoming -> stringResource(R.string.contact_event_inbound_call, formatCallDuration(type.duration))
            is GroupInboxFeedItem.Call.Type.Outgoing -> stringResource(R.string.contact_event_outbound_call, formatCallDuration(type.duration))
            // Call kinds reuse the contact-event strings, so both row types word the same call the
            // same way.
            GroupInboxFeedItem.Call.Type.Active -> stringResource(R.string.contact_event_active_call)
            GroupInboxFeedItem.Call.Type.Missed -> stringResource(R.string.contact_event_missed_call)
            GroupInboxFeedItem.Call.Type.Voicemail -> stringResource(R.string.contact_event_voicemail)
            GroupInboxFeedItem.Call.Type.Cancelled -> stringResource(R.string.contact_event_canceled_call)
        }
        is GroupInboxFeedItem.Recording -> (item.type as? GroupInboxFeedItem.Recording.Type.Voicemail)?.transcriptionText
            ?.takeIf { it.isNotBlank() } ?: formatCallDuration(item.duration)
        is GroupInboxFeedItem.TextMessage -> when (val type = item.type) {
            is GroupInboxFeedItem.TextMessage.Type.Text -> type.text
            // MMS and fax messages show fixed texts, while plain texts show their own body.
            GroupInboxFeedItem.TextMessage.Type.Mms -> stringResource(R.string.contact_event_mms)
            GroupInboxFeedItem.TextMessage.Type.Fax -> stringResource(R.string.contact_event_fax)
        }
    }
    val resources = LocalContext.current.resources
    // The modifier order matches the contact row, so the padded area is clickable too.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.dialtoneClickable(onClick = onClick).padding(rowHorizontalPadding, rowVerticalPadding),
    ) {
        DialtoneAvatar(
            rememberDialtoneAvatarType(item.contactKey, name, imageUrl),
            presence?.getIndicator(resources),
            styleInfo = AvatarStyle.Medium,
        )
        Column(modifier = Modifier.weight(1f).padding(start = contentStartPadding)) {
            DialtoneText(
                text = name,
                style = if (isUnread) DialtoneTheme.typography.body.strong else DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Two lines leave room for longer transcriptions and message texts.
            DialtoneText(
                text = description,
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        // The time sits directly in the row, with the same start padding as a column would have.
        // Feed rows have no unread badge.
        date?.let {
            val time = remember(it, instant) {
                DateUtils.getRelativeTimeSpanString(it.toEpochMilli(), instant.toEpochMilli(), DateUtils.MINUTE_IN_MILLIS).toString()
            }
            DialtoneText(
                text = time,
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.secondary,
                maxLines = 1,
                modifier = Modifier.padding(start = contentStartPadding),
            )
        }
    }
}

/** A placeholder row while a page of contacts loads. */
@Composable
fun ContactEventRowSkeleton() {
    // The placeholder fills the width and copies the row paddings, so it takes the same space as a
    // loaded row.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().padding(rowHorizontalPadding, rowVerticalPadding),
    ) {
        // A circle stands where the avatar goes.
        DialtoneSkeleton(SkeletonType.Shape(SkeletonType.Shape.ShapeKind.CIRCLE, SkeletonType.Shape.ShapeSize.MediumSize))
        Column(modifier = Modifier.padding(start = contentStartPadding)) {
            // Fixed widths of 140 dp and 200 dp stand in for the name and description lines.
            DialtoneSkeleton(
                SkeletonType.Text(SkeletonType.Text.TextSize.Heading(SkeletonType.Text.TextSize.Heading.HeadingLevel.LARGE)),
                Modifier.width(140.dp),
            )
            DialtoneSkeleton(
                SkeletonType.Text(SkeletonType.Text.TextSize.Heading(SkeletonType.Text.TextSize.Heading.HeadingLevel.SMALL)),
                Modifier.padding(top = DialtoneTheme.spacing.scale.small).width(200.dp),
            )
        }
    }
}
