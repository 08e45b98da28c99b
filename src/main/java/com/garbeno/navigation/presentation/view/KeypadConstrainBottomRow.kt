package com.garbeno.navigation.presentation.view

import q1.ConstrainScope
import q1.ConstrainedLayoutReference
import q1.Dimension

/**
 * Places the element between the bottom of [ref] and the parent's bottom with a 0.6 bias,
 * spanning the parent's full width.
 */
internal class KeypadConstrainBottomRow(
    private val ref: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.constrainBottomRow()
    }

    fun ConstrainScope.constrainBottomRow() {
        // A bias of 0.6 puts 60% of the free space above the element. For example, with 100dp free
        // there is 60dp below ref and 40dp above the parent's bottom.
        linkTo(
            top = ref.bottom,
            bottom = parent.bottom,
            bias = 0.6f
        )
        linkTo(
            start = parent.start,
            end = parent.end
        )
        height = Dimension.b()
    }
}
