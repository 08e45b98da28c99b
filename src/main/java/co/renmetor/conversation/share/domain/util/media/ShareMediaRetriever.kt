package co.renmetor.conversation.share.domain.util.media

import android.net.Uri
import co.renmetor.conversation.share.domain.model.ShareMedia
import co.renmetor.conversation.share.domain.model.ShareMediaType

internal interface ShareMediaRetriever {
    /**
     * OTHER marks content that both the cache and the checker reject.
     */
    fun getMediaType(uri: Uri): ShareMediaType

    /**
     * Retrieves information about the data that is stored at [uri].
     *
     * @param uri The URI where the file is stored.
     * @return The metadata associated with the file at the [uri].
     */
    suspend fun retrieve(uri: Uri): ShareMedia
}
