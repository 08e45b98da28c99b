package com.garbeno.coreui.util

/** Where a single image appears within an overlay image */
enum class OverlayPlacement {
    /**
     * Each value aligns the overlay to that corner of the base bitmap.
     */
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
