/*
 * Room delete adapter that removes one Group row whose id matches the given entity.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.Group
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
public class GroupDeletionAdapter internal constructor() : EntityDeleteOrUpdateAdapter<Group>() {
  protected override fun createQuery(): String = "DELETE FROM `Group` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: Group) {
    // Only the id is bound, so the entity's other fields play no part in matching.
    statement.bindText(1, entity.id)
  }
}
