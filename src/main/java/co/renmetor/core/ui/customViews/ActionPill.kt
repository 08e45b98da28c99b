/*
 * Implements a pill button with an icon and optional text that can shrink into a loading spinner.
 * Init inflates the layout, reads the icon and text attributes and builds one reveal animation, a
 * horizontal scale from zero followed by a content fade-in, which displayPillAndAnimate replays.
 * startLoadingAnimation fades the content out and narrows the pill to its own height.
 * stopLoadingAnimation only hides the view, and the next reveal restores the size.
 */
package co.renmetor.core.ui.customViews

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
import androidx.core.view.isGone
import androidx.core.view.isVisible
import co.renmetor.core.ui.R
import co.renmetor.core.ui.databinding.ActionPillBinding
import com.garbeno.common.getColor

/**
 * A button with a custom animation.
 */
class ActionPill @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    private var icon: Drawable? = null
        set(value) {
            field = value
            binding.icon.setImageDrawable(value)
        }

    /**
     * A null value hides the text view entirely; an empty string keeps it visible with no text.
     */
    var text: String? = null
        set(value) {
            field = value
            binding.text.run {
                isVisible = value != null
                text = value
            }
        }

    /**
     * Declared before the init block so the icon and text setters called there find the binding
     * already created; init placed above this line would reach an uninitialized binding.
     */
    private val binding = ActionPillBinding.bind(inflate(context, R.layout.action_pill, this))
    private val displayPillAnimatorSet = AnimatorSet()

    init {
        setBackgroundResource(R.drawable.action_pill_color_surface_ripple)
        elevation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            resources.displayMetrics
        )

        context.obtainStyledAttributes(attrs, R.styleable.ActionPill, 0, 0).run {
            icon = getDrawable(R.styleable.ActionPill_icon)
            text = getString(R.styleable.ActionPill_text)
            recycle()
        }


        setDisplayPillAnimators()
    }

    private fun setDisplayPillAnimators() {
        // Animates in the width of the pill
        val scalePill = ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f).apply {
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animator: Animator) {
                        // Reset hidden properties, make visible, and instantly change pill back
                        // to wrap content
                        visibility = View.VISIBLE
                        // Undoes the fixed width and height left behind by startLoadingAnimation.
                        layoutParams.width = LayoutParams.WRAP_CONTENT
                        layoutParams.height = LayoutParams.WRAP_CONTENT
                        // Content starts transparent so the fade that follows the scale begins
                        // from zero.
                        binding.text.alpha = 0f
                        binding.icon.alpha = 0f
                        binding.progress.isGone = true
                    }
                }
            )
        }

        displayPillAnimatorSet.playSequentially(
            scalePill,
            fadePillContent(isShown = true)
        )
    }

    /**
     * Returns a new set on each call that fades icon and text together; isShown true goes from 0
     * to 1, false from 1 to 0.
     */
    private fun fadePillContent(isShown: Boolean): AnimatorSet = AnimatorSet().apply {
        val fromAlpha = if (isShown) 0f else 1f
        val toAlpha = if (isShown) 1f else 0f

        playTogether(
            ObjectAnimator.ofFloat(binding.icon, "alpha", fromAlpha, toAlpha),
            ObjectAnimator.ofFloat(binding.text, "alpha", fromAlpha, toAlpha)
        )
    }

    /**
     * Make the action pill visible and animate its width transition.
     *
     * This resets layout properties and should be called before other pill properties are set.
     */
    fun displayPillAndAnimate() {
        isVisible = true
        // Keeps repeated calls from restarting the reveal while it is playing.
        if (!displayPillAnimatorSet.isRunning) {
            displayPillAnimatorSet.start()
        }
    }

    /**
     * Animate progress spinner load.
     *
     * @param onHideListener [Animator.AnimatorListener] to be called after the animation completes.
     */
    fun startLoadingAnimation(onHideListener: Animator.AnimatorListener) {
        // Read before any change; an unmeasured view gives 0 for both, so nothing visibly
        // animates.
        val initialWidth = measuredWidth
        val finalSpinnerWidth = measuredHeight

        // Narrows the width to the height so the pill ends as a square around the spinner, e.g.
        // 240px wide and 48px high animates from 240 to 48 over 200ms while the height stays 48.
        val widthAnimator = ValueAnimator.ofInt(initialWidth, finalSpinnerWidth).apply {
            duration = 200
            addUpdateListener { valueAnimator ->
                layoutParams.apply {
                    width = valueAnimator.animatedValue as Int
                    height = finalSpinnerWidth
                }
                requestLayout()
            }
        }

        // Content fades out first, then the width shrinks; onHideListener is attached to this
        // whole sequence, so its end callback fires after both steps.
        AnimatorSet().run {
            playSequentially(
                fadePillContent(isShown = false),
                widthAnimator,
            )
            addListener(onHideListener)
            start()
        }
        // Runs right after start(), so the spinner shows while the content is still fading out.
        binding.progress.isVisible = true
    }

    fun stopLoadingAnimation() {
        // Leaves the shrunken layout params and the visible spinner in place;
        // displayPillAndAnimate resets them on its next run.
        isVisible = false
    }

    /**
     * Set the icon, spinner, and pill text color.
     *
     * @param background The background drawable.
     * @param foreground The theme attribute of the tint of the icon, spinner, and text.
     */
    fun setColors(@DrawableRes background: Int, @AttrRes foreground: Int) {
        val tint = context.theme.getColor(foreground)
        setBackgroundResource(background)
        binding.text.setTextColor(tint)
        binding.icon.setColorFilter(tint)
        binding.progress.indeterminateDrawable.setTint(tint)
    }
}
