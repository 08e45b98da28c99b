/*
 * Renders the rich-media attachments of one conversation message as a run of cards. The code
 * splits item.richMedia into custom and preview entries, drops removed message previews and caps
 * the preview count. It then sends each remaining entry by type to its card composable. Click and
 * long-press handlers are built with remember so cards get stable lambdas across recompositions.
 * Link taps built here go to the optional listener first and then to onAction. Long presses also
 * give haptic feedback and emit OnItemLongClick with item.feedKey and position.
 */
package co.renmetor.conversation.presentation.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction
import co.renmetor.conversation.domain.model.ConversationTextMessageViewItem
import co.renmetor.conversation.domain.model.ConversationTextViewItem
import co.renmetor.conversation.richmedia.Vcard
import co.renmetor.conversation.richmedia.models.ChannelInviteModel
import co.renmetor.conversation.richmedia.models.CodeBlock
import co.renmetor.conversation.richmedia.models.CustomRichMedia
import co.renmetor.conversation.richmedia.models.DialpadMeetings
import co.renmetor.conversation.richmedia.models.DirectReplyBannerModel
import co.renmetor.conversation.richmedia.models.DirectReplyItemModel
import co.renmetor.conversation.richmedia.models.DirectReplyModel
import co.renmetor.conversation.richmedia.models.EditedMessage
import co.renmetor.conversation.richmedia.models.EmojiOnly
import co.renmetor.conversation.richmedia.models.Hashtag
import co.renmetor.conversation.richmedia.models.Highlight
import co.renmetor.conversation.richmedia.models.InlineLink
import co.renmetor.conversation.richmedia.models.Mention
import co.renmetor.conversation.richmedia.models.MessagePreviewModel
import co.renmetor.conversation.richmedia.models.Phone
import co.renmetor.conversation.richmedia.models.PreviewRichMedia
import co.renmetor.conversation.richmedia.models.TypedRichMedia
import co.renmetor.conversation.richmedia.models.VcardModel
import co.renmetor.conversation.richmedia.models.WebLinkModel
import co.renmetor.conversation.richmedia.models.YouTubeLinkModel
import co.renmetor.conversation.richmedia.presentation.ChannelInvite
import co.renmetor.conversation.richmedia.presentation.DialpadMeetingsCard
import co.renmetor.conversation.richmedia.presentation.MessagePreview
import co.renmetor.conversation.richmedia.presentation.WebLink
import co.renmetor.conversation.richmedia.presentation.YouTubeLink

/**
 * Emits spacers and cards straight into the caller's layout, so on-screen order follows
 * richMediaToShow, and an empty richMedia list draws nothing.
 */
