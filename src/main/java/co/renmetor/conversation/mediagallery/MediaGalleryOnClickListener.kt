/*
 * Callbacks for tapping a media entry or the native gallery button.
 */
package co.renmetor.conversation.mediagallery

interface MediaGalleryOnClickListener {
    fun media(galleryItem: GalleryItem)
    fun nativeGallery()
}
