/*
 * Extension helpers that resize a drawable inside a layer or tint it with a color filter.
 */
package com.garbeno.coreui.util

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.wrapInSizedLayer(width: Int, height: Int) =
    LayerDrawable(arrayOf(this)).apply {
        setLayerSize(0, width, height)
    }

/**
 * SRC_IN fills the drawable's opaque pixels with tintColor; mutate keeps the filter off drawables
 * sharing its state.
 */
fun Drawable.applyTint(@ColorInt tintColor: Int) =
    DrawableCompat.wrap(this)
        .mutate()
        .setColorFilter(PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN))
