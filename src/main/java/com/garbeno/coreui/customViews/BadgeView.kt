/*
 * Styles a text view as a small badge with a rounded rectangle background, equal padding on all
 * sides and centered bold 12sp text. Background color, corner radius, padding and text color can
 * each be set through XML attributes. When an attribute is missing, the value falls back to a
 * theme attribute or a fixed dp default.
 */
package com.garbeno.coreui.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.garbeno.common.resolveColorAttr
import com.garbeno.coreui.R
import com.garbeno.coreui.util.dpToPx
import com.garbeno.common.R.attr as ThemeAttr

class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        const val MAX_DIGITS = 8
    }

    private val backgroundColor = context.theme.resolveColorAttr(ThemeAttr.badgeBackgroundColor)
    /**
     * Default corner radius of 4dp in pixels, used when XML gives no cornerRadius.
     */
    private val cornerRadius = dpToPx(4f)
    private val textColor = context.theme.resolveColorAttr(ThemeAttr.badgeTextColor)

    init {

        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.BadgeView, 0, 0)

        // The XML attribute takes precedence; the theme color resolved above is only the fallback.
        val actualBgColor = a.getColor(R.styleable.BadgeView_backgroundColor, backgroundColor)
        val actualRadius = a.getDimension(R.styleable.BadgeView_cornerRadius, cornerRadius)

        val gradientDrawable = GradientDrawable().apply {
            setCornerRadius(actualRadius)
            setColor(ColorStateList.valueOf(actualBgColor))
            shape = GradientDrawable.RECTANGLE
        }
        background = gradientDrawable

        // One value is used for all four sides, and toInt truncates fractional pixels, e.g. 15.75
        // becomes 15.
        val padding = a.getDimension(R.styleable.BadgeView_padding, dpToPx(6f)).toInt()
        setPadding(padding, padding, padding, padding)

        val actualTextColor = a.getColor(R.styleable.BadgeView_textColor, textColor)

        // Always 12 in scaled pixels, because the textSize setter works in sp and no attribute
        // overrides it.
        textSize = 12f
        setTextColor(actualTextColor)
        setGravity(Gravity.CENTER)
        setTypeface(null, Typeface.BOLD)

        a.recycle()
    }
}
