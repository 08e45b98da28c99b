/*
 * Loads media view items for a conversation by contact and target key, from either the feed item
 * database or a cache folder on device. Database results and cached file names both go through
 * MediaViewItemMapper, which returns the final list. The optional parentFeedKey narrows both the
 * database query and the cache folder to one parent feed item.
 */
package co.renmetor.conversation.repository

import android.content.Context
import co.renmetor.conversation.presentation.viewmodel.MediaViewItem
import co.renmetor.conversation.util.mapper.MediaViewItemMapper
import com.garbeno.composer.media.MediaUtil
import com.garbeno.core.data.store.dao.FeedItemDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File

class GetMediaItemsUseCaseImpl(
    private val context: Context,
    private val feedItemDao: FeedItemDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val mediaViewItemMapper: MediaViewItemMapper
) : GetMediaItemsUseCase {

    override suspend fun getSingleMediaItemFromDB(
        contactKey: String,
        targetKey: String,
        mmsUrl: String
    ): List<MediaViewItem?> {
        val fetchedFeedItem = feedItemDao.getFeedItemByMmsUrl(contactKey, targetKey, mmsUrl)
        // The single fetched row is wrapped in a one-element list so it can reuse the same mapper
        // as the multi-item query.
        return mediaViewItemMapper.mapFromDB(listOf(fetchedFeedItem), mmsUrl)
    }

    override suspend fun getMediaItemsFromInternalStorage(
        contactKey: String,
        targetKey: String,
        parentFeedKey: String?
    ): List<MediaViewItem?> {
        // The hash picks the cache folder, so a null and a non-null parentFeedKey read different
        // folders for the same contact and target.
        val hash = if (parentFeedKey != null) {
            MediaUtil.computeHash(contactKey, targetKey, parentFeedKey)
        } else {
            MediaUtil.computeHash(contactKey, targetKey)
        }
        val cachePath = MediaUtil.getCachePath(context, hash)
        // Only the folder listing runs on the IO dispatcher. The DAO calls in this class run on
        // the caller's context.
        return withContext(ioDispatcher) {
            // File.list() returns null when the path is not a readable directory, and that case
            // gives an empty list. Names are sorted as strings, so "10.jpg" comes before "2.jpg".
            File(cachePath).list()?.sorted()?.let {
                mediaViewItemMapper.mapCachedFiles(it, cachePath)
            } ?: emptyList()
        }
    }

    override suspend fun getMediaItemsFromDB(
        contactKey: String,
        targetKey: String,
        initialUrl: String,
        parentFeedKey: String?
    ): List<MediaViewItem?> {
        // As with the cache hash, a parentFeedKey limits the query to that parent's children.
        val dbMediaItems = if (parentFeedKey != null) {
            feedItemDao.getFeedItemsByParentFeedKey(contactKey, targetKey, parentFeedKey)
        } else {
            feedItemDao.getFeedItems(contactKey, targetKey)
        }
        return mediaViewItemMapper.mapFromDB(dbMediaItems, initialUrl)
    }
}
