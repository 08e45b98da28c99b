package co.renmetor.conversation.util.mapper

import co.renmetor.conversation.presentation.viewmodel.MediaViewItem
import com.garbeno.core.data.store.model.FeedItemWithDetails

/**
 * Maps lists of [FeedItemWithDetails] model to a list of [MediaViewItem].
 */
interface MediaViewItemMapper {

    /**
     * Map a list of [FeedItemWithDetails] to a list of [MediaViewItem].
     */
    suspend fun mapFromDB(
        feedItems: List<FeedItemWithDetails>,
        initialUrl: String,
    ): List<MediaViewItem>

    /**
     * Map cached files to [MediaViewItem].
     */
    fun mapCachedFiles(
        cachedFiles: List<String>,
        contactCacheDir: String,
    ): List<MediaViewItem>
}
