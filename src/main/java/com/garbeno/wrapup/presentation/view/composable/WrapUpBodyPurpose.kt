/*
 * Wraps the Purpose composable as lazy-list item content, holding the purpose text and a change
 * callback. Edits go to onText, and the held text stays as it was built.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class WrapUpBodyPurpose(
    private val text: String,
    private val onText: (String) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        renderPurpose(item)
    }

    @Composable
    private fun renderPurpose(item: LazyItemScope) {
        Purpose(
            text = text,
            onTextChanged = onText
        )
    }
}
