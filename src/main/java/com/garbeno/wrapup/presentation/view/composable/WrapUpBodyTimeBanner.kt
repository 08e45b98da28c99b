/*
 * Wraps WrapUpTimeBanner as lazy-list content with the time state held by this instance. The scope
 * parameter, named stickyHeader, goes unused, and showEndButton is always passed as false.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class WrapUpBodyTimeBanner(
    private val state: WrapUpTimeState
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(stickyHeader: LazyItemScope) {
        renderTimeBanner(stickyHeader)
    }

    @Composable
    private fun renderTimeBanner(stickyHeader: LazyItemScope) {
        WrapUpTimeBanner(
            state = state,
            showEndButton = false
        )
    }
}
