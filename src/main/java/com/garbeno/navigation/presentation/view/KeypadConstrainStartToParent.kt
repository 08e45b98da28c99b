package com.garbeno.navigation.presentation.view

import q1.ConstrainScope
import q1.ConstrainedLayoutReference

/**
 * Pins the top to the bottom of [ref].
 */
internal class KeypadConstrainStartToParent(
    private val ref: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.constrainStartToParent()
    }

    fun ConstrainScope.constrainStartToParent() {
        // Only the top is constrained, and nothing here sets the horizontal position.
        top.linkTo(ref.bottom)
    }
}
