/*
 * Shows a row of dots that light up one after another in a repeating wave. The init block reads
 * size, margin and count from XML attributes and adds one GlowGlobe per dot. One ValueAnimator
 * then sweeps an index across the row and starts each child's pulse as the index reaches it.
 * Detaching from the window stops the wave.
 */
package co.renmetor.core.ui.customViews

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import co.renmetor.core.ui.R

class DotsProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var numGlobes = 9
    private val totalAnimationDuration = 1000L
    private val overlapFactor = 1.5f
    /**
     * Each pulse lasts longer than its slot in the sweep, so neighbouring dots glow together: with
     * 9 dots, 1000 * 1.5 / 9 gives 166 ms.
     */
    private val childAnimationDuration: Long get() = (totalAnimationDuration * overlapFactor / numGlobes).toLong()

    val isAnimationRunning: Boolean
        get() = animator.isRunning

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DotsProgressBar, 0, 0)

        // The fallbacks 7 and 4 are used as raw pixels.
        val dotDiameter = attributes.getDimension(R.styleable.DotsProgressBar_dotDiameter, 7f).toInt()
        val dotMargin = attributes.getDimension(R.styleable.DotsProgressBar_dotMargin, 4f).toInt()
        numGlobes = attributes.getInt(R.styleable.DotsProgressBar_numberDots, 9)

        attributes.recycle()

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // Add glow globes to this layout
        val glowGlobeLayoutParams = LinearLayout.LayoutParams(dotDiameter, dotDiameter)
        glowGlobeLayoutParams.setMargins(dotMargin, dotMargin, dotMargin, dotMargin)

        for (idx in 0 until numGlobes) {
            val glowGlobe = GlowGlobe(context, attrs, defStyleAttr, childAnimationDuration)
            glowGlobe.layoutParams = glowGlobeLayoutParams
            addView(glowGlobe)
        }
    }

    // Created after the attributes are read so that the configured number of dots is used
    private val animator = ValueAnimator.ofInt(-1, numGlobes + 1).apply {
        addUpdateListener {
            val progress = it.animatedValue as Int
            if (progress in 0 until numGlobes) {
                (getChildAt(progress) as GlowGlobe).startAnimation()
            }
        }
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        interpolator = LinearInterpolator(context, attrs)
        // The first sweep waits one pulse length before it begins, which is 166 ms with 9 dots.
        startDelay = childAnimationDuration
        duration = totalAnimationDuration
    }

    fun startAnimation() {
        animator.start()
    }

    fun stopAnimation() {
        animator.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }
}
