/*
 * Shows user messages either as a DialpadSnackbar on a view or as a platform Toast.
 * showActivityToast puts a snackbar on the activity's content view and falls back to a Toast when
 * that view is missing. Toasts are posted to the main looper, where displayToast cancels the toast
 * held in currentToast before showing the new one, so each new toast replaces the previous one.
 */
package com.garbeno.utilimpl.toast

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.garbeno.common.snackbar.DialpadSnackbar
import com.garbeno.logging.AppLog
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.util.toast.ToastManager
import dialtone.dialpad.components.CheckboxStyle
import dialtone.dialpad.components.DialtoneToastType
import dialtone.theme.ThemeVariant

class ToastManagerImpl(
    private val appLog: AppLog,
    private val themeProvider: DialpadThemeProvider,
) : ToastManager {

    companion object {
        /**
         * The tag is the ToastManager interface's simple name, not this class's.
         */
        private val TAG = ToastManager::class.java.simpleName
    }

    /**
     * Read and written only in displayToast, which runs on the main thread through the posted
     * Handler message.
     */
    private var currentToast: Toast? = null

    override fun showToastWithOptions(
        view: View,
        themeContext: ThemeVariant,
        text: String,
        title: String?,
        type: DialtoneToastType,
        style: CheckboxStyle,
        isLong: Boolean,
        anchorView: View?
    ) {
        // isLong picks LONG or SHORT; a null anchorView is passed to setAnchorView unchanged.
        DialpadSnackbar.make(
            view, themeContext, title, text,
            if (isLong) DialpadSnackbar.Duration.LONG
            else DialpadSnackbar.Duration.SHORT, type, style
        ).setAnchorView(anchorView).show()
    }

    override fun showViewToast(view: View, text: String, isLong: Boolean) {
        DialpadSnackbar.show(view, text, if (isLong) DialpadSnackbar.Duration.LONG else DialpadSnackbar.Duration.SHORT)
    }

    override fun showActivityToast(activity: Activity, text: String, isLong: Boolean) {
        val contentView = activity.findViewById<View>(android.R.id.content)

        if (contentView != null) {
            showViewToast(contentView, text, isLong)
        } else {
            appLog.logWarning(
                TAG,
                "View with id android.R.id.content not found in activity $activity."
            )
            showContextToast(activity, text, isLong)
        }
    }

    @Deprecated("Deprecated toast API")
    override fun showContextToast(context: Context?, text: CharSequence, isLong: Boolean) {
        enqueueToast(
            context,
            text,
            if (isLong) Toast.LENGTH_LONG
            else Toast.LENGTH_SHORT
        )
    }

    private fun enqueueToast(context: Context?, text: CharSequence, duration: Int) {
        // Posting defers display even when already on the main thread. The log line below is
        // written at enqueue time, before the toast appears.
        Handler(Looper.getMainLooper()).post {
            displayToast(
                context, text, duration
            )
        }

        appLog.logInfo(TAG, "Toast: $text")
    }

    private fun displayToast(context: Context?, text: CharSequence, duration: Int) {
        try {
            currentToast?.cancel()

            // Built with the application context, not the context passed in; a null context passes
            // null here.
            currentToast = Toast.makeText(
                context?.applicationContext, text, duration
            )

            currentToast?.show()
        } catch (exception: Exception) {
            // Any exception from cancel, makeText or show is logged rather than thrown; if
            // makeText throws, currentToast still holds the cancelled toast.
            appLog.logError(TAG, "", exception)
        }
    }
}
