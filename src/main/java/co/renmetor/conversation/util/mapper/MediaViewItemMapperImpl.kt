/*
 * Builds media viewer items, video or image, from two sources: feed items read from the store, and
 * file names in a contact's cache directory. mapFromDB reads the current user's key once. For each
 * feed item it then derives the sender label, the timestamp, a cached flag and the media type.
 * mapCachedFiles treats every file as the user's own, already-cached media. Both methods share the
 * YOU label.
 */
package co.renmetor.conversation.util.mapper

import android.content.Context
import co.renmetor.conversation.presentation.viewmodel.ImageViewItem
import co.renmetor.conversation.presentation.viewmodel.MediaViewItem
import co.renmetor.conversation.presentation.viewmodel.VideoViewItem
import com.garbeno.core.R
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.first

class MediaViewItemMapperImpl(
    private val context: Context,
    private val userRepo: UserRepository,
) : MediaViewItemMapper {
    companion object

    /**
     * This is read once, when the mapper is constructed.
     */
    private val YOU = context.getString(R.string.you)

    // Own messages are labelled as "you", others fall back to a generic name when the contact has none.
    private fun String?.ifMe(senderKey: String?, userKey: String?): String =
        if (senderKey == userKey) YOU else this ?: context.getString(com.garbeno.coreui.R.string.contact_name_fallback)

    override suspend fun mapFromDB(
        feedItems: List<FeedItemWithDetails>,
        initialUrl: String,
    ): List<MediaViewItem> {
        // This takes only the first user emission. Every item's senderKey is compared against this
        // key. If both are null, ifMe still counts the item as the user's own.
        val me = userRepo.observeUser().first().key

        return feedItems.map {
            // A URL under /data/user is treated as a local, already-cached file. Any other URL is
            // marked as not cached.
            val isCached = it.feedItem.mmsUrl.startsWith("/data/user")
            // A missing request timestamp becomes 0.
            val date = it.feedItem.requestTimestamp ?: 0L
            val name = it.contact?.displayName.ifMe(it.feedItem.senderKey, me)
            // The item is a video only if mmsDetails exists and reports video. Null details
            // produce an image item.
            if (it.feedItem.mmsDetails?.isVideo() == true) {
                // Only the item whose URL equals initialUrl autoplays, so no video autoplays when
                // no URL matches.
                VideoViewItem(
                    name,
                    isCached,
                    date,
                    it.feedItem.mmsUrl,
                    shouldAutoPlayVideo = initialUrl == it.feedItem.mmsUrl,
                )
            } else {
                ImageViewItem(name, isCached, date, it.feedItem.mmsUrl)
            }
        }
    }

    override fun mapCachedFiles(
        cachedFiles: List<String>,
        contactCacheDir: String,
    ): List<MediaViewItem> = cachedFiles.map {
        // Cached names start with their creation time in milliseconds before the first '_', e.g.
        // "1700000000000_PENDING-MEDIA_IMAGE_123.jpg" gives 1700000000000. A name with no '_' gives 0.
        val date = it.substringBefore('_', "0").toLong()
        val filePath = "$contactCacheDir/$it"
        // The check is case-sensitive, so a name ending in ".MP4" becomes an image item.
        if (it.endsWith(".mp4")) {
            VideoViewItem(YOU, true, date, filePath)
        } else {
            ImageViewItem(YOU, true, date, filePath)
        }
    }
}
