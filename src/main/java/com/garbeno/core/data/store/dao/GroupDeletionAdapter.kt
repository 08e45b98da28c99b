package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.Group
import n4.f_2
import db.sqlite.d_2

@Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
public class GroupDeletionAdapter internal constructor() : f_2<Group>() {
  /**
   * Rows match on id alone; the entity's other fields play no part.
   */
  override fun b(): String = "DELETE FROM `Group` WHERE `id` = ?"

  override fun a(statement: d_2, entity: Group) {
    statement.a0(1, entity.id)
  }
}
