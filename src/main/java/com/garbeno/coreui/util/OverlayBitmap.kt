/*
 * Draws one bitmap onto a corner of another: overlay paints the base onto a new bitmap of the same
 * size and config, then drawOverlay places the corner image.
 */
package com.garbeno.coreui.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix

/** Returns a copy of [under] with [over] drawn on top of it at its placement */
fun overlay(under: Bitmap?, over: OverlayBitmap?): Bitmap? {
    under ?: return null
    // A null overlay returns the base bitmap itself, not a copy.
    over ?: return under
    val bmOverlay = Bitmap.createBitmap(under.width, under.height, under.config!!)
    val canvas = Canvas(bmOverlay)
    canvas.drawBitmap(under, Matrix(), null)
    canvas.drawOverlay(over)
    return bmOverlay
}

private fun Canvas.drawOverlay(overlayImage: OverlayBitmap) {
    val bitmap = overlayImage.bitmap
    // These offsets align the overlay's far edges with the canvas edges; a 100×80 canvas and 20×10
    // overlay put bottom-right at (80, 70).
    val destWidth = width - bitmap.width
    val destHeight = height - bitmap.height
    when (overlayImage.placement) {
        OverlayPlacement.TOP_LEFT -> drawBitmap(bitmap, 0f, 0f, null)
        OverlayPlacement.TOP_RIGHT -> drawBitmap(bitmap, destWidth.toFloat(), 0f, null)
        OverlayPlacement.BOTTOM_LEFT -> drawBitmap(bitmap, 0f, destHeight.toFloat(), null)
        OverlayPlacement.BOTTOM_RIGHT -> drawBitmap(bitmap, destWidth.toFloat(), destHeight.toFloat(), null)
    }
}
