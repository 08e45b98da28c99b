/*
 * Renders a message's rich media into a FrameLayout. It first drops web links with no preview
 * content and channel invites that are unusable. It then checks the remaining types against the
 * support center in a fixed order to pick one of the rendering use cases. If rendering throws, the
 * error is logged and the canvas gets either the first supported vCard or plain message text.
 */
package co.renmetor.conversation.richmedia

import android.widget.FrameLayout

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener
import co.renmetor.conversation.richmedia.models.ChannelInviteModel
import co.renmetor.conversation.richmedia.models.RichMediaType
import co.renmetor.conversation.richmedia.models.TypedRichMedia
import co.renmetor.conversation.richmedia.models.WebLinkModel
import co.renmetor.conversation.richmedia.usecase.CustomLayoutUseCase
import co.renmetor.conversation.richmedia.usecase.MultiSectionUseCase
import co.renmetor.conversation.richmedia.usecase.NoDecorationUseCase
import co.renmetor.conversation.richmedia.usecase.SingleSectionUseCase

import com.garbeno.logging.AppLog

class RichMediaDecoratorImpl(
    private val customLayoutUseCase: CustomLayoutUseCase,
    private val multiSectionUseCase: MultiSectionUseCase,
    private val noDecorationUseCase: NoDecorationUseCase,
    private val singleSectionUseCase: SingleSectionUseCase,
    private val supportCenter: RichMediaSupportCenter,
    private val appLog: AppLog
) : RichMediaDecorator {

    companion object {
        private val tag = RichMediaDecoratorImpl::class.java.simpleName
    }

    override fun decorate(
        canvas: FrameLayout,
        clickListener: BaseConversationItemClickListener,
        longClickListener: () -> Unit,
        media: List<TypedRichMedia>,
        message: String
    ) {
        val filtered = media.filter { !it.isEmptyWebLink() && !it.isInvalidChannelInvite() }
        runCatching {
            // Branches are tested in order and the first match wins. A list holding both a link
            // preview and a custom card type therefore goes to the multi-section path with the
            // trailing true flag, not to the custom layout.
            when {
                filtered.isEmpty() -> noDecorationUseCase.render(canvas, message)
                filtered.hasPreviewOrInviteMedia() ->
                    multiSectionUseCase.decorate(
                        canvas, clickListener, longClickListener, filtered, message, true
                    )
                // This is reached only when no item maps to PREVIEWS or CHANNEL_INVITE. It looks
                // for a block plugin on each item's preview-mapped type.
                filtered.hasSupportedPreviewMedia() ->
                    customLayoutUseCase.decorate(
                        canvas, clickListener, longClickListener, filtered, message
                    )
                // This branch checks custom card plugins rather than block plugins, so it can
                // match items the previous branch rejected.
                filtered.hasSupportedMedia() ->
                    multiSectionUseCase.decorate(
                        canvas, clickListener, longClickListener, filtered, message
                    )
                else -> singleSectionUseCase.render(canvas, filtered, clickListener, message)
            }
        }.onFailure { exception ->
            // Fall back to a vCard card or plain text when decoration fails
            appLog.error(tag, "Exception in RichMediaDecorator", exception)
            // The lookup tests block plugins on the unmapped type. When nothing matches it returns
            // null, and the fallback is plain text.
            val firstSupported = filtered.findFirstSupported()
            if (firstSupported?.type == RichMediaType.VCARD) {
                customLayoutUseCase.renderMedia(canvas, filtered.findFirstSupported())
            }
            else {
                noDecorationUseCase.render(canvas, message)
            }
        }
    }

    private fun List<TypedRichMedia>.findFirstSupported(): TypedRichMedia? =
        this.firstOrNull { supportCenter.hasBlockPlugin(it.type) }

    private fun List<TypedRichMedia>.hasSupportedMedia(): Boolean =
        this.any { supportCenter.hasCustomCardPlugin(it.type) }

    private fun List<TypedRichMedia>.hasSupportedPreviewMedia(): Boolean =
        this.any { supportCenter.hasBlockPlugin(it.type.toPreviewType()) }

    /**
     * A YOUTUBE item maps to PREVIEWS and makes this true, as does any channel invite.
     */
    private fun List<TypedRichMedia>.hasPreviewOrInviteMedia(): Boolean =
        this.any {
            when (it.type.toPreviewType()) {
                RichMediaType.PREVIEWS, RichMediaType.CHANNEL_INVITE -> true
                else -> false
            }
        }

    /**
     * An invite is unusable when it has no users or when its loaded channel id differs from its
     * channel id.
     */
    private fun TypedRichMedia.isInvalidChannelInvite(): Boolean {
        return this is ChannelInviteModel &&
                (this.users.isNullOrEmpty() || this.loadedChannelId != this.channelId)
    }

    /**
     * A web link counts as empty only when all five preview fields are null or empty.
     */
    private fun TypedRichMedia.isEmptyWebLink(): Boolean {
        return this is WebLinkModel &&
                this.title.isNullOrEmpty() && this.description.isNullOrEmpty() &&
                this.imageUrl.isNullOrEmpty() && this.siteName.isNullOrEmpty() && this.faviconUrl.isNullOrEmpty()
    }

    /**
     * Groups the four link-like types under PREVIEWS so they are checked together. Every other
     * type maps to itself.
     */
    private fun RichMediaType.toPreviewType(): RichMediaType =
        when (this) {
            RichMediaType.CHANNEL_INVITE_MENTION,
            RichMediaType.MESSAGE_LINK,
            RichMediaType.LINK_PREVIEW,
            RichMediaType.YOUTUBE -> RichMediaType.PREVIEWS
            else -> this
        }
}
