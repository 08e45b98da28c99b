/*
 * Writes FeedItemContact rows with INSERT OR REPLACE, so an existing row that conflicts is
 * overwritten by the new one. Entity property names differ from the column names: userId binds to
 * id, and contactType binds to type.
 */
package com.garbeno.core.data.store.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.model.FeedItemContact

public class FeedItemContactInsertAdapter : EntityInsertAdapter<FeedItemContact>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `FeedItemContact` (`displayName`,`id`,`imageUrl`,`key`,`type`) VALUES (?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: FeedItemContact) {
    val _tmpDisplayName: String? = entity.displayName
    if (_tmpDisplayName == null) statement.bindNull(1) else statement.bindText(1, _tmpDisplayName)
    val _tmpId: Long? = entity.userId
    // Each nullable property binds SQL NULL when absent. Only key is always bound as text.
    if (_tmpId == null) statement.bindNull(2) else statement.bindLong(2, _tmpId)
    val _tmpImageUrl: String? = entity.imageUrl
    if (_tmpImageUrl == null) statement.bindNull(3) else statement.bindText(3, _tmpImageUrl)
    statement.bindText(4, entity.key)
    val _tmpType: String? = entity.contactType
    if (_tmpType == null) statement.bindNull(5) else statement.bindText(5, _tmpType)
  }
}
