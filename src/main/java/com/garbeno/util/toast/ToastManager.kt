package com.garbeno.util.toast

import android.app.Activity
import android.content.Context
import android.view.View
import dialtone.dialpad.components.CheckboxStyle
import dialtone.dialpad.components.DialtoneToastType
import dialtone.theme.ThemeVariant
import toast.ToastType

/**
 * All methods take isLong, defaulting to false. Only the Context method accepts a
 * CharSequence; the others require a String. The themed method defaults to an informational
 * type, the default checkbox style, no title and no anchor view, so callers pass only what
 * differs.
 */
interface ToastManager {
    /**
     * Shows a floating toast with view as the parent view
     *
     * @param text the message of the toast
     */
    fun showViewToast(view: View, text: String, isLong: Boolean = false)

    /**
     * Shows a floating toast with activity as the parent view
     *
     * @param activity the activity to show toast on
     * @param text the message of the toast
     */
    fun showActivityToast(activity: Activity, text: String, isLong: Boolean = false)

    /**
     * Shows a floating toast using the given context
     *
     * @param context context to use
     * @param text the message of the toast
     */
    @Deprecated("Deprecated toast API")
    fun showContextToast(context: Context?, text: CharSequence, isLong: Boolean = false)

    /**
     * Shows a toast with the given view for positioning and animating
     *
     * @param view the view to show toast on top of
     * @param themeContext theme context
     * @param text the message of the toast
     * @param title the title of the toast
     * @param type the type of the toast
     * @param style the style of the toast
     * @param isLong whether the toast is shown for the long duration
     * @param anchorView optional view to anchor the toast to
     */
    fun showToastWithOptions(
        view: View,
        themeContext: ThemeVariant,
        text: String,
        title: String? = null,
        type: DialtoneToastType = DialtoneToastType.Informational,
        style: CheckboxStyle = CheckboxStyle.DefaultCheckboxStyle,
        isLong: Boolean = false,
        anchorView: View? = null,
    )

    /**
     * Shows a toast of [toastType] drawn in [themeVariant] over [view]'s screen, above [anchorView]; a dismissible
     * one stays for the long duration.
     */
    fun showToast(
        view: View,
        themeVariant: ThemeVariant,
        text: String,
        toastType: ToastType,
        isDismissible: Boolean = false,
        anchorView: View? = null,
    ) = showToastWithOptions(view, themeVariant, text, type = toastType.dialtoneType, isLong = isDismissible, anchorView = anchorView)
}
