/*
 * Renders a message that mixes block, inline and custom-card media by cutting it into ordered
 * sections and sending each to its processor. Media are sorted by start position. The text is
 * split into Block sections, one for each media item that has a custom card plugin, and Inline
 * sections for the text and media between them. Each section gets its own text slice and its media
 * with positions made relative to that slice. Linkify runs after every section.
 */
package co.renmetor.conversation.richmedia.usecase

import android.widget.FrameLayout

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener
import co.renmetor.conversation.richmedia.Linkifier
import co.renmetor.conversation.richmedia.RichMediaSupportCenter
import co.renmetor.conversation.richmedia.models.TypedRichMedia
import co.renmetor.conversation.richmedia.processors.BlockProcessor
import co.renmetor.conversation.richmedia.processors.CustomCardProcessor
import co.renmetor.conversation.richmedia.processors.InlineProcessor

internal class MultiSectionUseCaseImpl(
    private val blockProcessor: BlockProcessor,
    private val customProcessor: CustomCardProcessor,
    private val inlineProcessor: InlineProcessor,
    private val linkifier: Linkifier,
    private val supportCenter: RichMediaSupportCenter
) : MultiSectionUseCase {

    override fun decorate(
        canvas: FrameLayout,
        clickListener: BaseConversationItemClickListener,
        longClickListener: () -> Unit,
        richMedia: List<TypedRichMedia>,
        message: String,
        appendToExistingOutput: Boolean
    ) {
        // Section building relies on this order: list indices stored in sections refer to the
        // sorted list, not the caller's.
        val sortedRichMedia = richMedia.sortByOccurrence()

        blockProcessor.prepareLayout(canvas)
        var sections = buildSections(message, sortedRichMedia)
        if (appendToExistingOutput) {
            // The appended Custom section's indices are unused; its branch passes the whole
            // message and sorted media, and being last puts it after all other sections.
            sections = sections + Section(0, 0, 0, 0, RichMediaSectionType.Custom, message.length)
        }

        sections.forEach {
            val msgSlice = it.messageSlice(message)
            when (it.type) {
                RichMediaSectionType.Custom -> customProcessor.process(canvas, clickListener, longClickListener, message, sortedRichMedia, true)
                // Block sections always span a single index, so first() is the one matching media,
                // rebased to its slice.
                RichMediaSectionType.Block -> blockProcessor.processBlock(canvas, clickListener, msgSlice, it.selectMedia(sortedRichMedia).first())
                RichMediaSectionType.Inline -> {
                    // When appending with no supported media, the whole sorted list is passed as
                    // is, without rebasing.
                    val sectionRichMedia = if (appendToExistingOutput && findLastSupportedMedia(richMedia) == null) sortedRichMedia else it.selectMedia(sortedRichMedia)
                    inlineProcessor.process(canvas, clickListener, msgSlice, sectionRichMedia, true)
                }
            }
            linkifier.linkify(canvas, clickListener)
        }
    }

    private fun buildSections(message: String, supportedRichMedia: List<TypedRichMedia>): List<Section> {
        val lastSupportedMedia = findLastSupportedMedia(supportedRichMedia)

        if (lastSupportedMedia == null) {
            // With no supported media, one Inline section covers all text and media; an empty list
            // has lastIndex -1, so selectMedia returns nothing.
            return listOf(Section(0, message.lastIndex, 0, supportedRichMedia.lastIndex, RichMediaSectionType.Inline, message.length))
        }

        return mutableListOf<Section>().also { sections ->
            supportedRichMedia.forEachIndexed { index, currentMedia ->
                if (!isSupported(currentMedia)) return@forEachIndexed

                // Check if there's text between the previous section and the
                // beginning of this new media. If yes, create a Section to hold it.
                if (sections.isNotEmpty()) {
                    val previousSection = sections.last()
                    // Only a gap of at least one character creates a section; media that touch or
                    // overlap the previous section add none.
                    if (currentMedia.start > previousSection.messageEndIndex + 1) {
                        // The section gets media only if unsupported media lie between the
                        // previous section's media and this one; -1 marks "no media".
                        val smpStart = if (previousSection.mediaListEndPosition + 1 < index) previousSection.mediaListEndPosition + 1 else -1
                        val smpEnd = if (previousSection.mediaListEndPosition + 1 < index) index - 1 else -1
                        sections.add(
                            Section(
                                previousSection.messageEndIndex + 1, currentMedia.start - 1,
                                smpStart, smpEnd, RichMediaSectionType.Inline, message.length
                            )
                        )
                    }
                } else {
                    // We know nothing has already been processed. Given currentMedia
                    // is not at 0 rendering will actually start later.
                    // Create a section with the preceding text.
                    if (currentMedia.start > 0) {
                        // Any earlier list entries are unsupported media lying before this one, so
                        // they go into the leading Inline section.
                        val smpStart = if (index > 0) 0 else -1
                        val smpEnd = if (index > 0) index - 1 else -1
                        sections.add(Section(0, currentMedia.start - 1, smpStart, smpEnd, RichMediaSectionType.Inline, message.length))
                    }
                }

                // Add a Section for the current match.
                sections.add(Section(currentMedia.start, currentMedia.end, index, index, RichMediaSectionType.Block, message.length))

                // Example: message length 20, sorted media A(2..4), B(8..12, supported),
                // C(15..16): sections are Inline(0..7, media 0), Block(8..12, media 1),
                // Inline(13..19, media 2).
                if (currentMedia == lastSupportedMedia) {
                    // Add a section for the remaining text and media, if any.
                    if (currentMedia.end < message.lastIndex || index < supportedRichMedia.lastIndex) {
                        // Remaining media may exist even when no text remains; the section then
                        // starts past the last index and yields an empty slice.
                        val smpStart = if (index < supportedRichMedia.lastIndex) index + 1 else -1
                        val smpEnd = if (index < supportedRichMedia.lastIndex) supportedRichMedia.lastIndex else -1
                        val newSection = Section(currentMedia.end + 1, message.lastIndex, smpStart, smpEnd, RichMediaSectionType.Inline, message.length)
                        sections.add(newSection)
                    }
                }
            }
        }
    }

    private fun findLastSupportedMedia(richMedia: List<TypedRichMedia>) = richMedia.lastOrNull { isSupported(it) }

    private fun List<TypedRichMedia>.sortByOccurrence() = sortedBy { it.start }

    /**
     * Any media with a custom card plugin counts as supported and gets its own Block section.
     */
    private fun isSupported(media: TypedRichMedia) = supportCenter.hasCustomCardPlugin(media.type)

    private data class Section(
        val messageStartIndex: Int,
        val messageEndIndex: Int,
        val mediaListStartPosition: Int,
        val mediaListEndPosition: Int,
        val type: RichMediaSectionType,
        private val messageLength: Int
    ) {
        // Indices are capped at the message length, so a section starting after the text, e.g.
        // start 20 on length 20, yields "" instead of throwing.
        fun messageSlice(original: String): String {
            val messageSliceStartPos = messageStartIndex.coerceAtMost(messageLength)
            val messageSliceEndIndex = (messageEndIndex + 1).coerceAtMost(messageLength)

            return original.substring(messageSliceStartPos, messageSliceEndIndex)
        }

        fun selectMedia(richMedia: List<TypedRichMedia>): List<TypedRichMedia> {
            // Either bound at -1 means the section has no media.
            val list = if (mediaListStartPosition != -1 && mediaListEndPosition != -1) {
                when {
                    // An equal start and end selects one item; otherwise the range is inclusive,
                    // hence the +1 for subList's exclusive end.
                    mediaListStartPosition == mediaListEndPosition -> listOf(richMedia[mediaListEndPosition])
                    else -> richMedia.subList(mediaListStartPosition, mediaListEndPosition + 1)
                }
            } else {
                emptyList()
            }

            // For example, a section starting at 13 calls offsetBy(-13) on each selected media
            // item.
            return list.rebaseMedia()
        }

        // Shifts the media positions so they are relative to this section's text.
        private fun List<TypedRichMedia>.rebaseMedia(): List<TypedRichMedia> {
            return mutableListOf<TypedRichMedia>().also {
                forEach { currentMedia ->
                    it += currentMedia.offsetBy(-messageStartIndex)
                }
            }
        }
    }

    companion object
}
