/*
 * Holds one gallery thumbnail entry, keyed by class name plus URI so its flags don't change the
 * key, and drawn as view type 1.
 */
package com.garbeno.composer.gallery

import android.net.Uri

data class MediaGalleryItem(
    val uri: Uri,
    val isVideo: Boolean,
    val isTooLarge: Boolean,
    val isSelected: Boolean = false
) : GalleryItem() {
    override val cacheKey = this::class.java.simpleName + this.uri
    override val viewType = 1
}
