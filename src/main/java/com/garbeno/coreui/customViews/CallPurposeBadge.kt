/*
 * Shows a call's purpose as a bordered badge in one of three states: loading with a progress
 * indicator, default with plain text, or a category with a tinted icon. Each public state method
 * rewrites the same set of properties: border color, text appearance, text, left padding, progress
 * visibility and icon visibility. Because of that, the last call fully decides the look regardless
 * of earlier calls. Border and icon colors come from theme attributes resolved at call time, and
 * the border is drawn on the background drawable set during construction.
 */
package com.garbeno.coreui.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import com.garbeno.common.ViewUtil
import com.garbeno.coreui.R
import com.garbeno.coreui.databinding.CallPurposeBadgeBinding
import com.garbeno.coreui.domain.model.CallPurposeCategory
import theme.Border

/** Badge widget displaying the calling purpose, a colored border, and an icon. */
class CallPurposeBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = CallPurposeBadgeBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Gives the badge wrap-content size by default, before any parent assigns its own layout
        // params.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The border methods below draw on this background only when it is a GradientDrawable;
        // with any other drawable they do nothing.
        setBackgroundResource(R.drawable.call_purpose_badge_background)
    }

    private fun resolveThemeColor(@AttrRes attrRes: Int): Int {
        return ViewUtil.getColorFromAttr(context, attrRes)
    }

    private fun applyDefaultBorderColor() {
        // Used by the loading and default states. The stroke width is one dp truncated to whole
        // pixels, so 2 px at density 2.75 and 0 px at any density below 1.
        setBorderColor(resolveThemeColor(Border.colorAttr))
    }

    /** Updates the color of the border stroke. */
    private fun setBorderColor(@ColorInt color: Int) {
        (background?.mutate() as? GradientDrawable)?.setStroke(resources.displayMetrics.density.toInt(), color)
    }

    /** Shows the loading state of the badge. */
    fun showLoadingState() {
        binding.apply {
            applyDefaultBorderColor()

            text.setTextAppearance(R.style.CallPurposeBadgeText)
            text.setText(R.string.call_purpose_loading)
            // The left inset is 5 dp converted to pixels and truncated, e.g. 15 px at density 3.0.
            // The default state resets it to 0, since it shows neither progress nor icon.
            text.setPadding(
                (5f * resources.displayMetrics.density).toInt(),
                text.paddingTop,
                text.paddingRight,
                text.paddingBottom
            )

            progress.visibility = View.VISIBLE
            categoryIcon.visibility = View.GONE
        }
    }

    /** Shows the default state of the badge. */
    fun showDefaultState() {
        binding.apply {
            applyDefaultBorderColor()

            text.setTextAppearance(R.style.CallPurposeBadgeText)
            text.setText(R.string.call_purpose_default)
            text.setPadding(
                0, // No padding.
                text.paddingTop,
                text.paddingRight,
                text.paddingBottom
            )

            progress.visibility = View.GONE
            categoryIcon.visibility = View.GONE
        }
    }

    /** The purpose is still being detected (the live-call row): the loading state. */
    fun showDetecting() = showLoadingState()

    /** No purpose could be detected (the live-call row): the default state. */
    fun showUnableToDetect() = showDefaultState()

    /** Updates this view to represent a specific calling purpose category. */
    fun setCategory(category: CallPurposeCategory) {
        binding.apply {
            val colorInt: Int = resolveThemeColor(category.colorAttrResId)
            // The border color comes from the category's theme attribute. mutate() keeps the
            // stroke change from reaching other views that share this background's drawable state.
            setBorderColor(colorInt)

            // The icon is tinted with the same resolved color as the border so the two match.
            ImageViewCompat.setImageTintList(categoryIcon, ColorStateList.valueOf(colorInt))

            text.setTextAppearance(R.style.CallPurposeBadgeCategoryText)
            text.setText(category.stringResId)
            text.setPadding(
                (5f * resources.displayMetrics.density).toInt(),
                text.paddingTop,
                text.paddingRight,
                text.paddingBottom
            )

            progress.visibility = View.GONE
            categoryIcon.visibility = View.VISIBLE
        }
    }
}
