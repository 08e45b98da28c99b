/*
 * For each thread id, stores it as the feed key, then switches to the thread member flow for that
 * id.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

private fun Flow<String>.loadThreadItems(viewModel: ThreadViewModel) =
    flatMapLatest { threadId ->
        viewModel.setFeedKey(threadId)
        viewModel.getThreadMemberUseCase(threadId = threadId)
    }
