package com.garbeno.navigation.presentation.view.keypad

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

/** Marks the target item's selection state in its semantics. */
class TargetListSelectedSemantics(private val selected: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    /** Mirrors the selection state to accessibility services. */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Assigned unconditionally, so unselected targets expose selected = false rather than
        // leaving it unset.
        semantics.selected = selected
    }
}
