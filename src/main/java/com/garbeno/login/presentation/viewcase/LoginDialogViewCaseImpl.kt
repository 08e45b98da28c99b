/*
 * Builds and shows a new Material alert dialog on each call to show, from resource IDs, and keeps
 * no reference to it afterwards.
 */
package com.garbeno.login.presentation.viewcase

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class LoginDialogViewCaseImpl : LoginDialogViewCase {

    override fun show(
            context: Context,
            title: Int,
            message: Int,
            showCancelButton: Boolean,
            positiveButtonText: Int,
            positiveButtonClickListener: DialogInterface.OnClickListener?
    ) {
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        // The back button can dismiss the dialog without calling either button listener.
        builder.setCancelable(true)
        // A null listener still adds the button, and tapping it just closes the dialog.
        builder.setPositiveButton(positiveButtonText, positiveButtonClickListener)

        if (showCancelButton) {
            builder.setNegativeButton(android.R.string.cancel, null)
        }

        builder.show()
    }
}
