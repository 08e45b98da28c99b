package com.garbeno.common.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.garbeno.common.search.inputbar.SearchInputBar
import com.garbeno.common.search.progressbar.SearchProgressBar
import com.garbeno.common.search.utils.SearchKeyboard
import com.garbeno.common.search.utils.dynamicInputBarShape
import com.garbeno.common.search.utils.searchKeyboard

/**
 * A compose search bar which is used in cases when the search itself is initiated by the user explicitly by invoking
 * an action, for example by pressing on a button or icon.
 * In this case this bar is a de-facto gateway to an underlying content which is going to be filtered.
 *
 * SearchBar should be invoked with a single query state only.
 *
 * @param query Provides a query string state
 * @param onQueryChanged Query callback
 * @param placeholder Placeholder text displayed on empty query
 * @param onDone Enter key event callback
 * @param modifier Modifier for the surrounding Column composable
 * @param leadingIcon Lambda for composing leading icon
 * @param trailingIcon Lambda for composing trailing icon
 * @param enabled Boolean signalling if input field is enabled
 * @param showProgress Boolean signalling if progress bar is shown
 * @param focused Boolean signalling if input field is focused
 * @param colors SearchBar colors liked background, input, progressbar ...
 * @param dimensions SearchBar design dimensions
 * @param typography SearchBar text styles
 */
@Composable
fun SearchBar(
    query: String,
    onQueryChanged: (String) -> Unit,
    placeholder: String,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    showProgress: Boolean = false,
    focused: Boolean = false,
    colors: SearchBarColors = SearchBarDefaults.searchBarColors(),
    dimensions: SearchBarDimensions = SearchBarDefaults.searchBarDimensions(),
    typography: SearchBarTypography = SearchBarDefaults.searchBarTypography(),
) {
    val keyboardEvents: SearchKeyboard = searchKeyboard()
    // Rebuilt whenever showProgress changes, so the input bar's corners track whether the progress
    // strip is below it.
    val shape: RoundedCornerShape =
        dynamicInputBarShape(topCorner = dimensions.cornerRoundness, isExpanded = showProgress)
    // Square top and rounded bottom with the input bar's radius, so the progress strip continues
    // the bar's outline beneath it.
    val progressBarShape: RoundedCornerShape = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomStart = dimensions.cornerRoundness,
        bottomEnd = dimensions.cornerRoundness
    )

    // Keyed on focused, so this runs on first composition and again only when the flag changes.
    // Starting with false calls unfocus, and focus dropped by the user or by onDone is not
    // requested again until focused flips.
    LaunchedEffect(focused) {
        if (focused) {
            keyboardEvents.requestFocus()
        } else {
            keyboardEvents.unfocus()
        }
    }

    Column(
        modifier =
        modifier
            .fillMaxWidth()
            // use the surface color as background so the shadow separation is only visible on the bottom of the input
            .background(color = colors.backgroundColor)
            // We draw the shadow above the container. Since both container and progress share the same background color,
            // the apparent shadow on top of the search bar is only coming from the progress bar by default
            .shadow(dimensions.elevation),
    ) {
        // onDone runs the caller's callback first, then clears focus, so Enter always closes input
        // even while focused stays true.
        SearchInputBar(
            query = query,
            onQueryChanged = onQueryChanged,
            queryTextStyle = typography.queryTextStyle,
            placeholder = placeholder,
            placeholderTextStyle = typography.placeholderTextStyle,
            onDone = {
                onDone()
                keyboardEvents.unfocus()
            },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            enabled = enabled,
            height = dimensions.height,
            shape = shape,
            paddingValues =
            PaddingValues(
                start = dimensions.surroundingPadding,
                top = dimensions.surroundingPadding,
                end = dimensions.surroundingPadding,
                bottom = 0.dp,
            ),
            focusRequester = keyboardEvents.focusRequester,
            containerColor = colors.inputBarColor,
            contentColor = colors.cursorColor,
        )
        // Receives the same background color as the Column, which keeps the apparent top shadow
        // limited to the progress bar.
        SearchProgressBar(
            visible = showProgress,
            indicatorColor = colors.progressBarColor,
            containerColor = colors.backgroundColor,
            height = dimensions.progressBarHeight,
            shape = progressBarShape,
            horizontalPadding = dimensions.surroundingPadding,
        )
        // The input bar has zero bottom padding, so this spacer supplies the bottom gap below the
        // progress strip instead of between bar and strip.
        Spacer(modifier = Modifier.height(dimensions.surroundingPadding))
    }
}
