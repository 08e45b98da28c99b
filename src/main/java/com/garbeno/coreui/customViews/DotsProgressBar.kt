/*
 * Lays out a row of pulsing dots and lights them one after another in a repeating sweep. A single
 * ValueAnimator counts an index across the row, and each frame whose index lands on a dot asks
 * that child GlowGlobe to run its own short pulse. Dot size, spacing and count come from XML
 * attributes, and the sweep is cancelled when the view leaves the window.
 */
package com.garbeno.coreui.customViews

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import com.garbeno.coreui.R

/** View that displays progress as a series of dots. */
class DotsProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val animationDuration: Long = 1000L
    /**
     * 1000 × 1.5 / 9 gives 166 ms after truncation. It is used both as the sweep's start delay and
     * as each dot's pulse duration.
     */
    private val startDelay: Long = (animationDuration * 1.5f / 9).toLong()
    private val animator: ValueAnimator

    private var dotCount: Int = 9

    init {
        val styledAttrs: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.DotsProgressBar, 0, 0)

        // The defaults are raw pixels, not dp: a 7 px diameter and a 4 px margin on every side.
        val dotDiameter: Int = styledAttrs.getDimension(R.styleable.DotsProgressBar_dotDiameter, 7f).toInt()
        val dotMargin: Int = styledAttrs.getDimension(R.styleable.DotsProgressBar_dotMargin, 4f).toInt()
        dotCount = styledAttrs.getInt(R.styleable.DotsProgressBar_dotCount, 9)
        styledAttrs.recycle()

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // One LayoutParams instance is shared by all dots, so changing it changes every dot.
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(dotDiameter, dotDiameter)
        layoutParams.setMargins(dotMargin, dotMargin, dotMargin, dotMargin)
        for (ii in 0 until dotCount) {
            val dot = GlowGlobe(context, attrs, defStyleAttr, startDelay)
            dot.layoutParams = layoutParams
            addView(dot)
        }

        // Counts from -1 to dotCount + 1. With 9 dots the values -1, 9 and 10 match no dot, which
        // gives a short pause at both ends of each sweep.
        animator = ValueAnimator.ofInt(-1, dotCount + 1)
        animator.addUpdateListener(
            object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val index = animation.animatedValue as Int
                    if (index >= 0 && index < dotCount) {
                        // Every child is a GlowGlobe added in the loop above, and the index is
                        // already limited to 0 until dotCount.
                        val child = getChildAt(index) as GlowGlobe
                        child.startPulse()
                    }
                }
            }
        )
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.interpolator = LinearInterpolator(context, attrs)
        animator.startDelay = startDelay
        animator.setDuration(animationDuration)
    }

    fun isPulsing(): Boolean = animator.isRunning

    fun startPulse() = animator.start()

    /** Starts the dots' animation (the conversation's typing indicator calls it as typing starts). */
    fun startAnimation() = startPulse()

    /** Starts the dots' pulse (the call screen's ringing progress calls it each time it is drawn). */
    fun start() = startPulse()

    /**
     * Cancelling stops only the sweep; dots already pulsing run their own animators to the end.
     */
    fun stopPulse() = animator.cancel()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopPulse()
    }
}
