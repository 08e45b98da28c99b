/*
 * Builds a SearchKeyboard whose focus requester survives recomposition. Its two callbacks pair
 * each focus change with showing or hiding the software keyboard. The requester must be attached
 * with Modifier.focusRequester before requestFocus is invoked.
 */
@file:JvmName("SearchKeyboardKt")

package com.garbeno.common.search.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/**
 * Creates a [SearchKeyboard]
 */
@Composable
fun searchKeyboard(): SearchKeyboard {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The keyboard controller may be null, in which case these callbacks only change focus.
    val unfocus: () -> Unit = remember(focusRequester, keyboardController) {
        {
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }

    val requestFocus: () -> Unit = remember(focusRequester, keyboardController) {
        {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }
    return SearchKeyboard(
        focusRequester = focusRequester,
        unfocus = unfocus,
        requestFocus = requestFocus,
    )
}
