/*
 * Gallery entry labelled by text; its id embeds the text; view type 2.
 */
package co.renmetor.conversation.mediagallery

data class NativeGalleryItem(
        val text: String,
): GalleryItem() {
        override val id = "NativeGalleryItem" + text
        override val viewType = 2
    }
