/*
 * Draws a clickable rounded pill holding an icon and a text, styled from XML attributes with theme
 * colors as fallbacks. The constructor reads padding, colors, corner radius, icon and text. It
 * then builds the background as a ripple over a rounded rectangle. The ripple color and corner
 * radius live in fields that createRippleDrawable reads, so later calls to
 * setRippleAndBackgroundColor reuse the corner radius read at construction.
 */
package com.garbeno.coreui.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.widget.ImageViewCompat
import com.garbeno.common.ViewUtil
import com.garbeno.coreui.R
import com.garbeno.coreui.databinding.PillBinding
import com.garbeno.coreui.util.dpToPx
import com.garbeno.coreui.R.attr as Colors
import com.garbeno.coreui.R.attr as Attrs

class Pill : ConstraintLayout {

    companion object

    private val binding = PillBinding.bind(inflate(context, R.layout.pill, this))

    /**
     * These theme fallbacks are resolved as property initializers, before the constructor body
     * reads the attributes that may override them.
     */
    private val defaultBackgroundColor: Int = ViewUtil.resolveColor(context, Colors.background)
    private val defaultCornerRadius = dpToPx(4f)
    private val defaultRippleColor = ViewUtil.resolveColor(context, Colors.ripple)
    private val defaultTextColor: Int = ViewUtil.resolveColor(context, Attrs.foreground)

    private var backgroundColor = 0
    private var cornerRadius = 0f
    private var rippleColor = 0

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        isClickable = true
        isFocusable = true

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Pill,
            0, 0
        ).apply {
            // Each side's padding is the shared inset plus that side's own inset, each truncated
            // to whole pixels. With an inset of 8px and neither side attribute set, horizontal
            // padding is 8 + 3 = 11 and vertical padding is 8 + 4 = 12.
            val inset = getDimension(R.styleable.Pill_inset, 0f).toInt()
            val horizontalInset = inset + getDimension(R.styleable.Pill_horizontalInset, 3f).toInt()
            val verticalInset = inset + getDimension(R.styleable.Pill_verticalInset, 4f).toInt()
            setPadding(horizontalInset, verticalInset, horizontalInset, verticalInset)

            backgroundColor =
                getColor(R.styleable.Pill_backgroundColor, defaultBackgroundColor)
            cornerRadius =
                getDimension(R.styleable.Pill_cornerRadius, defaultCornerRadius)
            // rippleColor must be assigned before createRippleDrawable runs, because that method
            // reads the field rather than taking the color as a parameter.
            rippleColor = getColor(R.styleable.Pill_rippleColor, defaultRippleColor)

            background = createRippleDrawable(backgroundColor)

            binding.icon.apply {
                setImageDrawable(getDrawable(R.styleable.Pill_icon))
                val tintColor = getColor(R.styleable.Pill_iconTint, defaultTextColor)
                ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(tintColor))
            }

            binding.text.apply {
                text = getString(R.styleable.Pill_text)
                setTextColor(getColor(R.styleable.Pill_textColor, defaultTextColor))
            }
            // Text starts visible; hiding it later with isInvisible keeps its space in the layout,
            // so the pill does not change size.
            setTextInvisibility(false)
            recycle()
        }
    }

    /**
     * There is no single-argument constructor, so creating a pill in code needs an AttributeSet
     * argument, which may be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun createRippleDrawable(backgroundColor: Int): RippleDrawable =
        RippleDrawable(
            ColorStateList.valueOf(rippleColor),
            createBackgroundDrawable(backgroundColor),
            null
        )

    private fun createBackgroundDrawable(backgroundColor: Int): GradientDrawable {
        val backgroundDrawable = GradientDrawable()
        backgroundDrawable.cornerRadius = cornerRadius
        backgroundDrawable.setColor(backgroundColor)
        backgroundDrawable.shape = GradientDrawable.RECTANGLE
        return backgroundDrawable
    }

    /**
     * The new ripple color is stored first because createRippleDrawable reads it. The background
     * color is not stored, so the backgroundColor field keeps the value read from XML.
     */
    fun setRippleAndBackgroundColor(@ColorInt rippleColor: Int, @ColorInt backgroundColor: Int) {
        this.rippleColor = rippleColor
        background = createRippleDrawable(backgroundColor)
    }

    fun setText(text: CharSequence) {
        binding.text.text = text
    }

    fun setTextColor(@ColorInt textColor: Int) {
        binding.text.setTextColor(textColor)
    }

    fun setTextInvisibility(shouldBeInvisible: Boolean) {
        binding.text.isInvisible = shouldBeInvisible
    }
}
