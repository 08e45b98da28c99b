package com.garbeno.coreui.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.garbeno.common.ViewUtil
import com.garbeno.common.resolveColorAttr
import com.garbeno.coreui.R
import com.garbeno.coreui.databinding.BannerWithActionBinding
import com.garbeno.coreui.R.attr as ColorAttr
import com.garbeno.coreui.R.attr as WidgetAttr

/**
 * A horizontal banner that includes a content area, an icon, and a pill-shaped button with text,
 * which can be used for performing an action based on the information the banner is conveying to the user.
 */
class BannerWithAction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: BannerWithActionBinding =
        BannerWithActionBinding.bind(View.inflate(context, R.layout.banner_with_action, this))

    // Lazily computed default color values.
    private val defaultBannerTextColor: Int by lazy {
        ViewUtil.getColorFromAttr(context, ColorAttr.bannerText)
    }
    private val defaultActionRippleColor: Int by lazy {
        ViewUtil.getColorFromAttr(context, ColorAttr.actionRipple)
    }
    private val defaultActionBackgroundColor: Int by lazy {
        context.theme.resolveColorAttr(ColorAttr.actionBackground)
    }
    private val defaultActionProgressColor: Int by lazy {
        context.theme.resolveColorAttr(WidgetAttr.progressColor)
    }

    private var pillBackgroundColor: Int = 0

    /**
     * Sets the text (from a CharSequence object) that will be included in the banner.
     *
     * @param text A CharSequence object representing the text to be used within the banner.
     */
    fun setBannerText(text: CharSequence) {
        binding.text.text = text
        // Redraws and re-measures because new text can change the banner's height.
        invalidate()
        requestLayout()
    }

    /**
     * Sets the text (from a string resource) that will be included in the banner.
     *
     * @param resId The string resource representing the text to be used within the banner.
     */
    fun setBannerText(@StringRes resId: Int) {
        binding.text.setText(resId)
        invalidate() // Trigger a redraw of the view.
        requestLayout()
    }

    /**
     * Runs after binding and the default colors above are initialized; moving it above them would
     * read them uninitialized.
     */
    init {
        isClickable = true
        isFocusable = true

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BannerWithAction, 0, 0
        )

        // The banner is never shorter than 56dp, whatever its text.
        minHeight = ViewUtil.dpToPixels(context, 56f)
        setBackgroundColor(a.getColor(R.styleable.BannerWithAction_bannerBackgroundColor, Color.TRANSPARENT))

        with(binding.icon) {
            val iconDrawable = a.getDrawable(R.styleable.BannerWithAction_icon)
            // A transparent tint with the ImageView default SRC_ATOP mode leaves the icon colors
            // unchanged.
            val iconTint = a.getColor(R.styleable.BannerWithAction_iconTint, Color.TRANSPARENT)
            // If showIcon is unset, the icon shows only when a drawable is given. An explicit true
            // with no drawable shows an empty view.
            visibility = if (a.getBoolean(R.styleable.BannerWithAction_showIcon, iconDrawable != null)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setColorFilter(iconTint)
            setImageDrawable(iconDrawable)
        }

        binding.progressSpinner.indeterminateTintList =
            ColorStateList.valueOf(a.getColor(R.styleable.BannerWithAction_progressColor, defaultActionProgressColor))

        with(binding.pill) {
            val actionRippleColor = a.getColor(R.styleable.BannerWithAction_actionRippleColor, defaultActionRippleColor)

            pillBackgroundColor = a.getColor(R.styleable.BannerWithAction_actionBackgroundColor, defaultActionBackgroundColor)

            val actionTextColor = a.getColor(R.styleable.BannerWithAction_actionTextColor, defaultBannerTextColor)
            // A missing actionText becomes an empty string.
            val actionText = a.getString(R.styleable.BannerWithAction_actionText).orEmpty()
            // The action pill is shown unless showAction is explicitly false.
            visibility = if (!a.getBoolean(R.styleable.BannerWithAction_showAction, true)) View.GONE else View.VISIBLE
            setRippleAndBackgroundColor(actionRippleColor, pillBackgroundColor)
            setText(actionText)
            setTextColor(actionTextColor)
        }

        with(binding.text) {
            // The appearance is applied before setTextColor so the explicit banner text color wins
            // over the appearance's color.
            TextViewCompat.setTextAppearance(
                this,
                a.getResourceId(
                    R.styleable.BannerWithAction_bannerTextAppearance,
                    com.garbeno.common.R.style.bannerTextAppearance
                )
            )
            // getText keeps styled spans and may be null.
            val bannerText = a.getText(R.styleable.BannerWithAction_bannerText)
            val bannerTextColor = a.getColor(R.styleable.BannerWithAction_bannerTextColor, defaultBannerTextColor)

            setText(bannerText)
            setTextColor(bannerTextColor)
            // Int.MAX_VALUE means no line limit.
            setMaxLines(a.getInt(R.styleable.BannerWithAction_bannerTextMaxLines, Int.MAX_VALUE))
        }

        a.recycle()
    }

    fun setBannerActionText(text: CharSequence) {
        binding.pill.setText(text)
    }

    fun setOnActionClickListener(listener: OnClickListener) {
        binding.pill.setOnClickListener(listener)
    }

    fun hideActionProgress() {
        // Reverses showActionProgress.
        binding.pill.setTextInvisibility(false)
        binding.progressSpinner.visibility = View.GONE
    }

    fun showActionProgress() {
        binding.pill.setTextInvisibility(true)
        binding.progressSpinner.visibility = View.VISIBLE
    }
}
