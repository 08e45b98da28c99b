/*
 * Declares draft-message queries that scope each draft by contactKey and targetKey. Drafts are
 * split by whether they have a parent feed key.
 */
package com.garbeno.core.data.store.dao

import kotlinx.coroutines.flow.Flow
import com.garbeno.core.data.store.model.DraftMessage

public interface DraftMessageDao : BaseDao<DraftMessage> {
  public fun get(contactKey: String, targetKey: String): Flow<String?>

  public fun getTextByParentFeed(
    contactKey: String,
    parentFeedKey: String?,
    targetKey: String,
  ): Flow<String?>

  public suspend fun deleteByParentFeed(
    contactKey: String,
    parentFeedKey: String?,
    targetKey: String,
  )

  public suspend fun deleteForContact(contactKey: String, targetKey: String)
}
