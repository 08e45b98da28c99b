/*
 * Shows the fragment's typing guideline only when the emitted BannerState has none of its three
 * banners.
 */
package co.renmetor.conversation.presentation.view

import androidx.core.view.isVisible
import co.renmetor.conversation.presentation.viewmodel.BannerState
import kotlinx.coroutines.flow.FlowCollector

internal class TypingGuidelineCollector(private val fragment: ConversationFragment) : FlowCollector<BannerState> {
    override suspend fun emit(value: BannerState) {
        updateTypingGuideline(value)
    }

    private suspend fun updateTypingGuideline(state: BannerState) = with(fragment) {
        // For example, only the second banner present gives true, which hides the guideline; all
        // three absent shows it.
        val hasAnyBanner = state.hasFirstBanner() || state.hasSecondBanner() || state.hasThirdBanner()
        binding.typingGuideline.isVisible = !hasAnyBanner
    }
}
