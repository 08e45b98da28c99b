/*
 * Builds a Snackbar with a caller-chosen background, an optional action and a fixed text style,
 * and returns it without showing it. Styling of the inner text views runs as a guarded step, so a
 * failure there is logged and the snackbar is still returned.
 */
package co.renmetor.core.ui.util

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import com.garbeno.common.Logger
import com.google.android.material.snackbar.Snackbar

object SnackbarUtil {
    private const val TAG = "SnackbarUtil"
    /**
     * Duration in milliseconds (five seconds), passed straight to Snackbar.make.
     */
    private const val SNACKBAR_DURATION = 5000

    fun create(
        view: View,
        text: CharSequence,
        @ColorInt backgroundColor: Int,
        action: CharSequence? = null,
        onClickListener: View.OnClickListener? = null,
        @ColorInt actionTextColor: Int = Color.WHITE,
        duration: Int = SNACKBAR_DURATION
    ): Snackbar {
        val snackbar = Snackbar.make(view, text, duration)
        val snackbarView = snackbar.view
        snackbar.setAction(action, onClickListener)
        snackbarView.setBackgroundColor(backgroundColor)
        // The maximum translationZ lifts the snackbar above sibling views that have their own
        // elevation.
        ViewCompat.setTranslationZ(snackbarView, Float.MAX_VALUE)

        // Any exception from styling is logged under TAG at error level and swallowed.
        try {
            setTextViewAppearance(snackbar, actionTextColor)
        } catch (e: Exception) {
            Logger.log(TAG, e, Logger.LEVEL.E)
        }
        return snackbar
    }

    private fun setTextViewAppearance(
        snackbar: Snackbar,
        actionTextColor: Int
    ) {
        val snackbarTextView: TextView = snackbar.getText()
        val snackbarTextActionView: TextView = snackbar.getActionText()

        // Message text is white whatever the background is; the action keeps the caller's color,
        // the message is set to normal weight and the action to bold.
        snackbarTextView.setTextColor(Color.WHITE)
        snackbar.setActionTextColor(actionTextColor)
        snackbarTextView.setTypeface(null, Typeface.NORMAL)
        snackbarTextActionView.setTypeface(null, Typeface.BOLD)
    }
}
