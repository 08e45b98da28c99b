package com.garbeno.navigation.presentation.view.keypad

import androidx.constraintlayout.compose.ConstrainScope
import dialtone.theme.DialtoneTheme

/** Constrains the element between the parent's top and bottom and centers it horizontally. */
internal object ModalBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope): Unit = with(constraint) {
        // Read from the theme on every invocation, so it follows the current spacing scale.
        val modalBottomMargin = DialtoneTheme.spacing.scale.extraLarge

        // Linked to top and bottom, the element centres vertically above the bottom margin.
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom, margin = modalBottomMargin)
        centerHorizontallyTo(parent)
    }
}
