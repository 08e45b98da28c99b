/*
 * Maps each BlockedBannerState onto the fragment's banner. Blocked and Spam show the banner with
 * their own text and action strings, and Unblocked hides it.
 */
package co.renmetor.conversation.presentation.view

import androidx.core.view.isVisible
import co.renmetor.conversation.R
import co.renmetor.conversation.presentation.viewmodel.BlockedBannerState
import kotlinx.coroutines.flow.FlowCollector

internal class BlockedBannerCollector(private val fragment: ConversationFragment) : FlowCollector<BlockedBannerState> {
    override suspend fun emit(value: BlockedBannerState) {
        updateBlockedBanner(value)
    }

    private suspend fun updateBlockedBanner(state: BlockedBannerState) = with(fragment) {
        when (state) {
            BlockedBannerState.Blocked -> {
                binding.banner.isVisible = true
                binding.banner.setBannerText(getString(R.string.blocked_banner_text))
                binding.banner.setBannerActionText(getString(R.string.blocked_banner_action))
            }

            // This branch only hides the view. The text from an earlier Blocked or Spam state
            // stays set until one of those states arrives again.
            BlockedBannerState.Unblocked ->
                binding.banner.isVisible = false

            // Same view as Blocked; only the string resources differ.
            BlockedBannerState.Spam -> {
                binding.banner.isVisible = true
                binding.banner.setBannerText(getString(R.string.spam_banner_text))
                binding.banner.setBannerActionText(getString(R.string.spam_banner_action))
            }
        }
    }
}
