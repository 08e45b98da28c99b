package com.garbeno.coreui.util

import android.content.Context
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat

import com.garbeno.common.ViewUtil
import com.google.android.material.snackbar.Snackbar

import androidx.core.content.ContextCompat
import timber.log.Timber

object SnackbarUtil {
    /**
     * Display the [Snackbar] with the specified [text] on the specified [backgroundColor]
     * inside the [view].
     *
     * @param action An optional action like "Retry"
     * @param onClickListenerOfAction Lambda expression of the onclick listener for the [action]. This will be ignored if
     * [action] is null.
     * @param actionTextColor Optional argument to set the [snackbar] action text color. This will be ignored if
     * [action] is null.
     * @param textColor Optional argument to set the [snackbar] message color.
     * @param icon snackbar icon
     *
     * @return The [Snackbar] for further customization
     */
    fun showSnackbar(
        view: View,
        text: CharSequence,
        @ColorInt backgroundColor: Int,
        action: CharSequence? = null,
        onClickListenerOfAction: View.OnClickListener? = null,
        @ColorInt actionTextColor: Int = -0x1,
        duration: Int = 5000,
        @ColorInt textColor: Int = -0x1,
        icon: Int? = null
    ): Snackbar {
        // A positive duration is taken by Snackbar as milliseconds. The default -0x1 colours are
        // opaque white.
        val snackbar = Snackbar.make(view, text, duration)
        val snackbarView = snackbar.view
        snackbar.setAction(action, onClickListenerOfAction)
        snackbarView.setBackgroundColor(backgroundColor)
        ViewCompat.setElevation(snackbarView, Float.MAX_VALUE)
        // If styling fails, the error is logged and the snackbar is still returned. This method
        // never calls show(), so the caller must.
        try {
            styleSnackbar(snackbar, textColor, actionTextColor, icon, view.context)
        } catch (e: Exception) {
            Timber.tag("SnackbarUtil").e(e)
        }
        return snackbar
    }

    private fun styleSnackbar(
        snackbar: Snackbar,
        @ColorInt textColor: Int,
        @ColorInt actionTextColor: Int,
        icon: Int?,
        context: Context
    ) {
        val messageView = snackbar.messageView
        val actionView = snackbar.actionView

        // Text styling
        messageView.setTextColor(textColor)
        snackbar.setActionTextColor(actionTextColor)
        messageView.setTypeface(null, Typeface.NORMAL)
        actionView.setTypeface(null, Typeface.BOLD)

        if (icon != null) {
            val dm: DisplayMetrics = context.resources.displayMetrics
            // If no drawable is found, no icon is set, but the padding below is still applied.
            val drawable = ContextCompat.getDrawable(context, icon)
            if (drawable != null) {
                // At density 2.0 this is 48 px. At 1.5 it is 36 px. toInt() truncates.
                val drawableSizePx = (24 * dm.density).toInt() // dp to px

                drawable.setBounds(0, 0, drawableSizePx, drawableSizePx)
                // The relative start position places the icon on the right in RTL layouts.
                messageView.setCompoundDrawablesRelative(drawable, null, null, null)
            }
            messageView.setCompoundDrawablePadding(
                ViewUtil.dpToPx(
                    context,
                    10f
                )
            )
        }
    }
}
