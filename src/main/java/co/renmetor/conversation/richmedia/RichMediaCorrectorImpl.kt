/*
 * Moves a rich media item's start and end offsets to where its raw text actually appears in the
 * message. Only mention, hashtag and code block types are moved. Items without raw text come back
 * unchanged, and so do items whose text can't be found or whose type is unsupported, with a log
 * entry for those two cases.
 */
package co.renmetor.conversation.richmedia

import co.renmetor.conversation.richmedia.models.RichMediaType

import com.garbeno.core.domain.model.RichMedia
import com.garbeno.logging.AppLog

class RichMediaCorrectorImpl(private val appLog: AppLog) : RichMediaCorrector {

    companion object {
        private val tag = RichMediaCorrector::class.java.simpleName
    }

    override fun correct(message: String, richMedia: RichMedia): RichMedia {
        val raw = richMedia.raw ?: return richMedia
        // Locate the raw text in the message, searching from the media's recorded start
        val start = message.indexOf(raw, richMedia.start)
        // The end offset is exclusive. For example, raw text "abc" found at index 5 gives start 5
        // and end 8.
        val end = start + raw.length
        if (start == -1) {
            appLog.warn(tag, "Failed to correct media type: $richMedia, can't find ${richMedia.raw} in $message")
            return richMedia
        }
        var corrected: RichMedia = richMedia
        // The copy changes only the two offsets. Unsupported types hit the else branch, so the
        // original item is returned as is.
        when (RichMediaType.from(richMedia.type)) {
            RichMediaType.MENTION,
            RichMediaType.HASHTAG,
            RichMediaType.CODE_BLOCK -> corrected = corrected.copy(
                start = start,
                end = end
            )
            else -> appLog.info(tag, "Attempt to correct unsupported rich media type: ${richMedia.type}")
        }

        return corrected
    }
}
