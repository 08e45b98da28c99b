/*
 * Reads, saves and deletes a draft text keyed by contact, optional parent feed key and target.
 */
package com.garbeno.core.domain.repository

import kotlinx.coroutines.flow.Flow

interface DraftMessageRepository {
    fun observeDraft(contactKey: String, parentFeedKey: String?, targetKey: String): Flow<String?>
    suspend fun saveDraft(contactKey: String, parentFeedKey: String?, targetKey: String, text: String)
    suspend fun deleteDraft(contactKey: String, parentFeedKey: String?, targetKey: String)
}