@Composable
fun CustomRichMedia(
    onAction: (FeedAction) -> Unit,
    listener: BaseConversationItemClickListener?,
    item: ConversationTextMessageViewItem,
    position: Int,
    modifier: Modifier = Modifier
) {
    val hapticFeedback = LocalHapticFeedback.current
    val context: Context = LocalContext.current
    val richMediaList: List<TypedRichMedia> = item.richMedia

    // Each filtered list keeps the order the entries had in item.richMedia.
    val customRichMedia: List<TypedRichMedia> = richMediaList.filterIsInstance<CustomRichMedia>()
    val previewRichMediaList = richMediaList.filterIsInstance<PreviewRichMedia>()
    // Removed message previews are dropped before the cap, so they never use up one of the preview
    // slots.
    val filteredPreviewRichMedia: List<TypedRichMedia> = previewRichMediaList.filterNot {
        it is MessagePreviewModel && it.previewRemoved
    }
    // At most 5 items in total; custom rich media always comes first
    val richMediaToShow = customRichMedia + filteredPreviewRichMedia.take(maxOf(0, 5 - customRichMedia.size))

    richMediaToShow.forEach { richMedia ->
        if (richMedia !is DialpadMeetings && richMedia !is VcardModel) {
            Spacer(modifier = modifier.height(8.dp))
        }
        when (richMedia) {
            is WebLinkModel -> {
                // The lambda reads the url from its argument, so only listener and onAction are
                // keys.
                val onTitleClick: (PreviewRichMedia) -> Unit = remember(listener, onAction) {
                    {
                        // A preview with a null url makes the title tap do nothing.
                        it.url?.let { url ->
                            val linkAction = FeedAction.LinkAction.SingleClick(
                                FeedAction.LinkAction.Link.ExternalLink(url)
                            )
                            listener?.onLinkClick(linkAction)
                            onAction(linkAction)
                        }
                    }
                }

                // This same long-press handler is repeated for web links, message previews and
                // YouTube links.
                val onLongClick: () -> Unit = remember(hapticFeedback, listener, item, position, onAction) {
                    {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        listener?.onFeedLongClick(item.feedKey, position)
                        onAction(FeedAction.BaseAction.OnItemLongClick(item.feedKey, position))
                    }
                }
                WebLink(richMedia, onTitleClick, onLongClick)
            }

            is MessagePreviewModel -> {
                // richMedia is a key because the lambda captures its key and navigationKeys.
                val onClick: () -> Unit = remember(richMedia, listener, onAction) {
                    {
                        val clickAction = FeedAction.LinkAction.SingleClick(
                            richMedia.navigationKeys?.let {
                                FeedAction.LinkAction.Link.ChannelInviteMention(it.channelKey, it.feedKey, it.parentFeedKey)
                            } ?: FeedAction.LinkAction.Link.MessageLink(richMedia.key)
                        )
                        listener?.onLinkClick(clickAction)
                        onAction(clickAction)
                    }
                }
                val onLongClick: () -> Unit = remember(hapticFeedback, listener, item, position, onAction) {
                    {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        listener?.onFeedLongClick(item.feedKey, position)
                        onAction(FeedAction.BaseAction.OnItemLongClick(item.feedKey, position))
                    }
                }
                MessagePreview(richMedia, onClick, onLongClick)
            }

            is YouTubeLinkModel -> {
                // It first tries to open appUrl directly through context. Only on failure does it
                // send webUrl through the same external-link path that web links use.
                val onPreviewClick: (PreviewRichMedia) -> Unit = remember(context, richMedia, listener, onAction) {
                    {
                        // startActivity throws ActivityNotFoundException when no app handles
                        // appUrl; catching it keeps the tap from crashing.
                        try {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(richMedia.appUrl)))
                        } catch (e: ActivityNotFoundException) {
                            val linkAction = FeedAction.LinkAction.SingleClick(
                                FeedAction.LinkAction.Link.ExternalLink(richMedia.webUrl)
                            )
                            listener?.onLinkClick(linkAction)
                            onAction(linkAction)
                        }
                    }
                }

                val onLongClick: () -> Unit = remember(hapticFeedback, listener, item, position, onAction) {
                    {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        listener?.onFeedLongClick(item.feedKey, position)
                        onAction(FeedAction.BaseAction.OnItemLongClick(item.feedKey, position))
                    }
                }
                YouTubeLink(richMedia, onPreviewClick, onLongClick)
            }

            is DialpadMeetings -> {
                // The card is drawn only for ConversationTextViewItem. For other item types this
                // branch draws nothing, although the spacer step skips dialpad meetings anyway.
                if (item is ConversationTextViewItem) {
                    DialpadMeetingsCard(onAction, item, position, richMedia)
                }
            }

            is ChannelInviteModel -> {
                (listener as? ChannelConversationItemClickListener)?.let {
                    ChannelInvite(onAction, it, position, richMedia)
                }
            }

            is VcardModel -> {
                // Vcard receives the listener as is, possibly null, along with onAction.
                Vcard(listener, richMedia, onAction)
            }

            is Mention,
            is InlineLink,
            is Hashtag,
            is Highlight,
            is Phone,
            EmojiOnly,
            EditedMessage,
            is CodeBlock,
            is DirectReplyModel -> Unit // Nothing to draw for these types (a direct reply heads the row)
        }

    }
}
