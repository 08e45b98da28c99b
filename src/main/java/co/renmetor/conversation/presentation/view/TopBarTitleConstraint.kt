/*
 * Pins a top bar title to the parent's start edge and centers it vertically; its end edge is not
 * linked.
 */
package co.renmetor.conversation.presentation.view

import androidx.constraintlayout.compose.ConstrainScope

private object TopBarTitleConstraint : (ConstrainScope) -> Unit {
    override fun invoke(reference: ConstrainScope) {
        reference.apply {
            constrainAsTitle()
        }
    }

    private fun ConstrainScope.constrainAsTitle() {
        start.linkTo(parent.start)
        centerVerticallyTo(parent)
    }
}
