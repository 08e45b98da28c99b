package com.garbeno.navigation.presentation.view.keypad

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Centers the element vertically on [anchor] and links its start to the parent's start. */
class ModalTopConstraint(private val anchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * The end is left unlinked, so the element sits at the parent's start, centred on anchor.
     */
    override fun invoke(constraint: ConstrainScope): Unit = with(constraint) {
        centerVerticallyTo(anchor)
        start.linkTo(parent.start)
    }
}
