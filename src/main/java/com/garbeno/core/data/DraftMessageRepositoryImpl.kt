/*
 * Saves, observes and deletes message drafts through a DAO. Each draft is keyed by contact and
 * target, plus an optional parent feed key.
 */
package com.garbeno.core.data

import kotlinx.coroutines.flow.Flow
import com.garbeno.core.data.store.dao.DraftMessageDao
import com.garbeno.core.data.store.model.DraftMessage
import com.garbeno.core.domain.repository.DraftMessageRepository

class DraftMessageRepositoryImpl(
    private val draftMessageDao: DraftMessageDao,
) : DraftMessageRepository {

    override suspend fun saveDraft(
        contactKey: String,
        parentFeedKey: String?,
        targetKey: String,
        text: String
    ) {
        draftMessageDao.insert(DraftMessage(contactKey, parentFeedKey, targetKey, text))
    }

    /**
     * A null parentFeedKey selects the query by contact and target alone. Otherwise the draft is
     * looked up within that parent feed, so drafts with and without a parent feed are read
     * separately.
     */
    override fun observeDraft(
        contactKey: String,
        parentFeedKey: String?,
        targetKey: String
    ): Flow<String?> = if (parentFeedKey == null)
        draftMessageDao.get(contactKey, targetKey)
    else
        draftMessageDao.getTextByParentFeed(contactKey, parentFeedKey, targetKey)

    override suspend fun deleteDraft(contactKey: String, parentFeedKey: String?, targetKey: String) {
        // Same split as observeDraft.
        if (parentFeedKey == null)
            draftMessageDao.deleteForContact(contactKey, targetKey)
        else
            draftMessageDao.deleteByParentFeed(contactKey, parentFeedKey, targetKey)
    }
}
