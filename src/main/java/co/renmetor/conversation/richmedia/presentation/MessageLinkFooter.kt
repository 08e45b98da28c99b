/*
 * Draws a single-row footer under a message preview. It shows the original conversation label,
 * then optionally a marker and the target's name, then an optional relative time.
 * MessageLinkFooter reads everything from a MessagePreviewFooterDetails and branches on the
 * target's contact kind. The channel branch asks getChannelPrivacyIcon which icon to draw, and
 * nothing is kept between recompositions.
 */
package co.renmetor.conversation.richmedia.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.richmedia.models.ContactKind
import co.renmetor.conversation.richmedia.models.MessagePreviewFooterDetails
import com.garbeno.core.domain.model.ChannelPrivacy
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.icons.Icon
import dialtone.theme.DialtoneTheme

@Composable
fun MessageLinkFooter(
    model: MessagePreviewFooterDetails,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val target = model.target
    // The kind is parsed once so that the marker branch and the name style check below both see
    // the same value, even when the target is null.
    val targetContactKind = ContactKind.fromLabel(model.target?.kind ?: "")

    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        DialtoneText(
            text = model.originalConversationLabel,
            style = DialtoneTheme.typography.body.small,
            color = DialtoneTheme.colors.semantic.text.primary,
            modifier = Modifier.align(Alignment.CenterVertically)
        )

        // Without this flag the label is followed directly by the time text, so target, marker and
        // name are all skipped.
        if (model.showExtendedFooter) {
            Spacer(Modifier.width(2.dp))
            // CONTACT, USER and UNKNOWN are listed with empty bodies, so those kinds get no marker
            // and their name sits 2dp after the label.
            when (targetContactKind) {
                ContactKind.CHANNEL -> {
                    // The target's privacy string is parsed into ChannelPrivacy; only PUBLIC shows
                    // the channel icon.
                    DialtoneIcon(
                        icon = getChannelPrivacyIcon(ChannelPrivacy.fromString(target?.privacy)),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = DialtoneTheme.colors.semantic.icon.secondary,
                        size = DialtoneTheme.icons.normal.icon.small,
                    )
                    Spacer(Modifier.width(2.dp))
                }
                ContactKind.OFFICE_GROUP,
                ContactKind.CALL_CENTER -> {
                    // Small rounded swatch in the group's colour
                    model.groupStyle?.toUI()?.darkBackgroundColor?.let { color ->
                        Spacer(Modifier.width(2.dp))
                        // Reached only when groupStyle maps to a non-null dark background colour
                        // resource; otherwise neither the spacers nor the 10dp swatch are drawn,
                        // leaving only the 2dp gap before the name.
                        Box(
                            Modifier
                                .size(10.dp)
                                .clip(RoundedCornerShape(2.dp))
                                .background(colorResource(color))
                                .align(Alignment.CenterVertically)
                        )
                        Spacer(Modifier.width(4.dp))
                    }
                }
                ContactKind.CONTACT, ContactKind.USER, ContactKind.UNKNOWN -> {}
            }
            // With weight(1f, fill = false) the name takes only the width it needs, but it shrinks
            // and ellipsizes to one line when space runs out, so the time text after it stays
            // visible.
            DialtoneText(
                text = target?.displayName ?: "",
                color = DialtoneTheme.colors.semantic.text.primary,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .align(Alignment.CenterVertically),
                style = if (targetContactKind == ContactKind.OFFICE_GROUP || targetContactKind == ContactKind.CALL_CENTER) {
                    DialtoneTheme.typography.body.small
                } else DialtoneTheme.typography.body.small,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // When relativeTime is null nothing is drawn, so no stray " | " separator is left at the
        // end of the row.
        if (model.relativeTime != null) {
            DialtoneText(
                text = " | ${model.relativeTime}",
                color = DialtoneTheme.colors.semantic.text.primary,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = DialtoneTheme.typography.body.small,
                maxLines = 1,
            )
        }
    }
}

@Composable
internal fun getChannelPrivacyIcon(privacy: ChannelPrivacy): Icon = when (privacy) {
    // Any privacy value other than PUBLIC falls through to the private icon.
    ChannelPrivacy.PUBLIC -> DialtoneTheme.icons.regular.channel
    else -> DialtoneTheme.icons.regular.private
}
