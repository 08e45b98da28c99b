/*
 * Builds the search bar's colour, dimension and typography holders, filling any omitted argument
 * with a default. Colour and text-style defaults read DialpadTheme colours, so those two builders
 * are composable and must run inside composition. The dimensions builder uses only fixed dp values
 * and can be called anywhere.
 */
package com.garbeno.common.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbeno.common.theme.DialpadTheme

object SearchBarDefaults {
    /**
     * The cursor and the progress bar both default to the theme accent colour; the bar behind the
     * input uses the separate inputBackground colour.
     */
    @Composable
    fun searchBarColors(
        backgroundColor: Color = DialpadTheme.colors.background,
        inputBarColor: Color = DialpadTheme.colors.inputBackground,
        cursorColor: Color = DialpadTheme.colors.accent,
        progressBarColor: Color = DialpadTheme.colors.accent
    ): SearchBarColors {
        return SearchBarColors(
            backgroundColor = backgroundColor,
            inputBarColor = inputBarColor,
            cursorColor = cursorColor,
            progressBarColor = progressBarColor
        )
    }

    fun searchBarDimensions(
        height: Dp = 56.dp,
        surroundingPadding: Dp = 8.dp,
        cornerRoundness: Dp = 4.dp,
        progressBarHeight: Dp = 4.dp,
        elevation: Dp = 0.dp
    ): SearchBarDimensions {
        return SearchBarDimensions(
            height = height,
            surroundingPadding = surroundingPadding,
            cornerRoundness = cornerRoundness,
            progressBarHeight = progressBarHeight,
            elevation = elevation
        )
    }

    /**
     * Both styles default to 16 sp and differ only in theme colour: primary text for the query and
     * secondary text for the placeholder.
     */
    @Composable
    fun searchBarTypography(
        queryTextStyle: TextStyle = TextStyle(
            color = DialpadTheme.colors.textPrimary,
            fontSize = 16.sp
        ),
        placeholderTextStyle: TextStyle = TextStyle(
            color = DialpadTheme.colors.textSecondary,
            fontSize = 16.sp
        )
    ): SearchBarTypography {
        return SearchBarTypography(
            queryTextStyle = queryTextStyle,
            placeholderTextStyle = placeholderTextStyle
        )
    }
}
