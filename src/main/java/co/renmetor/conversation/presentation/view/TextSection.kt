package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction
import co.renmetor.conversation.richmedia.models.Hashtag
import co.renmetor.conversation.richmedia.models.InlineLink
import co.renmetor.conversation.richmedia.models.InlineRichMedia
import co.renmetor.conversation.richmedia.models.Mention
import co.renmetor.conversation.richmedia.models.Phone
import co.renmetor.conversation.richmedia.models.Section
import co.renmetor.conversation.richmedia.models.WebLinkModel
import dialtone.dialpad.components.DialtoneLink
import dialtone.theme.DialtoneTheme

/**
 * One text section of a message: the section's
 * text, with its mentions, channel hashtags, phone numbers and links as clickable spans. A tap on a
 * span sends a [FeedAction.LinkAction] to the listener and to [onAction], like the footer's link;
 * a tap elsewhere runs [onClick] and a long press [onLongClick].
 */
@Composable
internal fun TextSection(
    onAction: (FeedAction) -> Unit,
    listener: BaseConversationItemClickListener?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    section: Section.Text,
    modifier: Modifier = Modifier,
) {
    val send: (FeedAction.LinkAction) -> Unit = { action ->
        listener?.onLinkClick(action)
        onAction(action)
    }
    DialtoneLink(
        text = section.text,
        style = DialtoneTheme.typography.body.regular,
        color = DialtoneTheme.colors.semantic.text.primary,
        modifier = modifier.fillMaxWidth(),
        onLongPress = onLongClick,
        onClick = { onClick() },
        indicator = {
            section.richMedia.filterIsInstance<InlineRichMedia>().forEach { media ->
                val link = media.toLink() ?: return@forEach
                // Rich media offsets count from the start of the whole message, the section's
                // text from the section's start.
                val start = (media.start - section.start).coerceIn(0, section.text.length)
                val end = (media.end - section.start).coerceIn(start, section.text.length)
                setLink(
                    startIndex = start,
                    endIndex = end,
                    onLongClick = { send(FeedAction.LinkAction.LongClick(link)) },
                    onClick = { send(FeedAction.LinkAction.SingleClick(link)) },
                )
            }
        },
    )
}

/** The link a span opens; search highlights and previews open none here. */
private fun InlineRichMedia.toLink(): FeedAction.LinkAction.Link? = when (this) {
    is Mention -> FeedAction.LinkAction.Link.Mention(displayName, targetKey)
    is Hashtag -> FeedAction.LinkAction.Link.Channel(channelKey, hashtag)
    is Phone -> FeedAction.LinkAction.Link.PhoneNumber(raw)
    is InlineLink -> FeedAction.LinkAction.Link.ExternalLink(url)
    is WebLinkModel -> url?.let { FeedAction.LinkAction.Link.ExternalLink(it) } // a link sent with its preview card
    else -> null
}
