package com.garbeno.common

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes

/**
 * Resolves a colour attribute of this theme. A colour attribute that points at a colour resource
 * (or a colour state list) gives that resource's default colour.
 */
fun Resources.Theme.getColorFromAttr(@AttrRes attrColor: Int): Int {
    val typedValue = TypedValue()
    resolveAttribute(attrColor, typedValue, true)
    return if (typedValue.resourceId != 0) {
        resources.getColor(typedValue.resourceId, this)
    } else {
        typedValue.data
    }
}

/** The same lookup as [getColorFromAttr]. */
fun Resources.Theme.resolveColorAttr(@AttrRes attrColor: Int): Int = getColorFromAttr(attrColor)

/** The colour of a colour attribute of this theme (SelectCallerIdActivity's background), as [getColorFromAttr]. */
fun Resources.Theme.resolveColor(@AttrRes attr: Int): Int = getColorFromAttr(attr)

/** The colour of a colour attribute of this theme (the contact picker's row dividers), as [getColorFromAttr]. */
fun Resources.Theme.colorFromAttr(@AttrRes attr: Int): Int = getColorFromAttr(attr)

/** View helpers shared by screens: dp conversion, theme colours and the soft keyboard. */
object ViewUtil {
    /** The window flags of the call screens: shown over the lock screen, which they wake and keep on. */
    fun windowFlags(): Int = android.view.WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
        android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
        android.view.WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON


    /** [dp] in whole pixels at the display density of [context]. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun dpToPixels(context: Context, dp: Float): Int = dpToPx(context, dp)

    /** The colour the theme of [context] gives [attr]. */
    @JvmStatic
    fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int = context.theme.getColorFromAttr(attr)

    @JvmStatic
    fun getThemedAttribute(context: Context, @AttrRes attr: Int): Int = getColorFromAttr(context, attr)

    @JvmStatic
    fun resolveColor(context: Context, @AttrRes attr: Int): Int = getColorFromAttr(context, attr)

    @JvmStatic
    fun getColor(context: Context, @AttrRes attr: Int): Int = getColorFromAttr(context, attr)

    /** Hides the soft keyboard from [view], or else from the focused view of [activity]. */
    @JvmStatic
    @JvmOverloads
    fun hideKeyboard(activity: Activity?, view: View? = null) {
        activity ?: return
        val target = view ?: activity.currentFocus ?: View(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(target.windowToken, 0)
    }

    @JvmStatic
    fun closeKeyboard(activity: Activity?) = hideKeyboard(activity)

    /** Focuses [view] and shows the soft keyboard for it. */
    @JvmStatic
    fun showKeyboard(context: Context, view: View) {
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Hides the status and navigation bars of [activity]'s window (the MMS viewer's full screen); a swipe shows them for a while. */
    @JvmStatic
    fun enterFullScreen(activity: Activity?) {
        val window = activity?.window ?: return
        androidx.core.view.WindowInsetsControllerCompat(window, window.decorView).apply {
            systemBarsBehavior = androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(androidx.core.view.WindowInsetsCompat.Type.systemBars())
        }
    }

    /** Shows [activity]'s status and navigation bars again. */
    @JvmStatic
    fun exitFullScreen(activity: Activity?) {
        val window = activity?.window ?: return
        androidx.core.view.WindowInsetsControllerCompat(window, window.decorView).show(androidx.core.view.WindowInsetsCompat.Type.systemBars())
    }
}
