/*
 * InlineRichMedia span between start and end that keeps only its raw text.
 */
package co.renmetor.conversation.richmedia.models

data class Highlight(
    override val end: Int,
    val raw: String,
    override val start: Int
) : InlineRichMedia()
