package com.garbeno.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/**
 * Written from its caller (the emoji picker): scales [view] through [scales] (for example 0.9, 1.1,
 * 1.0: a press and a bounce back) over [duration] ms, then runs [onEnd].
 */
fun animateViewClick(view: View, duration: Long, onEnd: () -> Unit, vararg scales: Float) {
    ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, *scales),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, *scales),
    ).apply {
        this.duration = duration
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = onEnd()
        })
        start()
    }
}
