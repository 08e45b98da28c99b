/*
 * Activity and view helpers for system bar colors, theme attribute lookup, Glide image loading,
 * device-based orientation and group-styled titles. setSystemBarColors defaults both bars to the
 * theme's system bar color and passes them to applySystemBarColors. That function chooses light or
 * dark bar icons from each color's luminance. setGroupStyleTitle takes its tint from DPViewUtil's
 * light background lookup. The JvmName annotation exposes these functions to Java under the class
 * name DPViewUtilKt.
 */
@file:JvmName("DPViewUtilKt")

package com.garbeno.coreui.util

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garbeno.common.getColorFromAttr
import com.garbeno.coreui.R
import com.garbeno.coreui.domain.model.GroupStyle
import com.google.android.gms.common.util.DeviceProperties
import com.garbeno.coreui.R.attr as ThemeAttr

fun Activity.setSystemBarColors(
    statusBarColor: Int = theme.getColorFromAttr(ThemeAttr.systemBarColor),
    navigationBarColor: Int = theme.getColorFromAttr(ThemeAttr.systemBarColor),
) = window.applySystemBarColors(statusBarColor, navigationBarColor)

fun Window.applySystemBarColors(
    statusBarColor: Int,
    navigationBarColor: Int,
) {
    val insetsController = WindowCompat.getInsetsController(this, decorView)
    // A luminance of 0.5 or more marks the bar as light, so its icons are drawn dark: white (1.0)
    // gets dark icons and black (0.0) gets light ones.
    insetsController.isAppearanceLightStatusBars = ColorUtils.calculateLuminance(statusBarColor) >= 0.5
    insetsController.isAppearanceLightNavigationBars = ColorUtils.calculateLuminance(navigationBarColor) >= 0.5
    this.statusBarColor = statusBarColor
    this.navigationBarColor = navigationBarColor
}

/**
 * Returns the resource id the attribute refers to; an attribute that holds a direct value rather
 * than a resource leaves resourceId at 0.
 */
fun Resources.Theme.resolveAttributeResourceId(@AttrRes attributeRes: Int): Int {
    val typedValue = TypedValue()
    resolveAttribute(attributeRes, typedValue, true)
    return typedValue.resourceId
}

fun ImageView.loadAvatar(url: String, isAvatar: Boolean = true) {
    // Avatars get a circular crop and an avatar placeholder; other images are center-cropped with
    // 20-pixel rounded corners and a plain color placeholder.
    val placeholderId = if (isAvatar) R.drawable.avatar_placeholder else R.color.image_placeholder
    val transformation = if (isAvatar) {
        CircleCrop()
    } else {
        MultiTransformation(CenterCrop(), RoundedCorners(20))
    }
    Glide.with(context)
        .load(url)
        .transform(transformation)
        .placeholder(placeholderId)
        .into(this)
}

/**
 * Sets the device to portrait if it's a phone, or sensor-based orientation if it's a tablet
 */
fun AppCompatActivity.setOrientationForDevice() {
    // Tablets follow the sensor and can rotate freely, while phones are locked to portrait.
    requestedOrientation = if (DeviceProperties.isTablet(resources)) {
        ActivityInfo.SCREEN_ORIENTATION_SENSOR
    } else {
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

/**
 * Sets the title and group style of the text view.
 * If the groupStyle is null, the default color is used.
 *
 * @param title Text view displayed
 * @param groupStyle The style of the group
 */
fun TextView?.setGroupStyleTitle(
    title: CharSequence?,
    groupStyle: GroupStyle?,
) {
    // A null receiver does nothing, so callers can pass a view that may be absent.
    if (this == null) return

    this.text = title

    // Only the light color variant is used here, whatever the current theme.
    this.setBackgroundTintList(
        ColorStateList.valueOf(
            ContextCompat.getColor(
                this.context,
                DPViewUtil.getLightBackgroundColor(groupStyle)
            )
        )
    )
}
