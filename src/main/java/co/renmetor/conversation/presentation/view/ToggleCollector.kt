/*
 * Routes each Boolean to one of two fragment callbacks. A repeated value repeats the same call.
 */
package co.renmetor.conversation.presentation.view

import kotlinx.coroutines.flow.FlowCollector

    internal class ToggleCollector(
        private val fragment: BaseConversationFragment,
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            if (value) {
                fragment.onToggleEnabled()
            } else {
                fragment.onToggleDisabled()
            }
        }
    }
