package co.renmetor.conversation.share.domain.model

import android.net.Uri

internal data class ShareMedia(
    val uri: Uri,
    val name: String,
    val type: ShareMediaType,
    val size: Long,
    val videoDuration: String? = null,
    val fileId: String?,
    val mimeType: String,
    /**
     * Marks a media item as newly captured.
     */
    val isCaptured: Boolean,
    /**
     * Optional preview Uri (e.g., thumbnail). Falls back to the original uri if null.
     */
    val customPreviewUri: Uri? = null
) {
    /**
     * The preview Uri: [customPreviewUri], or [uri] if it is null.
     */
    val previewUri: Uri by lazy {
         // Computed once on first access. Both inputs are vals, so the cached value cannot go
         // stale, and copy() builds a fresh lazy.
         customPreviewUri ?: uri
    }
}
