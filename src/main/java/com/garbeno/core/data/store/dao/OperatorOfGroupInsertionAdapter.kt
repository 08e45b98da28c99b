/*
 * Room insert adapter that writes an OperatorOfGroup row storing only its groupId.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.OperatorOfGroup
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
public class OperatorOfGroupInsertionAdapter internal constructor() : EntityInsertAdapter<OperatorOfGroup>() {
  /**
   * A constraint violation skips that row without an error and keeps whatever row is already
   * stored.
   */
  protected override fun createQuery(): String = "INSERT OR IGNORE INTO `OperatorOfGroup` (`groupId`) VALUES (?)"

  protected override fun bind(statement: SQLiteStatement, entity: OperatorOfGroup) {
    statement.bindText(1, entity.groupId)
  }
}
