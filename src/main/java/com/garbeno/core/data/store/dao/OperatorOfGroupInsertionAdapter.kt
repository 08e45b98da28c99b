package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.OperatorOfGroup
import n4.g_2
import db.sqlite.d_2

@Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
public class OperatorOfGroupInsertionAdapter internal constructor() : g_2<OperatorOfGroup>() {
  /**
   * IGNORE drops a groupId that conflicts with a stored row instead of failing.
   */
  override fun b(): String = "INSERT OR IGNORE INTO `OperatorOfGroup` (`groupId`) VALUES (?)"

  override fun a(statement: d_2, entity: OperatorOfGroup) {
    // SQL placeholders are 1-based, so groupId fills the only one.
    statement.a0(1, entity.groupId)
  }
}
