package com.garbeno.navigation.presentation.view

import q1.ConstrainScope
import q1.ConstrainedLayoutReference
import q1.Dimension

/**
 * Places the element between the bottom of [first] and the top of [second], spanning
 * horizontally from the start to the end of [third].
 */
internal class KeypadConstrainBetweenAnchors(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference,
    private val third: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.constrainBetweenAnchors()
    }

    fun ConstrainScope.constrainBetweenAnchors() {
        linkTo(
            top = first.bottom,
            bottom = second.top
        )
        // The horizontal extent comes from third, not from first or second. So the element lines
        // up with third's edges while sitting vertically between the other two.
        linkTo(
            start = third.start,
            end = third.end
        )
        width = Dimension.a()
    }
}
