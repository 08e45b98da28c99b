package gesture

import android.view.View

/**
 * A single tap on a view that a [TapHandler] watches, with the tap's position in the view
 * (the MMS viewer's picture: ViewMmsFragment toggles full screen on it).
 */
fun interface OnTapListener {
    fun onTap(view: View, x: Float, y: Float)
}
