package com.garbeno.navigation.presentation.view

import q1.ConstrainScope
import q1.ConstrainedLayoutReference
import q1.Dimension

/**
 * Places the element between the bottom of [first] and the top of [second].
 */
internal class KeypadConstrainBottomToAnchor(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.constrainBottomToAnchor()
    }

    fun ConstrainScope.constrainBottomToAnchor() {
        // These are the same constraints as KeypadConstrainTopToAnchor: centred between first's
        // bottom and second's top.
        linkTo(
            top = first.bottom,
            bottom = second.top
        )
        height = Dimension.a()
    }
}
