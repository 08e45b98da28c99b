/*
 * Stores an enabled flag and a click callback so a lazy list item can draw a CompleteButton with
 * them through its invoke extension.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class WrapUpBodyCompleteButton(
    private val enabled: Boolean,
    private val onClick: () -> Unit
) {
    @Composable
    fun LazyItemScope.invoke() {
        CompleteButton(enabled = enabled, onCompleteClick = onClick)
    }
}
