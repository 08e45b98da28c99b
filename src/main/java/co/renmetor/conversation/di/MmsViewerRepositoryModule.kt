/*
 * Builds the MMS messages repository by hand with @Provides rather than @Binds, passing the
 * Android context, feed item DAO, IO dispatcher and view-item mapper to MmsMessagesRepositoryImpl.
 */
package co.renmetor.conversation.di

import android.content.Context
import co.renmetor.conversation.repository.MmsMessagesRepository
import co.renmetor.conversation.repository.MmsMessagesRepositoryImpl
import co.renmetor.conversation.util.mapper.MmsViewItemMapper
import co.renmetor.core.data.store.dao.FeedItemDao
import co.renmetor.core.di.IODispatcher
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

@Module
class MmsViewerRepositoryModule {
    @Provides
    fun providesMmsMessagesRepository(
        context: Context,
        convFeedItemDao: FeedItemDao,
        @IODispatcher ioDispatcher: CoroutineDispatcher,
        mmsViewItemMapper: MmsViewItemMapper
    ): MmsMessagesRepository {
        return MmsMessagesRepositoryImpl(context, convFeedItemDao, ioDispatcher, mmsViewItemMapper)
    }
}
