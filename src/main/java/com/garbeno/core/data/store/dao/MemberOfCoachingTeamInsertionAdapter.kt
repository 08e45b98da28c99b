package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.MemberOfCoachingTeam
import n4.g_2
import db.sqlite.d_2

@Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
public class MemberOfCoachingTeamInsertionAdapter internal constructor() : g_2<MemberOfCoachingTeam>() {
  /**
   * IGNORE drops a teamId that conflicts with a stored row instead of failing.
   */
  override fun b(): String = "INSERT OR IGNORE INTO `MemberOfCoachingTeam` (`teamId`) VALUES (?)"

  override fun a(statement: d_2, entity: MemberOfCoachingTeam) {
    // SQL placeholders are 1-based, so teamId fills the only one.
    statement.a0(1, entity.teamId)
  }
}
