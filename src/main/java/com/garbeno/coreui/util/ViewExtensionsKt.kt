/*
 * Starts alpha animations on a view with an optional end callback and converts dp to pixels.
 */
package com.garbeno.coreui.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.util.TypedValue
import android.view.View

fun View.animateAlpha(
    alphaSequence: FloatArray,
    duration: Long = 250,
    onEnd: ((View) -> Unit)? = null
): Animator {
    // Each alphaSequence value is a keyframe, so 1f, 0f, 1f fades out then back within duration.
    return ObjectAnimator.ofFloat(this, "alpha", *alphaSequence)
        .setDuration(duration).apply {
            onEnd?.let { onEnd ->
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onEnd.invoke(this@animateAlpha)
                    }
                })
            }
            // The animator is already running when returned; the end callback receives the
            // animated view.
            start()
        }
}

@Suppress("unused")
fun View.dpToPx(dimensionValue: Float): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dimensionValue,
        resources.displayMetrics
    )
