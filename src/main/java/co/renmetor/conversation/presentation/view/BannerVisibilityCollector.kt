/*
 * Forwards each emitted Boolean to the fragment's banner: true calls showActionProgress and false
 * calls hideActionProgress. The banner therefore follows the latest emitted value.
 */
package co.renmetor.conversation.presentation.view

import kotlinx.coroutines.flow.FlowCollector

internal class BannerVisibilityCollector(private val fragment: ConversationFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        updateBannerVisibility(value)
    }

    private suspend fun updateBannerVisibility(visible: Boolean) = with(fragment) {
        when (visible) {
            true -> binding.banner.showActionProgress()
            false -> binding.banner.hideActionProgress()
        }
    }
}
