/*
 * Sealed subtype of InlineRichMedia that groups block-level kinds such as CodeBlock.
 */
package co.renmetor.conversation.richmedia.models

sealed class BlockRichMedia : InlineRichMedia()
