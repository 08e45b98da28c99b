/*
 * Draws a filled circle at 70% opacity that, when pulsed, grows to about 1.43 times its size at
 * full opacity and then shrinks back. The pulse is an AnimatorSet that plays a scale-up animator
 * and then a scale-down animator, both built from holders shared in the companion object. The
 * circle is sized from the dimensions recorded in onSizeChanged.
 */
package com.garbeno.coreui.customViews

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.garbeno.coreui.R

/** View that pulses. */
internal class GlowGlobe(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    childAnimationDuration: Long
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint
    private var width: Int = 0
    private var height: Int = 0
    private val pulseAnimator: Animator

    init {
        val styledAttrs: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.GlowGlobe, 0, 0)

        val defaultColor: Int = Color.WHITE
        val color: Int = styledAttrs.getColor(R.styleable.GlowGlobe_globeColor, defaultColor)
        styledAttrs.recycle()

        paint = Paint()
        paint.color = color
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        // 178 is 0.7 × 255 truncated, which matches the resting alpha the animation returns to.
        paint.alpha = 178 // 70% opacity.

        val props: Array<PropertyValuesHolder> = Companion.props
        val scaleUp: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(this, props[0], props[1], props[2])
        val scaleDown: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(this, props[3], props[4], props[5])

        val push: AnimatorSet = AnimatorSet()
        push.playSequentially(scaleUp, scaleDown)
        // AnimatorSet gives this duration to each child, so one pulse lasts twice the value, e.g.
        // 2 × 166 = 332 ms with the dots row's timing.
        push.setDuration(childAnimationDuration)
        pulseAnimator = push
    }

    fun startPulse() = pulseAnimator.start()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pulseAnimator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        // The radius is half the width and the circle is centered in the view. Before the first
        // size change both values are 0, so nothing visible is drawn.
        canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), (width / 2).toFloat(), paint)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        this.width = width
        this.height = height
    }

    companion object {
        /**
         * Holders 0–2 scale up and holders 3–5 scale down, and the init block relies on this
         * order. The scale peaks at 1 / 0.7 ≈ 1.43, and alpha moves between 178 and 255.
         */
        private val props: Array<PropertyValuesHolder> = arrayOf(
            PropertyValuesHolder.ofFloat("scaleX", 1f, (1 / 0.7f)),
            PropertyValuesHolder.ofFloat("scaleY", 1f, (1 / 0.7f)),
            PropertyValuesHolder.ofInt("paintAlpha", (0.7f * 255).toInt(), 255),
            PropertyValuesHolder.ofFloat("scaleX", (1 / 0.7f), 1f),
            PropertyValuesHolder.ofFloat("scaleY", (1 / 0.7f), 1f),
            PropertyValuesHolder.ofInt("paintAlpha", 255, (0.7f * 255).toInt())
        )
    }
}
