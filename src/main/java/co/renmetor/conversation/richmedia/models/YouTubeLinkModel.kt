/*
 * YouTube video reference; the URLs below are computed once from id.
 */
package co.renmetor.conversation.richmedia.models

data class YouTubeLinkModel(
    val id: String,
    override val end: Int,
    val raw: String,
    override val start: Int,
    override val url: String?
) : PreviewRichMedia()
{
    /**
     * Declared in the body, so left out of equals, hashCode and toString.
     */
    val thumbnailUrl = "https://img.youtube.com/vi/$id/maxresdefault.jpg"
    val appUrl = "vnd.youtube:$id"
    val webUrl = "http://www.youtube.com/watch?v=$id"
}
