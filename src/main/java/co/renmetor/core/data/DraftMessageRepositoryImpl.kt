/*
 * Keeps message drafts addressed by a contact key and a target key, passing each call straight to
 * the draft DAO.
 */
package co.renmetor.core.data

import co.renmetor.core.data.store.dao.DraftMessageDao
import co.renmetor.core.data.store.model.DraftMessage
import co.renmetor.core.domain.repository.DraftMessageRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class DraftMessageRepositoryImpl @Inject constructor(
    private val draftMessageDao: DraftMessageDao,
) : DraftMessageRepository {

    /**
     * Hands back the DAO's flow unchanged; what it emits when no draft exists is decided by the
     * DAO query.
     */
    override fun get(
        contactKey: String,
        targetKey: String,
    ): Flow<String?> =
        draftMessageDao.get(
            contactKey = contactKey,
            targetKey = targetKey,
        )

    override suspend fun remove(
        contactKey: String,
        targetKey: String,
    ) =
        draftMessageDao.remove(
            contactKey = contactKey,
            targetKey = targetKey,
        )

    /**
     * Wraps the three values in a DraftMessage entity; how an existing draft for the same pair is
     * handled depends on the DAO's insert.
     */
    override suspend fun insert(
        contactKey: String,
        targetKey: String,
        text: String,
    ) =
        draftMessageDao.insert(
            DraftMessage(
                contactKey = contactKey,
                targetKey = targetKey,
                text = text,
            )
        )
}
