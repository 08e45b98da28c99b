/*
 * Holds two kinds of view helpers: group style background lookups, which fall back to a shared
 * default color when the style is null, and case-insensitive search highlighting, which colors
 * each match of a token in a TextView. highlightTextWithAttr picks a color resource and passes it
 * to highlightTextWithColorRes, which resolves the color for highlightTextWithColor. highlightText
 * puts a foreground span and a background span on each match. unitSize stays null until
 * initUnitSize has been called.
 */
package com.garbeno.coreui.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.garbeno.common.R
import com.garbeno.common.getColorFromAttr
import com.garbeno.coreui.domain.model.GroupStyle
import com.garbeno.common.R.attr as ThemeAttr

object DPViewUtil {
    /**
     * Written only by initUnitSize, so callers that read it earlier get null.
     */
    var unitSize: Float? = null
        private set

    @ColorRes
    fun getDarkBackgroundColor(groupStyle: GroupStyle?): Int {
        return groupStyle?.darkBackgroundColor ?: R.color.group_style_default
    }

    @ColorRes
    fun getLightBackgroundColor(groupStyle: GroupStyle?): Int {
        return groupStyle?.lightBackgroundColor ?: R.color.group_style_default
    }

    fun highlightText(
        textView: TextView,
        text: String?,
        token: String?,
        @ColorInt foregroundColor: Int = textView.context.theme.getColorFromAttr(ThemeAttr.highlightForegroundColor),
        @ColorInt backgroundColor: Int = textView.context.theme.getColorFromAttr(ThemeAttr.highlightBackgroundColor),
    ) {
        when {
            // A null text clears the view instead of leaving its previous content.
            text == null -> {
                textView.text = ""
            }

            // A null or empty token falls through to the else branch, which shows the plain text.
            !token.isNullOrEmpty() -> {
                // Both strings are lowercased so matching ignores case; the indices found are then
                // applied to the original text.
                val lowerCaseText = text.lowercase()
                val lowerCaseToken = token.lowercase()
                var lastIndex = 0
                var index = lowerCaseText.indexOf(lowerCaseToken, lastIndex)

                var spannable = SpannableStringBuilder(text)
                while (index != -1) {
                    val stopIndexExclusive = index + token.length
                    // This guard stops the loop for a zero-length token, which the empty-token
                    // check above already excludes.
                    if (index == stopIndexExclusive) {
                        break
                    }
                    // Each match copies the builder before adding spans; the spans set so far
                    // carry over into the copy.
                    spannable = SpannableStringBuilder(spannable)
                    spannable.setSpan(
                        BackgroundColorSpan(backgroundColor),
                        index,
                        stopIndexExclusive,
                        0
                    )
                    spannable.setSpan(
                        ForegroundColorSpan(foregroundColor),
                        index,
                        stopIndexExclusive,
                        0
                    )
                    // The search resumes at the end of the previous match, so matches never
                    // overlap: for "aaaa" and token "aa", the spans cover 0..2 and 2..4.
                    lastIndex = stopIndexExclusive
                    index = lowerCaseText.indexOf(lowerCaseToken, lastIndex)
                }
                textView.text = spannable
            }

            else -> {
                textView.text = text
            }
        }
    }

    fun highlightTextWithAttr(
        textView: TextView,
        text: String?,
        token: String?,
        isBackground: Boolean
    ) {
        // A background highlight uses the resource behind the theme's colorHighlight attribute,
        // while a foreground highlight uses a fixed color resource.
        val attrId = if (isBackground) {
            val typedValue = TypedValue()
            textView.context.theme.resolveAttribute(R.attr.colorHighlight, typedValue, true)
            typedValue.resourceId
        } else {
            com.garbeno.coreui.R.color.highlight_span
        }
        // Either resource id is turned into a color by ContextCompat.getColor in
        // highlightTextWithColorRes.
        highlightTextWithColorRes(textView, text, token, isBackground, attrId)
    }

    fun highlightTextWithColorRes(
        textView: TextView,
        text: String?,
        token: String?,
        isBackground: Boolean,
        @ColorRes spanColorRes: Int
    ) {
        highlightTextWithColor(
            textView,
            text,
            token,
            isBackground,
            ContextCompat.getColor(textView.context, spanColorRes)
        )
    }

    fun highlightTextWithColor(
        textView: TextView,
        text: String?,
        token: String?,
        isBackground: Boolean,
        @ColorInt spanColor: Int
    ) {
        // Uses the same matching and resume rule as highlightText, but adds only one span per
        // match, chosen by isBackground.
        when {
            text == null -> {
                textView.text = ""
            }

            !token.isNullOrEmpty() -> {
                val lowerCaseText = text.lowercase()
                val lowerCaseToken = token.lowercase()
                var lastIndex = 0
                var index = lowerCaseText.indexOf(lowerCaseToken, lastIndex)

                var spannable = SpannableStringBuilder(text)
                while (index != -1) {
                    val stopIndexExclusive = index + token.length
                    if (index == stopIndexExclusive) {
                        break
                    }
                    val colorSpan =
                        if (isBackground) {
                            BackgroundColorSpan(spanColor)
                        } else {
                            ForegroundColorSpan(spanColor)
                        }
                    spannable = SpannableStringBuilder(spannable)
                    spannable.setSpan(colorSpan, index, stopIndexExclusive, 0)
                    lastIndex = stopIndexExclusive
                    index = lowerCaseText.indexOf(lowerCaseToken, lastIndex)
                }
                textView.text = spannable
            }

            else -> {
                textView.text = text
            }
        }
    }

    fun initUnitSize(context: Context) {
        // unitSize is density times 24, so on a screen with density 3.0 it becomes 72 pixels.
        val displayMetrics = context.resources.displayMetrics
        // 24dp in pixels
        unitSize = displayMetrics.density * 24f
    }
}
