package com.garbeno.util.toast

import Wg.e_2
import android.app.Activity
import android.content.Context
import android.view.View
import dialtone.dialpad.components.CheckboxStyle
import dialtone.dialpad.components.DialtoneToastType
import dialtone.theme.ThemeVariant

/**
 * All overloads take isPersistent, defaulting to false. Only the Context overload accepts a
 * CharSequence; the others require a String. The themed overload defaults to an informational
 * type, the default checkbox style, no title and no anchor view, so callers pass only what
 * differs.
 */
interface ToastManager {
    /**
     * Shows a floating toast with view as the parent view
     *
     * @param text the message of the toast
     */
    fun toast(view: View, text: String, isPersistent: Boolean = false)

    /**
     * Shows a floating toast with activity as the parent view
     *
     * @param activity the activity to show toast on
     * @param text the message of the toast
     */
    fun toast(activity: Activity, text: String, isPersistent: Boolean = false)

    /**
     * Shows a floating toast using the given context
     *
     * @param context context to use
     * @param text the message of the toast
     */
    @e_2
    fun toast(context: Context, text: CharSequence, isPersistent: Boolean = false)

    /**
     * Shows a toast with the given view for positioning and animating
     *
     * @param view the view to show toast on top of
     * @param themeContext theme context
     * @param text the message of the toast
     * @param title the title of the toast
     * @param type the type of the toast
     * @param style the style of the toast
     * @param isPersistent whether the toast is persistent
     * @param anchorView optional view to anchor the toast to
     */
    fun toast(
        view: View,
        themeContext: ThemeVariant,
        text: String,
        title: String? = null,
        type: DialtoneToastType = DialtoneToastType.InformationalToastType,
        style: CheckboxStyle = CheckboxStyle.DefaultCheckboxStyle,
        isPersistent: Boolean = false,
        anchorView: View? = null,
    )
}
