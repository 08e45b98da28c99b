/*
 * InlineRichMedia span between start and end that pairs a url with its raw text.
 */
package co.renmetor.conversation.richmedia.models

data class InlineLink(
    val url: String,
    override val end: Int,
    val raw: String,
    override val start: Int
) : InlineRichMedia()
