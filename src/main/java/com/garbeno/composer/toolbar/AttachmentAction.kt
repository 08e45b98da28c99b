package com.garbeno.composer.toolbar

import com.garbeno.composer.Attachment
import com.garbeno.composer.MediaThumbnail

/**
 * What a tap on an attachment in the message toolbar asks for: remove the attachment (the remove
 * icon of a thumbnail or link preview) or view a media thumbnail (its preview image). Written from
 * its callers, MediaThumbnailViewHolder and MessageLinkPreviewViewHolder; no file declared it.
 */
sealed class AttachmentAction {
    data class Remove(val attachment: Attachment) : AttachmentAction()

    data class ViewThumbnail(val mediaThumbnail: MediaThumbnail) : AttachmentAction()
}
