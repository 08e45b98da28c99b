package com.garbeno.common.search.utils

import androidx.compose.ui.focus.FocusRequester

/**
 * Object representing a keyboard to handle the search UI
 */
data class SearchKeyboard(
    /**
     * [FocusRequester] to be used together with Modifier.focusRequester()
     */
    val focusRequester: FocusRequester,
    /**
     * Method to be invoked when the keyboard must be hidden
     */
    val unfocus: () -> Unit,
    /**
     * Method to be invoked when the keyboard must be shown
     */
    val requestFocus: () -> Unit,
)
