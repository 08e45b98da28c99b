package com.garbeno.composer.gallery

/**
 * Base class for items requiring base functionality for [MediaGalleryAdapter]
 */
sealed class GalleryItem {
    /**
     * Each subclass supplies a key used for diffing and a view type that the adapter switches on.
     */
    abstract val cacheKey: String
    abstract val viewType: Int

    companion object
}
