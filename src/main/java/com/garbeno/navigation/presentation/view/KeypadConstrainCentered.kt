package com.garbeno.navigation.presentation.view

import m1.dp
import q1.ConstrainScope
import q1.ConstraintLayoutBaseScope
import q1.Dimension

/**
 * Spans from [anchor] to the parent's end and over the parent's full height.
 */
internal class KeypadConstrainCentered(
    private val anchor: ConstraintLayoutBaseScope.VerticalAnchor
) : ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.constrainCentered()
    }

    fun ConstrainScope.constrainCentered() {
        // Here the 10dp margin is on the start side, after anchor, opposite to the layouts that
        // end at anchor.
        linkTo(
            start = anchor,
            end = parent.end,
            startMargin = 10.dp
        )
        // Both vertical ends link to the parent with no bias given, so the element is centred in
        // the parent's height.
        linkTo(
            top = parent.top,
            bottom = parent.bottom
        )
        width = Dimension.a()
        height = Dimension.a()
    }
}
