package com.garbeno.navigation.presentation.view

import m1.dp
import q1.ConstrainScope
import q1.ConstrainedLayoutReference
import q1.ConstraintLayoutBaseScope
import q1.Dimension
import dialtone.theme.DialtoneTheme

/**
 * Pins the top below [card] with the theme's spacing and spans from the parent's start to [anchor].
 */
internal class KeypadConstrainRelativeToCard(
    private val card: ConstrainedLayoutReference,
    private val anchor: ConstraintLayoutBaseScope.VerticalAnchor
) : ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.constrainRelativeToCard()
    }

    fun ConstrainScope.constrainRelativeToCard() {
        // The gap below card comes from the theme's medium spacing, so it follows the theme. Only
        // the end uses the fixed 10dp.
        top.linkTo(
            card.bottom,
            margin = DialtoneTheme.haptics.spacing.medium.value
        )
        linkTo(
            start = parent.start,
            end = anchor,
            endMargin = 10.dp
        )
        width = Dimension.a()
    }
}
