package co.renmetor.conversation.presentation.view.decoration

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.renmetor.conversation.databinding.FragmentConversationV2Binding

/**
 * The thread screen's loading indicator:
 * places the dots of the conversation layout across the screen at the given height, and hides them
 * while an error banner shows or in the edit mode. Its callers pass no loading state, so it leaves
 * their visibility otherwise as the screen set it (the layout keeps them hidden).
 */
class ThreadViewLoadingIndicatorDecoratorImpl : ThreadViewLoadingIndicatorDecorator {

    override fun renderLoadingIndicator(
        binding: FragmentConversationV2Binding,
        loadingIndicatorPosition: LoadingIndicatorPosition,
        isErrorBannerShown: Boolean,
        isEditMode: Boolean,
    ) {
        val dots = binding.dotsProgressBar
        (dots.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.verticalBias = when (loadingIndicatorPosition) {
                LoadingIndicatorPosition.Center -> 0.5f
                LoadingIndicatorPosition.TwoThirds -> 2f / 3f
            }
            dots.layoutParams = params
        }
        if (isErrorBannerShown || isEditMode) dots.visibility = View.GONE
    }
}
