package co.renmetor.conversation.presentation.view

import androidx.core.view.isGone
import androidx.core.view.isVisible
import co.renmetor.conversation.util.mapper.SmsBannerState

/**
 * Never returns while the flow is active. Every state sets both banner and toolbar, so no earlier
 * state's layout is left behind.
 */
suspend fun ConversationFragment.collectSmsBanner() {
    baseConversationViewModel.smsBannerState.collect { state ->
        when (state) {
            // Only Hidden brings the toolbar back; every other state hides it so the banner takes
            // its place.
            SmsBannerState.Hidden -> {
                binding.smsBanner.hide()
                binding.messageToolbar.isVisible = true
            }
            is SmsBannerState.ErrorMessage -> {
                binding.messageToolbar.isGone = true
                binding.smsBanner.showError(state.message)
            }
            is SmsBannerState.BannerAction -> {
                binding.messageToolbar.isGone = true
                requireActivity().invalidateOptionsMenu()

                // Binding the action lets the OpenConversation branch read its keys inside the
                // click lambda.
                when (val action = state.action) {
                    SmsBannerState.Action.CallContact -> {
                        // A tap on the banner starts a voice call; the second callback starts a
                        // video call.
                        binding.smsBanner.showCallAction(
                            state.actionText,
                            state.description,
                            onClickListener = { startCall(videoCall = false) },
                            onClickCallback = { startCall(videoCall = true) }
                        )
                    }
                    SmsBannerState.Action.EditContact -> {
                        binding.smsBanner.showActionBanner(
                            clickListener = ::onAddNumberClicked,
                            state.actionText,
                            state.description
                        )
                    }
                    is SmsBannerState.Action.OpenConversation -> {
                        binding.smsBanner.showActionBanner(
                            clickListener = { openChannelFromContact(action.contactKey, action.targetKey) },
                            state.actionText,
                            state.description
                        )
                    }
                }
            }
        }
    }
}
