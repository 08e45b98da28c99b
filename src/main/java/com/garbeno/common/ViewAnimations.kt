package com.garbeno.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/**
 * Scales this view through [scales] (for example 0.9, 1.1, 1.0: a press and a bounce back)
 * over [duration] ms, then runs [onEnd] with the view.
 */
fun View.animateViewClick(duration: Long, onEnd: (View) -> Unit, vararg scales: Float) {
    val view = this
    ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, *scales),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, *scales),
    ).apply {
        this.duration = duration
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = onEnd(view)
        })
        start()
    }
}

/** The action sheet's reaction tap: the same click animation (the scales in turn), then [onEnd]. */
fun View.animateSelection(duration: Long, onEnd: (View) -> Unit, vararg scales: Float) = animateViewClick(duration, onEnd, *scales)
