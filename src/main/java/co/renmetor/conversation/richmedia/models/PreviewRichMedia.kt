/*
 * Sealed base for inline media that adds a nullable url, extended by the preview models.
 */
package co.renmetor.conversation.richmedia.models

sealed class PreviewRichMedia : InlineRichMedia() {
    abstract val url: String?
}
