/*
 * Code block rich media holding its text, raw source, and start and end offsets.
 */
package co.renmetor.conversation.richmedia.models

data class CodeBlock(
    val codeBlock: String,
    override val end: Int,
    val raw: String,
    override val start: Int
) : BlockRichMedia()
