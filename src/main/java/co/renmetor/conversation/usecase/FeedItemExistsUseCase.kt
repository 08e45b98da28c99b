/*
 * Declares a stream telling whether a feed item with a key exists.
 */
package co.renmetor.conversation.usecase

import kotlinx.coroutines.flow.Flow

interface FeedItemExistsUseCase {
    operator fun invoke(feedKey: String): Flow<Boolean>
}
