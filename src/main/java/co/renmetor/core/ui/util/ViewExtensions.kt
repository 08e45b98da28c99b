/*
 * View helpers that convert dp to pixels using the view's display metrics and run an alpha
 * animation that starts at once. ANIMATION_DURATION is the default length in milliseconds.
 */
package co.renmetor.core.ui.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.util.TypedValue
import android.view.View

const val ANIMATION_DURATION = 250L

fun View.dimensionToPx(dimensionValue: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dimensionValue,
        resources.displayMetrics
    )
}

/**
 * Animates through each value of alphaSequence in order, so floatArrayOf(1f, 0f) fades out. The
 * returned Animator is already started, and endCallback receives this view when the animation
 * ends.
 */
fun View.animateAlpha(
    alphaSequence: FloatArray,
    duration: Long = ANIMATION_DURATION,
    endCallback: ((View) -> Unit)? = null,
): Animator =
    ObjectAnimator
        .ofFloat(this, "alpha", *alphaSequence)
        .setDuration(duration)
        .also { animator ->
            endCallback?.let {
                animator.addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            endCallback.invoke(this@animateAlpha)
                        }
                    },
                )
            }
        }.also { it.start() }
