/*
 * Turns the DAO's observed feed item for a key into a Boolean that is true whenever a non-null
 * item is emitted.
 */
package co.renmetor.conversation.usecase

import com.garbeno.core.data.store.dao.FeedItemDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FeedItemExistsUseCaseImpl(private val feedItemDao: FeedItemDao) : FeedItemExistsUseCase {
    override fun invoke(feedKey: String): Flow<Boolean> {
        return feedItemDao.observeByFeedKey(feedKey).map {
            it != null
        }
    }
}
