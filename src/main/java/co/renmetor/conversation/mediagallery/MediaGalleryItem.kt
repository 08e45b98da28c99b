/*
 * One image or video entry from the device media store.
 */
package co.renmetor.conversation.mediagallery

import android.net.Uri

data class MediaGalleryItem(
        val uri: Uri,
        val isVideo: Boolean,
        val isTooLarge: Boolean,
        val isSelected: Boolean = false,
) : GalleryItem() {

    /**
     * Derived from the uri, so each media file has exactly one id.
     */
    override val id: String = "MediaGalleryItem$uri"
    override val viewType = TYPE_MEDIA
}
