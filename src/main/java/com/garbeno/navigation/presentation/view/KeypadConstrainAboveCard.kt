package com.garbeno.navigation.presentation.view

import m1.dp
import q1.ConstrainScope
import q1.ConstrainedLayoutReference
import q1.ConstraintLayoutBaseScope
import q1.Dimension

/**
 * Spans from the parent's start to [anchor] and pins the top to the bottom of [card].
 */
internal class KeypadConstrainAboveCard(
    private val anchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val card: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.constrainAboveCard()
    }

    fun ConstrainScope.constrainAboveCard() {
        linkTo(
            start = parent.start,
            end = anchor,
            endMargin = 10.dp
        )
        // The top links to card's bottom with no margin, so the element sits directly under card.
        top.linkTo(card.bottom)
        width = Dimension.a()
    }
}
