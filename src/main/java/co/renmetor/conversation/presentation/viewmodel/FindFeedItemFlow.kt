/*
 * Resolves each feed key to a nullable feed item from the view model's repository, one key at a
 * time, in order.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.data.store.model.FeedItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private fun Flow<String>.findFeedItem(viewModel: ThreadViewModel): Flow<FeedItem?> =
    map { feedKey ->
        with(viewModel) {
            feedItemRepository.findFeedItem(feedKey)
        }
    }
