/*
 * Emits every update of the user whose key arrives as input, as observed through the view model's
 * user repository.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun ConversationViewModelFlatMapLatest3(
    collector: FlowCollector<Any?>,
    it: Any?,
    viewModel: ConversationViewModel,
) {
    val contactKey = it as String
    collector.emitAll(
        viewModel.userRepository.observeUser(
            contactKey
        )
    )
}
