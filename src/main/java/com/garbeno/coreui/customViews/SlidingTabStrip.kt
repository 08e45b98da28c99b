/*
 * onViewPagerPageChanged is the only writer of the position and offset that onDraw reads, so the
 * bar moves only when the pager's scroll callback is forwarded here; each setter invalidates to
 * force a redraw. Until colours are set, the bar uses the theme's colorForeground, or a fixed
 * default when that attribute is not a colour.
 */
package com.garbeno.coreui.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.annotation.ColorInt

/**
 * The row of tab views inside [SlidingTabLayout]: it draws the selected
 * tab's indicator under the tabs, sliding it toward the next tab as the view pager scrolls. The
 * indicator colour comes from the custom [SlidingTabLayout.TabColorizer] when one is set, else from
 * the colours given to [setSelectedIndicatorColors], one per tab in turn.
 */
internal class SlidingTabStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Converted from dips once at construction: 3dp at density 2 gives 6 pixels, truncated toward
     * zero.
     */
    private val indicatorThickness: Int =
        (SELECTED_INDICATOR_THICKNESS_DIPS * resources.displayMetrics.density).toInt()
    private val indicatorPaint = Paint()

    /**
     * Left page of the current scroll; selectionOffset is the fraction from 0 to 1 toward the next
     * page.
     */
    private var selectedPosition = 0
    private var selectionOffset = 0f

    private var customTabColorizer: SlidingTabLayout.TabColorizer? = null
    private val defaultTabColorizer = SimpleTabColorizer()

    init {
        // A LinearLayout skips onDraw by default, so without this the indicator would never be
        // drawn.
        setWillNotDraw(false)
        val outValue = TypedValue()
        // Passing true resolves references, so outValue holds the final value rather than another
        // attribute.
        context.theme.resolveAttribute(android.R.attr.colorForeground, outValue, true)
        defaultTabColorizer.setIndicatorColors(
            if (outValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && outValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                outValue.data
            } else {
                DEFAULT_SELECTED_INDICATOR_COLOR
            }
        )
    }

    fun setCustomTabColorizer(customTabColorizer: SlidingTabLayout.TabColorizer?) {
        this.customTabColorizer = customTabColorizer
        invalidate()
    }

    fun setSelectedIndicatorColors(vararg colors: Int) {
        // A colour array replaces any custom colorizer.
        customTabColorizer = null
        defaultTabColorizer.setIndicatorColors(*colors)
        invalidate()
    }

    fun onViewPagerPageChanged(position: Int, positionOffset: Float) {
        selectedPosition = position
        selectionOffset = positionOffset
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val childCount = childCount
        if (childCount == 0) return
        val tabColorizer = customTabColorizer ?: defaultTabColorizer

        // A position past the last child, such as before tabs are added, skips drawing.
        val selectedTitle = getChildAt(selectedPosition) ?: return
        var left = selectedTitle.left
        var right = selectedTitle.right
        var color = tabColorizer.getIndicatorColor(selectedPosition)

        // The last tab has no next tab, so any offset there is ignored.
        if (selectionOffset > 0f && selectedPosition < childCount - 1) {
            // Between two pages: the indicator spans the blend of the two tabs and their colours.
            val nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1)
            // nextColor goes first, so at offset 1 the bar is fully the next tab's colour.
            if (color != nextColor) color = blendColors(nextColor, color, selectionOffset)
            val nextTitle = getChildAt(selectedPosition + 1)
            // Linear interpolation: offset 0.25 from a tab at 0..100 to one at 100..250 gives left
            // 25 and right 137.
            left = (selectionOffset * nextTitle.left + (1f - selectionOffset) * left).toInt()
            right = (selectionOffset * nextTitle.right + (1f - selectionOffset) * right).toInt()
        }

        indicatorPaint.color = color
        // The bar fills the bottom indicatorThickness pixels of the strip.
        canvas.drawRect(left.toFloat(), (height - indicatorThickness).toFloat(), right.toFloat(), height.toFloat(), indicatorPaint)
    }

    private class SimpleTabColorizer : SlidingTabLayout.TabColorizer {
        private var indicatorColors: IntArray = IntArray(0)

        /**
         * The index wraps modulo the list size: with two colours, tab 3 gets the second.
         */
        override fun getIndicatorColor(index: Int): Int =
            if (indicatorColors.isEmpty()) DEFAULT_SELECTED_INDICATOR_COLOR else indicatorColors[index % indicatorColors.size]

        fun setIndicatorColors(vararg colors: Int) {
            indicatorColors = colors
        }
    }

    private companion object {
        const val SELECTED_INDICATOR_THICKNESS_DIPS = 3
        const val DEFAULT_SELECTED_INDICATOR_COLOR = 0xFF33B5E5.toInt()

        /** Blends two colours: ratio 1 gives [color1], 0 gives [color2]. */
        @ColorInt
        fun blendColors(@ColorInt color1: Int, @ColorInt color2: Int, ratio: Float): Int {
            // Each channel is weighted and truncated; ratio 0.5 gives the average. Color.rgb
            // returns an opaque colour, so any alpha is lost.
            val inverseRatio = 1f - ratio
            val r = Color.red(color1) * ratio + Color.red(color2) * inverseRatio
            val g = Color.green(color1) * ratio + Color.green(color2) * inverseRatio
            val b = Color.blue(color1) * ratio + Color.blue(color2) * inverseRatio
            return Color.rgb(r.toInt(), g.toInt(), b.toInt())
        }
    }
}
