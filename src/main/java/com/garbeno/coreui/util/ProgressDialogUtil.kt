package com.garbeno.coreui.util

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.garbeno.coreui.R

import com.google.android.material.dialog.MaterialAlertDialogBuilder

object ProgressDialogUtil {
    /**
     * Displays a blocking dialog.
     * Remember to store a reference to the dialog and dismiss it once the operation has completed successfully or failed.
     *
     * @param activity current activity
     * @param title dialog title
     * @param message dialog message
     *
     * @return the displayed dialog.
     */
    fun showDialog(
        activity: FragmentActivity,
        title: CharSequence = activity.getString(R.string.progress_dialog_title),
        message: CharSequence? = null
    ): AlertDialog =
        MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setView(R.layout.progress_dialog)
            .show()

    /**
     * Never throws. A null dialog does nothing, and any Exception from dismiss() is swallowed, so
     * this can be called from both success and failure paths.
     */
    fun dismissQuietly(dialog: DialogInterface?) {
        if (dialog != null) {
            try {
                dialog.dismiss()
            } catch (ignored: Exception) {
                // do nothing
            }
        }
    }
}
