/*
 * Pins a top bar element to the parent's end edge and centers it vertically; its start edge is not
 * linked.
 */
package co.renmetor.conversation.presentation.view

import androidx.constraintlayout.compose.ConstrainScope

private object TopBarEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(reference: ConstrainScope) {
        reference.apply {
            constrainEndToParent()
        }
    }

    private fun ConstrainScope.constrainEndToParent() {
        end.linkTo(parent.end)
        centerVerticallyTo(parent)
    }
}
