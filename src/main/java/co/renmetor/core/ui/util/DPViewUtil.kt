/*
 * Holds view helpers: case-insensitive highlighting of every match of a token in a TextView, a
 * shared divider start offset derived from screen density, and group-index-to-color mappings. Both
 * setSpan overloads resolve a color and feed setSpanColor, which builds the spans.
 */
package co.renmetor.core.ui.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import co.renmetor.core.ui.R
import java.util.Locale

object DPViewUtil {
    /**
     * Stays null until setItemDividerStartX runs, so readers must handle null or call that method
     * first.
     */
    var itemDividerStartX: Float? = null
    private const val DIVIDER_START_POS = 24f // dp
    const val CALL_CONTROL_DISABLED_ALPHA = 0.4f

    const val MEDIA_CORNER_RADIUS = 20

    /**
     * Sets span colors
     */
    fun setSpan(
        textView: TextView,
        text: String?,
        token: String?,
        isBackgroundSpan: Boolean,
    ) {
        val defaultColor =
            if (isBackgroundSpan) {
                R.color.yellow
            } else {
                R.color.action_blue
            }
        setSpan(textView, text, token, isBackgroundSpan, defaultColor)
    }

    fun setSpan(
        textView: TextView,
        text: String?,
        token: String?,
        isBackgroundSpan: Boolean,
        colorRes: Int,
    ) {
        // The resource is resolved with the TextView's own context, so its theme and configuration
        // decide the final color.
        val color = ContextCompat.getColor(textView.context, colorRes)
        setSpanColor(textView, text, token, isBackgroundSpan, color)
    }

    fun setSpanColor(
        textView: TextView,
        text: String?,
        token: String?,
        isBackgroundSpan: Boolean,
        @ColorInt color: Int,
    ) {
        // A null text clears the view instead of leaving the previous content in place.
        if (text == null) {
            textView.text = ""
            return
        }

        var conversationSpan: Spannable
        if (!token.isNullOrEmpty()) {
            var indexOfToken = 0
            conversationSpan = SpannableStringBuilder(text, 0, text.length)
            // Both strings are lowercased with Locale.ROOT so matching ignores case. Example: text
            // "Hello hello" with token "HELLO" matches at 0 and then at 6, giving two spans of
            // length 5.
            var actualStart = text.lowercase(Locale.ROOT).indexOf(token.lowercase(Locale.ROOT))

            while (actualStart != -1) {
                val actualEnd = actualStart + token.length

                /** Avoid changing color of empty span */
                if (actualStart == actualEnd) break
                // Each match copies the current spannable into a new builder, which carries over
                // the spans from earlier matches.
                conversationSpan = SpannableStringBuilder(conversationSpan, 0, text.length)

                conversationSpan.setSpan(
                    if (isBackgroundSpan) BackgroundColorSpan(color) else ForegroundColorSpan(color),
                    actualStart,
                    actualEnd,
                    0
                )

                // The search resumes at the end of the last match, so matches never overlap: token
                // "aa" in "aaa" highlights only the first two characters.
                indexOfToken = actualEnd
                actualStart =
                    text.lowercase(Locale.ROOT).indexOf(token.lowercase(Locale.ROOT), indexOfToken)
            }

            textView.text = conversationSpan
        } else {
            // A null or empty token shows the plain text with no spans.
            textView.text = text
        }
    }

    fun setItemDividerStartX(context: Context) {
        // Converts 24 dp to pixels; at density 2.0 the offset is 48 px.
        itemDividerStartX = DIVIDER_START_POS * context.resources.displayMetrics.density
    }

    /**
     * Indexes 1 through 6 map to department colors; any other value, including 0 and negatives,
     * falls back to slateLightest.
     */
    @ColorRes
    fun getLightGroupBackgroundColor(groupIndex: Int): Int =
        when (groupIndex) {
            1 -> R.color.dept_1_light
            2 -> R.color.dept_2_light
            3 -> R.color.dept_3_light
            4 -> R.color.dept_4_light
            5 -> R.color.dept_5_light
            6 -> R.color.dept_6_light
            else -> R.color.slateLightest
        }

    /**
     * Same index range and slateLightest fallback as the light variant, so out-of-range groups
     * look the same in both.
     */
    @ColorRes
    fun getDarkGroupBackgroundColor(groupIndex: Int): Int =
        when (groupIndex) {
            1 -> R.color.dept_1_dark
            2 -> R.color.dept_2_dark
            3 -> R.color.dept_3_dark
            4 -> R.color.dept_4_dark
            5 -> R.color.dept_5_dark
            6 -> R.color.dept_6_dark
            else -> R.color.slateLightest
        }
}
