/*
 * Wraps the Notes composable as lazy-list item content, holding the notes text and a change
 * callback. Edits go to onText, and the held text stays as it was built.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class WrapUpBodyNotes(
    private val text: String,
    private val onText: (String) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        renderNotes(item)
    }

    @Composable
    private fun renderNotes(item: LazyItemScope) {
        Notes(
            text = text,
            onTextChanged = onText
        )
    }
}
