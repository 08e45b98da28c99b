package com.garbeno.navigation.presentation.view.keypad

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/** Button semantics with a content description. */
class ModalTitleSemantics(private val title: String) : (SemanticsPropertyReceiver) -> Unit {
    /** Marks the element as a button and exposes the text content description. */
    override fun invoke(semantics: SemanticsPropertyReceiver): Unit = with(semantics) {
        // Announced as a button; title becomes the description read for it instead of child text.
        role = Role.Button
        contentDescription = title
    }
}
