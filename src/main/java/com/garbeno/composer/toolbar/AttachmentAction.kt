package com.garbeno.composer.toolbar

import com.garbeno.composer.Attachment
import com.garbeno.composer.MediaThumbnail

/**
 * What a tap on an attachment in the message toolbar asks for: remove the attachment (the remove
 * icon of a thumbnail or link preview) or view a media thumbnail (its preview image).
 */
sealed class AttachmentAction {
    data class Remove(val attachment: Attachment) : AttachmentAction()

    data class ViewThumbnail(val mediaThumbnail: MediaThumbnail) : AttachmentAction()
}
