/*
 * Builds a pill-shaped view with an icon, an optional label and a progress indicator, inflated
 * into this ConstraintLayout. Icon and text are read from XML attributes at construction, and init
 * then prepares an entrance animation that scales the pill in horizontally and then fades icon and
 * label in. show() plays that animation unless it is already running, while hide() drops
 * visibility at once. animateHide() fades the content out, shrinks the width down to the height
 * and shows the progress indicator. applyColors() recolors background, label, icon and progress
 * together.
 */
package com.garbeno.coreui.customViews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.garbeno.common.resolveColorAttr
import com.garbeno.coreui.R
import com.garbeno.coreui.databinding.ActionPillBinding

/**
 * Used only by the width shrink in animateHide; the scale-up and crossfade animators keep the
 * platform default duration.
 */
private const val ANIMATION_DURATION: Long = 200

class ActionPill @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ActionPillBinding =
        ActionPillBinding.bind(View.inflate(context, R.layout.action_pill, this))

    /**
     * Null hides the label with GONE so it takes no space; any non-null value, even an empty
     * string, shows it.
     */
    var text: String? = null
        set(value) {
            field = value
            val visibility = if (value == null) View.GONE else View.VISIBLE
            binding.label.visibility = visibility
            binding.label.text = value
        }

    private var icon: Drawable? = null
        set(value) {
            field = value
            binding.icon.setImageDrawable(value)
        }

    /**
     * One reusable set for the entrance sequence; show() checks isRunning so a repeated call
     * mid-animation does not restart it.
     */
    private val animatorSet: AnimatorSet = AnimatorSet()

    init {
        setBackgroundResource(R.drawable.action_pill_background)
        // Converts 4dp to pixels for the screen density, e.g. 4 × 2.625 = 10.5px at density 2.625.
        elevation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics
        )

        val a = context.obtainStyledAttributes(
            attrs, R.styleable.ActionPill, 0, 0
        )
        icon = a.getDrawable(R.styleable.ActionPill_icon)
        text = a.getString(R.styleable.ActionPill_text)
        a.recycle()

        // Only configures the sequence; nothing plays until show() starts animatorSet.
        playEntranceAnimation()
    }

    fun show() {
        visibility = View.VISIBLE
        if (!animatorSet.isRunning) {
            animatorSet.start() // play the entrance animation if it's not running.
        }
    }

    fun hide() {
        visibility = View.GONE
    }

    private fun playEntranceAnimation() {
        // The start listener resets the pill's own layoutParams to WRAP_CONTENT, undoing the fixed
        // size animateHide leaves behind. It also sets label and icon to alpha 0 so the crossfade
        // starts from transparent, and hides the progress indicator.
        val scaleUpPill = ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    visibility = View.VISIBLE
                    binding.run {
                        layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        label.alpha = 0f
                        icon.alpha = 0f
                        progress.visibility = View.GONE
                    }
                }
            })
        }

        // Fade-in of icon and label, played only after the horizontal scale finishes.
        val crossFade = createCrossfadeAnimator(true)

        animatorSet.playSequentially(
            scaleUpPill,
            crossFade
        )
    }

    /**
     * The theme attribute is resolved once, and the same color goes to the label text, the icon
     * filter and the spinner tint.
     */
    fun applyColors(@DrawableRes backgroundRes: Int, @AttrRes color: Int) {
        // Resolve the color from the theme attribute.
        val newColor = context.theme.resolveColorAttr(color)

        // Set the background first.
        setBackgroundResource(backgroundRes)

        // Apply new text and icon colors.
        binding.label.setTextColor(newColor)
        binding.icon.setColorFilter(newColor)
        binding.progress.indeterminateDrawable.setTint(newColor)
    }

    /**
     * Builds a fresh set on each call, leaving the entrance animatorSet untouched; onHideListener
     * receives callbacks for the whole fade-then-shrink sequence.
     */
    fun animateHide(onHideListener: Animator.AnimatorListener) {
        val height = measuredHeight
        // Animates width from the measured width to the measured height, e.g. 240 to 48px, ending
        // square. The height is captured once, so it stays fixed while the width shrinks.
        val shrinkAnimator = ValueAnimator.ofInt(measuredWidth, measuredHeight).apply {
            duration = ANIMATION_DURATION
            addUpdateListener { animation: ValueAnimator ->
                applyAnimatedWidth(this@ActionPill, height, animation)
            }
        }

        val initialCrossFade = createCrossfadeAnimator(false)
        AnimatorSet().apply {
            playSequentially(
                initialCrossFade,
                shrinkAnimator
            )
            addListener(onHideListener)
            start()
        }

        // Runs right away, while the fade and shrink are still playing, because start() returns
        // before the animation ends.
        binding.progress.visibility = View.VISIBLE
    }

    /**
     * Returns an unstarted set that animates icon and label alpha in parallel, from 0 to 1 or from
     * 1 to 0.
     */
    private fun createCrossfadeAnimator(isFadingIn: Boolean): AnimatorSet {
        val fromAlphaValue = if (isFadingIn) 0f else 1f  // Start value: 0f for fade in, 1f for fade out
        val toAlphaValue = if (isFadingIn) 1f else 0f    // End value: 1f for fade in, 0f for fade out

        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(
                    binding.icon,
                    "alpha",
                    fromAlphaValue,
                    toAlphaValue
                ),
                ObjectAnimator.ofFloat(
                    binding.label,
                    "alpha",
                    fromAlphaValue,
                    toAlphaValue
                )
            )
        }
    }

    private companion object {

        private fun applyAnimatedWidth(
            actionPill: ActionPill,
            height: Int,
            animation: ValueAnimator
        ) {
            // On every frame, writes the animated width and the fixed height into layoutParams.
            // requestLayout is needed so the new size is measured.
            actionPill.layoutParams.width = animation.animatedValue as Int
            actionPill.layoutParams.height = height
            actionPill.requestLayout()
        }
    }
}
