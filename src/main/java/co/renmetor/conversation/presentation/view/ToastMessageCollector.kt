/*
 * A flow collector that shows each emitted string as a toast over the fragment's root view,
 * through the fragment's toastManager.
 */
package co.renmetor.conversation.presentation.view

import kotlinx.coroutines.flow.FlowCollector

internal class ToastMessageCollector(
    private val fragment: BaseConversationFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        showToast(value)
    }

    private suspend fun showToast(message: String) = with(fragment) {
        toastManager.showViewToast(binding.root, message, true)
    }
}
