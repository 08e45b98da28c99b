/*
 * Centers a top bar element in its parent, both horizontally and vertically, through
 * centerTo(parent).
 */
package co.renmetor.conversation.presentation.view

import androidx.constraintlayout.compose.ConstrainScope

private object TopBarCenterConstraint : (ConstrainScope) -> Unit {
    override fun invoke(centerReference: ConstrainScope) {
        centerReference.apply {
            centerInParent()
        }
    }

    private fun ConstrainScope.centerInParent() {
        centerTo(parent)
    }
}
