/*
 * Loads recent device media as gallery items, with selection marked using the two keys.
 */
package co.renmetor.conversation.mediagallery

interface MediaGalleryRepository {
    suspend fun getMediaFromExternalStorage(
            contactKey: String,
            targetKey: String,
    ): List<MediaGalleryItem>
}
