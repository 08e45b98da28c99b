/*
 * Models a linked-message preview as PreviewRichMedia: sender name and avatar, text or media URL,
 * footer details and optional navigation keys. The empty companion object gives companion
 * extension functions a target.
 */
package co.renmetor.conversation.richmedia.models

data class MessagePreviewModel(
    val avatarUrl: String?,
    val displayName: String,
    val footerDetails: MessagePreviewFooterDetails,
    val isVideo: Boolean,
    val key: String, val mmsUrl: String?,
    val navigationKeys: NavigationKeys?,
    val previewRemoved: Boolean,
    val text: String?,
    override val end: Int,
    val raw: String,
    override val start: Int,
    override val url: String?
) : PreviewRichMedia()
{
    companion object
}
