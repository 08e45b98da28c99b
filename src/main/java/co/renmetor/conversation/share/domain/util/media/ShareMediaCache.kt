package co.renmetor.conversation.share.domain.util.media

import co.renmetor.conversation.share.domain.model.ShareMedia

/**
 * Saves a file to a locally accessible directory that
 * will persist until the share process is completed.
 */
internal interface ShareMediaCache {

    /**
     * Outcome of cache. Success holds a copy of the media whose uri points at the cached file.
     * Failure holds the exception raised while copying.
     */
    sealed class Result {
        data class Success(
            val newMedia: ShareMedia
        ) : Result()
        /**
         * Unsupported media types are not reported here; cache throws for them instead.
         */
        data class Failure(
            val exception: Exception
        ) : Result()
    }

    /**
     * Saves the provided [media] to an accessible directory that will persist
     * until the completion of the share process.
     *
     * @param media The [ShareMedia] file to save.
     * @return Result of the save operation.
     * @throws IllegalArgumentException If the media type is not supported.
     */
    suspend fun cache(media: ShareMedia): Result

    /**
     * Removes any previously cached [media].
     */
    suspend fun clean()

    /**
     * Updates the corresponding [media] that was previously cached. A file
     * has a directory path based on its associated conversation key. If that
     * key changes then the path is updated to reflect this change.
     *
     * @param media The local file to change the path of.
     */
    suspend fun updateCacheLocation(media: List<ShareMedia>, contactKey: String, targetKey: String): List<ShareMedia>
}
