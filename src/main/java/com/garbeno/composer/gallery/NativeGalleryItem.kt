/*
 * A gallery entry carrying only a label, which identifies it and decides its equality.
 */
package com.garbeno.composer.gallery

internal class NativeGalleryItem(private val text: String) : GalleryItem() {

    /**
     * Class name plus label, so two entries with the same text share a key.
     */
    override val cacheKey: String = javaClass.simpleName + text
    override val viewType: Int = 2

    fun getText() = text

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeGalleryItem) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "NativeGalleryItem(text=$text)"
    }
}
