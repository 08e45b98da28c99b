package co.renmetor.core.ui.util

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import co.renmetor.core.ui.R

/**
 * Dialogs made here are not cancelable, so the back key and outside taps leave them open. They
 * must be dismissed in code.
 */
object ProgressDialogUtil {
    /**
     * Make and display a progress dialog
     *
     * @param activity activity
     * @param title title of the dialog; optional
     * @param message message of the dialog; optional
     * @return the progress dialog
     */
    fun makeProgressDialog(
        activity: FragmentActivity,
        title: CharSequence = activity.getString(R.string.progress),
        message: CharSequence? = null
    ): DialogInterface =
        AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
            .setView(R.layout.progress_alert_dialog).show()

    /**
     * Dismiss a progress dialog made by the previous method
     *
     * @param dialog progress dialog; optional. If null, doesn't do anything
     */
    @SuppressWarnings("TooGenericExceptionCaught", "SwallowedException")
    fun dismissProgressDialog(dialog: DialogInterface?) {
        // Any exception from dismiss is swallowed, so callers can dismiss without checking the
        // dialog's state.
        try {
            dialog?.dismiss()
        } catch (ex: Exception) {
        }
    }
}
