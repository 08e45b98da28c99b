/*
 * Declares how a login alert dialog is shown from string resource IDs, with an optional cancel
 * button and positive-button settings.
 */
package com.garbeno.login.presentation.viewcase

import android.content.Context
import android.content.DialogInterface

internal interface LoginDialogViewCase {
    fun show(
            context: Context,
            title: Int,
            message: Int,
            showCancelButton: Boolean = false,
            positiveButtonText: Int = android.R.string.ok,
            positiveButtonClickListener: DialogInterface.OnClickListener? = null
    )
}
