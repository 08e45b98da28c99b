/*
 * Keeps at most one live progress dialog: show updates the text of a visible dialog or creates a
 * new one, and dismiss closes it and clears the reference.
 */
package com.garbeno.login.presentation.viewcase

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.garbeno.coreui.util.ProgressDialogUtil

internal class LoginInProgressViewCaseImpl : LoginInProgressViewCase {

    private var progressDialog: AlertDialog? = null

    override fun show(activity: AppCompatActivity, title: String, message: String) {
        // A dialog that was closed some other way fails this check and is replaced.
        if (progressDialog?.isShowing == true) {
            progressDialog?.setTitle(title)
            progressDialog?.setMessage(message)
        } else {
            progressDialog = ProgressDialogUtil.showDialog(activity, title, message)
        }
    }

    override fun dismiss() {
        ProgressDialogUtil.dismissQuietly(progressDialog)
        progressDialog = null
    }
}
