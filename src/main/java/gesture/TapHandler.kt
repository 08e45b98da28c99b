package gesture

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

/**
 * Watches the MMS viewer's picture (ImageMmsViewHolder): a confirmed single tap goes to the
 * [OnTapListener], a double tap zooms the picture in or back out; [reset] shows it unzoomed again,
 * as each newly bound picture starts.
 */
@SuppressLint("ClickableViewAccessibility")
class TapHandler(private val imageView: ImageView) {

    private var listener: OnTapListener? = null

    private val detector = GestureDetector(imageView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener?.onTap(imageView, e.x, e.y)
            return listener != null
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val zoom = if (imageView.scaleX > 1f) 1f else DOUBLE_TAP_ZOOM
            imageView.pivotX = e.x
            imageView.pivotY = e.y
            imageView.scaleX = zoom
            imageView.scaleY = zoom
            return true
        }
    })

    init {
        imageView.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }

    fun setOnTapListener(listener: OnTapListener?) {
        this.listener = listener
    }

    fun reset() {
        imageView.scaleX = 1f
        imageView.scaleY = 1f
    }

    private companion object {
        const val DOUBLE_TAP_ZOOM = 2f
    }
}
