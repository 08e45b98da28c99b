/*
 * Maps each SMS banner state from the view model onto the banner and the message toolbar, which
 * are shown alternately. Hidden hides the banner and restores the toolbar, while an error message
 * or an action banner hides the toolbar instead. For action banners, the state's action picks what
 * the banner does on click: starting a call with or without the long-press flag, invoking
 * openCallScreen, or opening a channel with the action's two keys.
 */
package co.renmetor.conversation.presentation.view

import androidx.core.view.isGone
import androidx.core.view.isVisible
import co.renmetor.conversation.util.mapper.SmsBannerState

suspend fun ConversationFragment.collectSmsBanner() {
    baseConversationViewModel.smsBanner.collect { state ->
        when (state) {
            SmsBannerState.Hidden -> {
                binding.smsBanner.hide()
                binding.messageToolbar.isVisible = true
            }
            is SmsBannerState.ErrorMessage -> {
                binding.messageToolbar.isGone = true
                binding.smsBanner.showDescription(state.message)
            }
            is SmsBannerState.BannerAction -> {
                binding.messageToolbar.isGone = true
                // Only the action variant rebuilds the options menu; Hidden and ErrorMessage leave
                // it as it was.
                requireActivity().invalidateOptionsMenu()

                // Binding the action to a val smart-casts it, so the lambda can read
                // OpenConversation's keys.
                when (val action = state.action) {
                    SmsBannerState.Action.CallContact -> {
                        // A tap on the banner starts the call; a long press passes true (the call
                        // menu item's long press).
                        binding.smsBanner.showCallBanner(
                            state.actionText,
                            state.description,
                            onCallClick = { startCallFromLongClick(false) },
                            onLongCallClick = { startCallFromLongClick(true) }
                        )
                    }
                    SmsBannerState.Action.EditContact -> {
                        binding.smsBanner.showBanner(
                            bannerAction = ::openCallScreen,
                            state.actionText,
                            state.description
                        )
                    }
                    is SmsBannerState.Action.OpenConversation -> {
                        binding.smsBanner.showBanner(
                            bannerAction = { openChannel(action.contactKey, action.targetKey) },
                            state.actionText,
                            state.description
                        )
                    }
                }
            }
        }
    }
}
