/*
 * Sealed base for gallery entries, each giving a view type and an identifier.
 */
package co.renmetor.conversation.mediagallery

sealed class GalleryItem {

    abstract val viewType: Int
    abstract val id: String

    companion object {
        const val TYPE_MEDIA = 1
        const val TYPE_GALLERY_BUTTON = 2

    }
}
