/*
 * Works in two passes over a feed item's richMedia, both in stored order. The first pass rewrites
 * currentText: mentions, access-request ranges and link values, tracking a search cursor
 * (lastIndex) and the length change from mentions (shift). The second pass searches the rewritten
 * text again through resolveMediaRange, each search starting at the previous media's end, and sets
 * fresh start and end values. Link-type media still not found are then dropped. A media placed
 * earlier in the text than the one before it in the list will not be found by these forward
 * searches.
 */
package co.renmetor.conversation.usecase

import co.renmetor.conversation.richmedia.models.RichMediaType
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.RichMedia
import com.garbeno.logging.AppLog

/**
 * Updates FeedItem by enriching its [RichMedia] entries with computed [RichMedia.start]
 * and [RichMedia.end] positions based on the message text.
 *
 * The logic ensures:
 * - All media is represented with start/end indices within the updated text
 * - Links found in the text are replaced with their raw value
 * - Mentions are shown as "@displayName" when the new mention input is enabled
 * - Link media that can't be found in the text is dropped
 * - Mutations remain isolated by returning a new FeedItem instance
 */
internal class GetUpdatedFeedItemUseCaseImpl(
    private val appLog: AppLog,
) : GetUpdatedFeedItemUseCase {

    /**
     * Link-like types. In the first pass, their raw value replaces link text that is missing from
     * the original text. They are also the only types removed when the second pass cannot find
     * them.
     */
    private val supportedMediaTypes = setOf(
        RichMediaType.LINK,
        RichMediaType.LINK_PREVIEW,
        RichMediaType.MESSAGE_LINK,
        RichMediaType.INTERNAL_LINK
    )

    override fun withUpdatedRichMedia(
        item: FeedItem,
        isNewMentionMessageInputEnabled: Boolean,
    ): FeedItem {
        var currentText = item.text
        // Search cursor into currentText. Each rewrite moves it past the inserted text, so a
        // repeated value matches its next occurrence instead of the same one again.
        var lastIndex = 0
        // Length change from mention rewrites so far, used to move stored ranges into currentText.
        var shift = 0

        item.richMedia.forEach { media ->
            val type = RichMediaType.fromValue(media.type)
            when {
                // Example: text "hi <@u1> x", raw "<@u1>", displayName "Ann". Then from=3 and
                // to=8, the text becomes "hi @Ann x", shift changes by 4-5=-1, and lastIndex
                // becomes 3+4=7.
                isNewMentionMessageInputEnabled && type == RichMediaType.MENTION -> {
                    media.raw?.let { raw ->
                        val from = currentText.indexOf(raw, lastIndex)
                        val to = from + raw.length
                        if (from != -1 && to != -1) {
                            val replacement = "@${media.displayName}"
                            currentText = currentText.replaceRange(from, to, replacement)
                            // Only this branch changes shift, so the stored ranges used in the
                            // access-request branch are corrected for mention rewrites alone.
                            shift += replacement.length - raw.length
                            lastIndex = currentText.indexOf(replacement, from) + replacement.length
                        }
                    }
                }

                type == RichMediaType.EASY_SHARE_ACCESS_REQUEST -> {
                    // The stored range, moved by earlier mention rewrites, is replaced with raw. The
                    // media is skipped if start, end or raw is null.
                    val start = (media.start ?: return@forEach) + shift
                    val end = (media.end ?: return@forEach) + shift
                    val raw = media.raw ?: return@forEach
                    currentText = currentText.replaceRange(start, end, raw)
                    lastIndex = currentText.indexOf(raw, start) + raw.length

                }

                type in supportedMediaTypes -> {
                    val raw = media.raw ?: return@forEach
                    // Nothing is done when raw already appears in the original text. Otherwise the
                    // link text is replaced by raw, located through originalLink (searched from
                    // lastIndex) or through the stored range.
                    if (!item.text.contains(raw)) {
                        val start = media.originalLink?.let { currentText.indexOf(it, lastIndex) }
                            ?: media.start
                            ?: return@forEach
                        val end =
                            media.originalLink?.let { start + it.length } ?: media.end ?: return@forEach
                        // If originalLink is absent from the text, indexOf gives -1 rather than
                        // null, so there is no fallback to the stored start. This check then
                        // leaves the text unchanged, as it does for any other out-of-bounds range.
                        if (start < 0 || start >= currentText.length || end < 1 || end > currentText.length) return@forEach
                        currentText = currentText.replaceRange(start, end, raw)
                        lastIndex = currentText.indexOf(raw, start) + raw.length
                    }
                }

                else -> lastIndex = media.end?.toInt() ?: lastIndex
            }
        }

        // Each media is searched for after the end of the previous one
        var lastEnd = 0
        // Each range is found from lastEnd on. When the search fails, lastEnd takes the stored
        // end, or -1, which indexOf treats as 0.
        val updatedMedia = item.richMedia.map { media ->
            val type = RichMediaType.fromValue(media.type)
            val (start, end) = resolveMediaRange(
                text = currentText,
                media = media,
                isNewMentionStyle = type == RichMediaType.MENTION && isNewMentionMessageInputEnabled,
                fromIndex = lastEnd,
            )
            lastEnd = end
            media.copy(start = start, end = end)
        }.filterNot {
            // Only link-like types are dropped here. Other types that were not found keep their
            // stored start.
            RichMediaType.fromValue(it.type) in supportedMediaTypes && it.start == -1
        }

        return item.copy(text = currentText, richMedia = updatedMedia)
    }

    private fun resolveMediaRange(
        text: String,
        media: RichMedia,
        isNewMentionStyle: Boolean,
        fromIndex: Int,
    ): Pair<Int, Int> {
        // Fallback range for media that cannot be located: the stored values, or -1 where a value
        // is null.
        val defaultStart = media.start ?: -1
        val defaultEnd = media.end ?: -1
        val type = RichMediaType.fromValue(media.type)

        return when (type) {
            RichMediaType.CODE_BLOCK,
            RichMediaType.EASY_SHARE_ACCESS_REQUEST,
            RichMediaType.HASHTAG,
            RichMediaType.INTERNAL_LINK,
            RichMediaType.LINK,
            RichMediaType.LINK_PREVIEW,
            RichMediaType.MENTION,
            RichMediaType.MESSAGE_LINK,
            RichMediaType.PHONE,
            RichMediaType.REMINDER_LINK,
            RichMediaType.YOUTUBE,
            RichMediaType.HIGHLIGHT -> {
                // The elvis applies only to the raw branch. A new-style mention searches for
                // "@displayName", which the first pass wrote into the text. Otherwise raw is
                // searched, and a null raw returns the stored range.
                val searchText = if (isNewMentionStyle) "@${media.displayName}" else media.raw
                    ?: return defaultStart to defaultEnd
                val raw = searchText
                // In both cases the offset equals the length of the searched string: the
                // displayName plus one character for '@'.
                val endOffset =
                    if (isNewMentionStyle) media.displayName!!.length + 1 else raw.length
                val start = text.indexOf(raw, fromIndex)
                val end = start + endOffset

                // On a miss, link-like types return start -1 so the filter in withUpdatedRichMedia
                // removes them. Other types return their stored start. Both return the stored end.
                if (start == -1) {
                    appLog.logError(
                        TAG,
                        "Failed to extract media: ${media.type}, can't find ${media.raw} in $text"
                    )
                    val safeStart =
                        if (supportedMediaTypes.contains(type)) start else defaultStart
                    return safeStart to defaultEnd
                }

                start to end
            }

            // These types are not searched for and keep their stored range.
            RichMediaType.CHANNEL_INVITE,
            RichMediaType.CHANNEL_INVITE_MENTION,
            RichMediaType.DIRECT_REPLY,
            RichMediaType.EDITED,
            RichMediaType.EMOJI_ONLY,
            RichMediaType.UBER_CONFERENCE,
            RichMediaType.VCARD,
            RichMediaType.VIMEO,
            RichMediaType.PRESERVE_PRE_TRANSLATION,
            RichMediaType.UNKNOWN,
                -> {
                appLog.logDebug(
                    TAG,
                    "Attempt to correct unsupported rich media type: ${media.type}"
                )
                defaultStart to defaultEnd
            }
        }
    }

    companion object {
        private val TAG = GetUpdatedFeedItemUseCaseImpl::class.java.simpleName
    }
}
