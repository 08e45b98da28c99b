/*
 * Builds a search toolbar by configuring the shared SearchBar with theme-derived dimensions,
 * colors and typography, then adding a back button and a clear button that appears only when there
 * is text. Query text comes in through query and goes out through onQueryChanged. The caller owns
 * that state and must pass the updated text back in before the field and the clear button change.
 * Focus passes straight through, and isActive becomes the bar's enabled flag.
 */
package com.garbeno.searchui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.garbeno.common.search.SearchBar
import com.garbeno.common.search.SearchBarDefaults
import com.garbeno.searchui.R
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.theme.DialtoneTheme

@Composable
fun SearchToolbar(
    placeHolderText: String,
    isFocused: Boolean,
    query: String,
    onBackPressed: () -> Unit,
    onClearPressed: () -> Unit,
    onQueryChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    isActive: Boolean = true,
) {
    // Zero padding and zero corner radius let the bar fill its slot edge to edge with square
    // corners; only the progress bar gets a nonzero size, 2 dp.
    val surroundingPadding = 0.dp
    val cornerRoundness = 0.dp
    val progressBarHeight = 2.dp
    val dimensions =
        SearchBarDefaults.searchBarDimensions(
            surroundingPadding = surroundingPadding,
            cornerRoundness = cornerRoundness,
            progressBarHeight = progressBarHeight,
        )

    val containerColor = DialtoneTheme.colors.palette.surface.input.base.color
    // The cursor uses the same primary text color as the typed input, so the caret matches the
    // entered text.
    val cursorColor = DialtoneTheme.colors.palette.text.primary.normal.color
    val colors =
        SearchBarDefaults.searchBarColors(
            containerColor = containerColor,
            cursorColor = cursorColor,
        )

    // The placeholder and input styles read the same body font family, weight and size, so only
    // their color differs: the placeholder color for the hint and the primary text color for the
    // query.
    val placeholderFont = DialtoneTheme.shapes.text.body.fontFamily
    val placeholderFontWeight = DialtoneTheme.shapes.text.body.fontWeight
    val placeholderFontSize = DialtoneTheme.shapes.text.body.fontSize
    val placeholderFontColor = DialtoneTheme.colors.palette.text.placeholder.normal.color
    val placeholderStyle =
        TextStyle(
            color = placeholderFontColor,
            fontSize = placeholderFontSize,
            fontWeight = placeholderFontWeight,
            fontFamily = placeholderFont,
        )
    val inputFont = DialtoneTheme.shapes.text.body.fontFamily
    val inputFontWeight = DialtoneTheme.shapes.text.body.fontWeight
    val inputFontSize = DialtoneTheme.shapes.text.body.fontSize
    val inputFontColor = DialtoneTheme.colors.palette.text.primary.normal.color
    val inputStyle =
        TextStyle(
            color = inputFontColor,
            fontSize = inputFontSize,
            fontWeight = inputFontWeight,
            fontFamily = inputFont,
        )

    val typography =
        SearchBarDefaults.searchBarTypography(
            placeholderStyle = placeholderStyle,
            inputStyle = inputStyle,
        )

    // SearchBar's own onClearPressed gets an empty lambda, so clearing reaches the caller only
    // through the trailing button below. isFilterButtonVisible is always true whatever the
    // parameters are. The caller's modifier is kept, and the SearchToolbar test tag is added after
    // it.
    SearchBar(
        query = query,
        onQueryChanged = onQueryChanged,
        placeHolderText = placeHolderText,
        onClearPressed = {},
        leadingIcon = {
            DialtoneButton(
                dialtoneIcon = DialtoneTheme.icons.common.back,
                onClick = onBackPressed,
                tint = DialtoneTheme.colors.palette.icon.standard,
                modifier = Modifier.testTag("SearchbarBack"),
                contentDescription = stringResource(R.string.content_description_back),
                style = DialtoneItemStyle.Small,
                enabled = true,
            )
        },
        trailingIcon = {
            if (query.isNotEmpty()) {
                // Shown only while query has at least one character, so an empty query renders no
                // trailing icon. A tap calls onClearPressed, and the caller then updates query.
                DialtoneButton(
                    dialtoneIcon = DialtoneTheme.icons.common.clear,
                    onClick = onClearPressed,
                    tint = DialtoneTheme.colors.palette.icon.standard,
                    modifier = Modifier.testTag("SearchbarClear"),
                    contentDescription = stringResource(R.string.content_description_clear),
                    style = DialtoneItemStyle.Large,
                    enabled = true,
                )
            }
        },
        isFilterButtonVisible = true,
        isFocused = isFocused,
        isEnabled = isActive,
        colors = colors,
        dimens = dimensions,
        typography = typography,
        modifier = modifier.testTag("SearchToolbar"),
    )
}
