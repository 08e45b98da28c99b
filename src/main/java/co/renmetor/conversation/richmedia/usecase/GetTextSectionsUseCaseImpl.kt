/*
 * Splits a message's text into display sections around its code blocks. Dialpad meeting or vCard
 * media yield no sections. Otherwise, gaps before blocks become Text sections carrying the inline
 * media that starts in them, each block becomes a Block section, and text after the last block
 * becomes a trailing Text section. buildTrailingText appends the localized edited label when the
 * media list contains EditedMessage.
 */
package co.renmetor.conversation.richmedia.usecase

import android.content.res.Resources
import co.renmetor.conversation.R
import co.renmetor.conversation.richmedia.models.CodeBlock
import co.renmetor.conversation.richmedia.models.DialpadMeetings
import co.renmetor.conversation.richmedia.models.EditedMessage
import co.renmetor.conversation.richmedia.models.InlineRichMedia
import co.renmetor.conversation.richmedia.models.Section
import co.renmetor.conversation.richmedia.models.TypedRichMedia
import co.renmetor.conversation.richmedia.models.VcardModel

class GetTextSectionsUseCaseImpl(private val resources: Resources) :
    GetTextSectionsUseCase {

    override fun getSections(
        richMedia: List<TypedRichMedia>,
        text: String
    ): List<Section> {
        val codeBlocks = richMedia.mapNotNull {
            it as? CodeBlock
        }
        // This check runs first, so these media types suppress every section even when text or
        // code blocks exist.
        if (
            richMedia.any {
                it is DialpadMeetings || it is VcardModel
            }
        ) {
            return listOf()
        }
        return when {
            // Without code blocks, the whole text is one section. Its end is the last index of the
            // displayed string, which counts any edited label, and it carries all rich media, not
            // just inline items.
            codeBlocks.isEmpty() && text.isNotEmpty() -> {
                val textToDisplay = buildTrailingText(
                    richMedia = richMedia,
                    originalText = text
                )
                listOf(
                    Section.Text(
                        start = 0,
                        end = textToDisplay.lastIndex,
                        text = textToDisplay,
                        richMedia = richMedia
                    )
                )
            }

            codeBlocks.isNotEmpty() -> {
                val inlineRichMedia = richMedia.mapNotNull { it as? InlineRichMedia }
                var previousCodeBlockEnd = 0
                val sections = mutableListOf<Section>()
                for (codeBlock in codeBlocks) {
                    // A gap section is emitted only when a block starts past the previous block's
                    // end, so touching or out-of-order blocks add no text between them. Example:
                    // text of length 10 with one block at 2..7 gives Text 0..2 holding characters
                    // 0 and 1, then the Block.
                    if (codeBlock.start > previousCodeBlockEnd) {
                        val codeBlockStart = codeBlock.start
                        sections += Section.Text(
                            start = previousCodeBlockEnd,
                            end = codeBlock.start,
                            text = text.substring(previousCodeBlockEnd until codeBlock.start),
                            richMedia = inlineRichMedia.filter { it.start >= previousCodeBlockEnd && it.start < codeBlockStart }
                        )
                    }
                    sections += Section.Block(codeBlock)
                    previousCodeBlockEnd = codeBlock.end
                }
                // In the example, 7 < 10, so characters 7 to 9 become the trailing section with
                // end 7 + 2 = 9. A text that ends exactly at a block gets no edited label.
                if (codeBlocks.last().end < text.length) {
                    val textToDisplay = buildTrailingText(
                        richMedia = richMedia,
                        originalText = text,
                        currentOffset = previousCodeBlockEnd
                    )
                    sections += Section.Text(
                        start = previousCodeBlockEnd,
                        end = previousCodeBlockEnd + textToDisplay.lastIndex,
                        text = textToDisplay,
                        richMedia = inlineRichMedia.filter {
                            it.start >= previousCodeBlockEnd && it.start < text.length
                        }
                    )
                }
                sections
            }

            else -> {
                // Reached only when there are no code blocks and the text is empty.
                listOf()
            }
        }
    }

    private fun buildTrailingText(
        richMedia: List<TypedRichMedia>,
        originalText: String,
        currentOffset: Int = 0
    ): String {
        val text = if (currentOffset == 0) {
            originalText
        } else {
            originalText.substring(currentOffset until originalText.length)
        }
        return if (
            richMedia.any {
                it == EditedMessage
            }
        ) {
            "$text (${resources.getString(R.string.message_edited)})"
        } else {
            text
        }
    }
}
