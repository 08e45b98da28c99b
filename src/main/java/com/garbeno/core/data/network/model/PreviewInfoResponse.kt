package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

/**
 * The answer to a rich media preview upload (ConversationApi.uploadRichMediaPreview): one entry
 * per link found in the text.
 */
@JsonClass(generateAdapter = true)
data class PreviewInfoResponse(
    val rich_medias: List<RichMediaPreview?> = emptyList(),
) {
    /** A link of the text and the message it points at, when it points at one. */
    @JsonClass(generateAdapter = true)
    data class RichMediaPreview(
        val item_rich_media: MessageLinkDetails?,
        val url: String?,
    )
}
