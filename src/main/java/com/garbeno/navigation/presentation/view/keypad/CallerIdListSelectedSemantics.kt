package com.garbeno.navigation.presentation.view.keypad

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

/** Accessibility semantics indicating whether the caller-id item is selected. */
class CallerIdListSelectedSemantics(private val selected: Boolean) :
    (SemanticsPropertyReceiver) -> Unit {
    /** Applies the selection state to the semantics. */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Assigned unconditionally, so unselected rows report selected = false instead of leaving
        // it unset.
        semantics.selected = selected
    }
}
