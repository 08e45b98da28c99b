package co.renmetor.util

import android.content.Context
import android.widget.Toast

/** App-wide helpers of the legacy list rows. */
object GlobalUtil {
    /** A short toast with [text]. */
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
