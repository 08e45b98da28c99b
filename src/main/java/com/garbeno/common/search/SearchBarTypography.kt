package com.garbeno.common.search

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle

/**
 * Typography styles for [SearchBar].
 *
 * @param queryTextStyle Text style for the input query
 * @param placeholderTextStyle Text style for the placeholder shown for empty query
 */
@Stable
data class SearchBarTypography(val queryTextStyle: TextStyle, val placeholderTextStyle: TextStyle)
