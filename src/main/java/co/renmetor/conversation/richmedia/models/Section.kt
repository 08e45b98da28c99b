/*
 * Message pieces: a text span with its rich media, or a code block.
 */
package co.renmetor.conversation.richmedia.models

sealed class Section {
    data class Text(val start: Int, val end: Int, val text: String, val richMedia: List<TypedRichMedia>) : Section()
    data class Block(val block: CodeBlock) : Section()
}
