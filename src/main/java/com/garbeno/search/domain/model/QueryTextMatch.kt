/*
 * Pairs a source string with the ranges that matched a search query and renders them highlighted.
 * The output is either a Compose AnnotatedString or an Android Spannable for view-based text. Both
 * paths read the same matches list and turn each inclusive end index into an exclusive one by
 * adding one.
 */
package com.garbeno.search.domain.model

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.garbeno.common.getColorFromAttr
import dialtone.colors.DialtoneSpanStyleColor
import dialtone.dialpad.components.addDialtoneSpanStyle
import com.garbeno.coreui.R.attr as ThemeAttrs
import dialtone.theme.DialtoneTheme
import dialtone.typography.DialtoneTextStyle

data class QueryTextMatch(
    val source: String,
    val matches: List<TextMatch>,
) {
    /**
     * Appends the whole source first, then lays one highlight style over each match range, so text
     * outside the matches keeps its default style. The highlight color comes from the theme unless
     * a spanStyle is passed.
     */
    @Composable
    fun convertToAnnotatedString(
        spanStyle: DialtoneSpanStyleColor = DialtoneTheme.colors.components.spanStyle.highlight,
        textStyle: DialtoneTextStyle? = null,
    ): AnnotatedString {
        return buildAnnotatedString {
            append(source)
            matches.forEach { match ->
                // The end index of a match is inclusive
                addDialtoneSpanStyle(
                    start = match.start,
                    end = match.end + 1,
                    color = spanStyle,
                    textStyle = textStyle
                )
            }
        }
    }

    /**
     * Resolves both highlight colors from the context theme, then sets a background span and a
     * foreground span over each match range. For a match from 0 to 2 in "Alice", both spans cover
     * indices 0 until 3, so "Ali" is highlighted.
     */
    fun toSpannable(context: Context): Spannable {
        val spannable = SpannableStringBuilder(source)

        val matchedTextForeground =
            context.theme.getColorFromAttr(ThemeAttrs.highlightForegroundColor)
        val matchedTextBackground =
            context.theme.getColorFromAttr(ThemeAttrs.highlightBackgroundColor)

        // With no matches, the plain source comes back as a SpannableString and the builder is not
        // used.
        if (matches.isEmpty()) {
            return SpannableString(source)
        }

        matches.forEach { match ->
            spannable.setSpan(
                BackgroundColorSpan(matchedTextBackground),
                match.start,
                match.end + 1,
                0
            )

            spannable.setSpan(
                ForegroundColorSpan(matchedTextForeground),
                match.start,
                match.end + 1,
                0
            )
        }
        return spannable
    }

    companion object {
        /**
         * A blank source with no matches, so converting it gives empty text with no highlight
         * spans.
         */
        val empty = QueryTextMatch("", emptyList())
    }
}
