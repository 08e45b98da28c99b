/*
 * Implements a clickable banner with an icon, a prompt and an action control with a progress
 * spinner. Init reads every styling value from the layout attributes once, falls back to theme
 * colors resolved lazily, and records the action text color. showProgress and hideProgress swap
 * that text color for the surface color and back while toggling the spinner; updateProgress
 * toggles the spinner alone.
 */
package co.renmetor.core.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import co.renmetor.core.ui.R
import co.renmetor.core.ui.databinding.BannerWithActionBinding
import com.garbeno.common.ViewUtil
import com.garbeno.common.getColor

class BannerWithAction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    private val binding =
        BannerWithActionBinding.bind(View.inflate(context, R.layout.banner_with_action, this))

    /**
     * Each default is resolved on first read; since getColor evaluates its fallback argument
     * eagerly, all three resolve during init, and this one, used twice, is resolved only once.
     */
    private val defaultBannerTextColor by lazy {
        ViewUtil.getThemedAttribute(context, R.attr.colorOnBackground)
    }

    private val defaultActionRippleColor by lazy {
        ViewUtil.getThemedAttribute(context, R.attr.colorSurfaceVariant)
    }

    private val defaultActionBackgroundColor by lazy {
        context.theme.getColor(R.attr.colorSurface)
    }

    /**
     * Holds the action's resolved text color so hideProgress can restore it; stays 0 until init
     * assigns it.
     */
    private var actionTextColor = 0

    init {
        isClickable = true
        isFocusable = true
        context.theme.obtainStyledAttributes(attrs, R.styleable.BannerWithAction, 0, 0).apply {
            minHeight = ViewUtil.dpToPx(context, 56f)
            // A missing backgroundColor attribute gives 0, a fully transparent color.
            setBackgroundColor(
                getColor(R.styleable.BannerWithAction_backgroundColor, 0)
            )
            val iconDrawable = getDrawable(R.styleable.BannerWithAction_icon)

            val icon = binding.icon
            val iconTint = getColor(R.styleable.BannerWithAction_iconTint, 0)
            // Without showIcon, the icon shows only when a drawable was given.
            icon.isVisible =
                getBoolean(R.styleable.BannerWithAction_showIcon, iconDrawable != null)
            icon.setColorFilter(iconTint)
            icon.setImageDrawable(iconDrawable)

            binding.actionPill.run {
                // The action is shown unless showAction is explicitly false.
                isVisible = getBoolean(R.styleable.BannerWithAction_showAction, true)

                val ripple = getColor(
                    R.styleable.BannerWithAction_actionRippleColor,
                    defaultActionRippleColor
                )

                val backgroundColor = getColor(
                    R.styleable.BannerWithAction_actionBackgroundColor,
                    defaultActionBackgroundColor
                )

                val tint = getColor(
                    R.styleable.BannerWithAction_actionTextColor,
                    defaultBannerTextColor
                )

                setRippleColor(ripple)
                setText(getString(R.styleable.BannerWithAction_actionText).orEmpty())
                setBackgroundColor(backgroundColor)
                setTextColor(tint)
                this@BannerWithAction.actionTextColor = tint
            }

            binding.prompt.run {
                // The text appearance is applied before setTextColor, so an explicit
                // bannerTextColor, or its default, overrides the appearance's color.
                TextViewCompat.setTextAppearance(
                    this,
                    getResourceId(
                        R.styleable.BannerWithAction_bannerTextAppearance,
                        R.style.TextAppearance_Body2
                    )
                )

                val promptText = getText(R.styleable.BannerWithAction_bannerText)
                val promptTextColor = getColor(
                    R.styleable.BannerWithAction_bannerTextColor,
                    defaultBannerTextColor
                )

                text = promptText
                setTextColor(promptTextColor)
            }

            // Recycled last; the array is not read after this.
            recycle()
        }
    }

    fun setOnActionClickListener(listener: OnClickListener) {
        binding.actionPill.setOnClickListener(listener)
    }

    fun hideProgress() {
        // Restores the actionTextColor read from the layout, or its default.
        binding.actionPill.setTextColor(actionTextColor)
        binding.progressSpinner.isGone = true
    }

    fun showProgress() {
        // Puts the surface color on the action text while the spinner shows; hideProgress undoes
        // it.
        binding.actionPill.setTextColor(context.theme.getColor(R.attr.colorSurface))
        binding.progressSpinner.isVisible = true
    }

    fun updateProgress(isVisible: Boolean) {
        binding.progressSpinner.isVisible = isVisible
    }

    fun setBannerText(text: CharSequence) {
        binding.prompt.setText(text)
        // Relayout lets the banner resize to the length of the new prompt.
        invalidate()
        requestLayout()
    }

    fun setBannerActionText(text: CharSequence) {
        binding.actionPill.setText(text)
    }
}
