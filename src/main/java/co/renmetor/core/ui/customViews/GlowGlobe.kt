/*
 * Draws one filled circle that pulses: it grows and brightens, then shrinks and dims back. Two
 * ObjectAnimators each drive scaleX, scaleY and the paintAlpha property together, and they run
 * back to back in an AnimatorSet built in init. startAnimation plays the set, and detaching from
 * the window cancels it. The size reported by onSizeChanged is kept so onDraw can centre the
 * circle.
 */
package co.renmetor.core.ui.customViews

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import co.renmetor.core.ui.R

internal class GlowGlobe(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    childAnimationDuration: Long
) : View(context, attrs, defStyleAttr) {
    private val paint: Paint
    private val animator: Animator
    /**
     * Both hold the last size from onSizeChanged and stay 0 until the first layout, so before then
     * onDraw paints a circle of radius 0.
     */
    private var w = 0
    private var h = 0

    // Animated by ObjectAnimator through the "paintAlpha" property name
    var paintAlpha: Int
        get() = paint.alpha
        set(alpha) {
            paint.alpha = alpha
            invalidate()
        }

    /**
     * The radius is half the width, so the circle fills a square view. The pulse comes from the
     * View's own scaleX and scaleY, which scale around the pivot (the centre by default), not from
     * this drawing code.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(
            (w / 2).toFloat(),
            (h / 2).toFloat(), (w / 2).toFloat(),
            paint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.w = w
        this.h = h
    }

    fun startAnimation() {
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }

    companion object {
        /**
         * (255 * 0.70).toInt() truncates 178.5 to 178, so a resting dot is drawn at about 70%
         * opacity.
         */
        private const val alphaMin = (255 * 0.70).toInt()
        private const val alphaMax = 255
        /**
         * At the peak of its pulse a 7 px dot scales up to 7 * 1.4285715 = 10 px.
         */
        private const val scaleRatio = 1.4285715f
        private val scaleUpX =
            PropertyValuesHolder.ofFloat("scaleX", 1f, scaleRatio)
        private val scaleUpY =
            PropertyValuesHolder.ofFloat("scaleY", 1f, scaleRatio)
        private val scaleUpAlpha =
            PropertyValuesHolder.ofInt("paintAlpha", alphaMin, alphaMax)
        private val scaleDownX =
            PropertyValuesHolder.ofFloat("scaleX", scaleRatio, 1f)
        private val scaleDownY =
            PropertyValuesHolder.ofFloat("scaleY", scaleRatio, 1f)
        private val scaleDownAlpha =
            PropertyValuesHolder.ofInt("paintAlpha", alphaMax, alphaMin)
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GlowGlobe, 0, 0)
        val dotColor = typedArray.getColor(R.styleable.GlowGlobe_dotColor, Color.WHITE)

        typedArray.recycle()

        paint = Paint()
        paint.color = dotColor
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.alpha = alphaMin

        val scaleUpAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            scaleUpX,
            scaleUpY,
            scaleUpAlpha
        )
        val scaleDownAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            scaleDownX,
            scaleDownY,
            scaleDownAlpha
        )

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(scaleUpAnimator, scaleDownAnimator)
        // Setting the duration on the set applies it to each child animator, so a whole pulse
        // takes twice childAnimationDuration, for example 2 * 166 = 332 ms.
        animatorSet.duration = childAnimationDuration

        animator = animatorSet
    }
}
