package com.garbeno.navigation.presentation.view

import m1.dp
import q1.ConstrainScope
import q1.ConstraintLayoutBaseScope
import q1.Dimension

/**
 * Pins the top to the parent's top and spans from the parent's start to [anchor].
 */
internal class KeypadConstrainBelowAnchor(
    private val anchor: ConstraintLayoutBaseScope.VerticalAnchor
) : ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.constrainBelowAnchor()
    }

    fun ConstrainScope.constrainBelowAnchor() {
        top.linkTo(parent.top)
        // The 10dp end margin keeps a fixed gap before anchor. The start has no margin.
        linkTo(
            start = parent.start,
            end = anchor,
            endMargin = 10.dp
        )
        width = Dimension.a()
    }
}
