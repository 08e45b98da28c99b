/*
 * Wraps a Material alert dialog builder to make a dialog that carries a "do not show again"
 * checkbox, with a themed icon, title, message and positive button set through forwarding methods.
 * createDialog both creates and shows the dialog and then wires the stored checkbox listener. The
 * listener therefore has to be set before that call to take effect.
 */
package com.garbeno.coreui.customViews

import android.content.Context
import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.CompoundButton.OnCheckedChangeListener
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.garbeno.coreui.R.attr as ColorAttrRes
import com.garbeno.common.ViewUtil
import com.garbeno.coreui.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.appcompat.content.res.AppCompatResources

class DoNotShowAgainDialogBuilder(context: Context) {

    private var checkedListener: OnCheckedChangeListener? = null
    private val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(context)

    fun setCheckedChangeListener(listener: OnCheckedChangeListener) {
        checkedListener = listener
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        builder.setIcon(
            AppCompatResources.getDrawable(builder.context, iconResId)?.apply {
                // The icon drawable is tinted with the theme's iconTint color; a missing drawable
                // passes null to the builder.
                setTint(ViewUtil.getColorFromAttr(builder.context, ColorAttrRes.iconTint))
            }
        )
    }

    fun setMessage(@StringRes id: Int) {
        builder.setMessage(id)
    }

    fun setPositiveButton(@StringRes id: Int, listener: DialogInterface.OnClickListener) {
        builder.setPositiveButton(id, listener)
    }

    fun setTitle(@StringRes id: Int) {
        builder.setTitle(id)
    }

    fun createDialog(): AlertDialog {
        val dialog: AlertDialog = builder
            .setView(R.layout.do_not_show_again_dialog)
            .show()

        // Touches outside the dialog cannot dismiss it, so it closes only through its buttons or
        // back.
        dialog.setCanceledOnTouchOutside(false)
        // The lookup comes after show(), once the dialog's content exists; a missing checkbox is
        // skipped silently.
        val checkBox = dialog.findViewById<CheckBox>(R.id.do_not_show_again_checkbox)
        checkBox?.apply { setOnCheckedChangeListener(checkedListener) }

        return dialog
    }
}
