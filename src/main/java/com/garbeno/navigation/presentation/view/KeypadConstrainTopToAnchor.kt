package com.garbeno.navigation.presentation.view

import q1.ConstrainScope
import q1.ConstrainedLayoutReference
import q1.Dimension

/**
 * Places the element between the bottom of [first] and the top of [second].
 */
internal class KeypadConstrainTopToAnchor(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.constrainTopToAnchor()
    }

    fun ConstrainScope.constrainTopToAnchor() {
        // With both ends linked and no bias, the element is centred in the gap between first and
        // second.
        linkTo(
            top = first.bottom,
            bottom = second.top
        )
        height = Dimension.a()
    }
}
