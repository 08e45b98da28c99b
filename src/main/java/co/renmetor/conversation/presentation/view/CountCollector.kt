/*
 * Forwards each non-null count from a flow to the fragment's onCountChanged, and drops null values
 * without calling it.
 */
package co.renmetor.conversation.presentation.view

import kotlinx.coroutines.flow.FlowCollector

internal class CountCollector(
        private val fragment: BaseConversationFragment,
    ) : FlowCollector<Int?> {

        override suspend fun emit(value: Int?) {
            if (value != null) {
                fragment.onCountChanged(value)
            }
        }
    }
