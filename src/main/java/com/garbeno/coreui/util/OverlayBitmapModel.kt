package com.garbeno.coreui.util

import android.graphics.Bitmap

/** An image drawn on top of another by [overlay], at one corner given by [placement]. */
data class OverlayBitmap(
    val bitmap: Bitmap,
    val placement: OverlayPlacement,
)
