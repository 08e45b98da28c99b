package com.garbeno.navigation.presentation.view

import q1.ConstrainScope
import q1.ConstrainedLayoutReference
import q1.Dimension

/**
 * Places the element between the parent's top and the top of [ref], spanning the parent's width.
 */
internal class KeypadConstrainFillParent(
    private val ref: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.constrainFillParent()
    }

    fun ConstrainScope.constrainFillParent() {
        // The bottom stops at ref's top, so the element takes the space above ref. Only the width
        // is set, not the height.
        linkTo(
            top = parent.top,
            bottom = ref.top
        )
        linkTo(
            start = parent.start,
            end = parent.end
        )
        width = Dimension.a()
    }
}
