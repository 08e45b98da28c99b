/*
 * Works as an animator listener that scrolls the conversation list to the position the view model
 * reports when an animation finishes.
 */
package co.renmetor.conversation.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.garbeno.coreui.util.scrollToAdapterPosition

/**
 * Scrolls the conversation list once the animation ends.
 */
class OnViewCreatedAnimationEndListener internal constructor(
    private val fragment: BaseConversationFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Reads the nullable _binding, so nothing happens when the binding or its recycler view is
        // null at the end of the animation.
        fragment._binding?.recyclerView?.let {
            it.scrollToAdapterPosition(fragment.baseConversationViewModel.scrollPosition())
        }
    }
}
