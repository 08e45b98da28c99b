package co.renmetor.conversation.presentation.view

import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens each emitted URL in the browser.
 */
internal class OpenUrlCollector(private val fragment: BaseConversationFragment) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        // requireContext throws if the fragment is no longer attached when a URL arrives.
        fragment.browser.launch(fragment.requireContext(), value)
    }
}
