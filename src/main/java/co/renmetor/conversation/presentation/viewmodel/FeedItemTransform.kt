/*
 * Turns each feed item into a flag that is true while its feed key no longer exists; a newer item
 * cancels the previous check.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.data.store.model.FeedItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

private fun Flow<FeedItem>.findSomethingToClose(viewModel: ThreadViewModel) =
    flatMapLatest { feedItem ->
        viewModel.feedItemExistsUseCase(feedItem.feedKey)
            .map { exists -> !exists }
    }
