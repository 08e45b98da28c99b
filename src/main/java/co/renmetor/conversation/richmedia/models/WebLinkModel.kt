/*
 * Link preview metadata as PreviewRichMedia; every field except raw, start and end may be null.
 */
package co.renmetor.conversation.richmedia.models

data class WebLinkModel(
    val description: String?,
    override val end: Int,
    val favicon: String?,
    val image: String?,
    val raw: String,
    val sitename: String?,
    override val start: Int,
    val title: String?,
    override val url: String?
) : PreviewRichMedia()
