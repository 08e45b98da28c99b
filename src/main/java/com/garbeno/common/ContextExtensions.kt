package com.garbeno.common

import android.content.Context
import android.util.TypedValue

/**
 * Converts density-independent pixels (dp) to actual pixels (px).
 */
fun Context.dpToPx(dips: Float): Float {
    // Scales by the display density, e.g. 16dp at density 2.0 gives 32px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, resources.displayMetrics)
}
