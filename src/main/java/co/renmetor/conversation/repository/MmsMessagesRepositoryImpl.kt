/*
 * Builds MmsViewItem lists for a contact and target key pair, and both paths end in
 * MmsViewItemMapper. The database path maps DAO query results together with an initial URL. The
 * storage path lists a per-pair cache directory on the IO dispatcher and maps the sorted file
 * names.
 */
package co.renmetor.conversation.repository

import android.content.Context

import co.renmetor.conversation.presentation.viewmodel.MmsViewItem
import co.renmetor.conversation.util.mapper.MmsViewItemMapper
import co.renmetor.core.data.store.dao.FeedItemDao
import co.renmetor.core.di.AppScope
import co.renmetor.core.di.IODispatcher
import co.renmetor.core.util.MediaUtil

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@AppScope
class MmsMessagesRepositoryImpl @Inject constructor(
    private val context: Context,
    private val feedItemDao: FeedItemDao,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val viewMmsItemMapper: MmsViewItemMapper
) : MmsMessagesRepository {

    override suspend fun getViewMmsItemsFromDB(
        contactKey: String,
        targetKey: String,
        initialUrl: String
    ): List<MmsViewItem> {
        // No dispatcher switch is made here, unlike the storage path, so the DAO call runs in the
        // caller's coroutine context.
        return viewMmsItemMapper.mapFromDB(
            feedItemDao.getMmsMessages(contactKey, targetKey),
            initialUrl
        )
    }

    override suspend fun getViewMmsItemsFromInternalStorage(
        contactKey: String,
        targetKey: String
    ): List<MmsViewItem> = withContext(ioDispatcher) {
        // The directory is chosen by the hash of contactKey followed by targetKey, so it depends
        // only on the joined string. For example, "ab"+"c" and "a"+"bc" give the same directory.
        val directoryPath = MediaUtil.getContactCacheDirectoryPath(
            context,
            "$contactKey$targetKey".hashCode()
        )
        // File names are sorted before mapping
        return@withContext (File(directoryPath).list()?.sorted()
            ?.let { viewMmsItemMapper.mapFromStorage(it, directoryPath) }).orEmpty()
    }
}
