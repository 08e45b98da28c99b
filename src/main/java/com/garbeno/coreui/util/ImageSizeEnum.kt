package com.garbeno.coreui.util

/**
 * Enum that represents the size of the image.
 */
enum class ImageSizeEnum {
    SMALL,
    MEDIUM,
    LARGE,
    /**
     * DEFAULT is its own value and is not an alias for any other size.
     */
    DEFAULT
}
