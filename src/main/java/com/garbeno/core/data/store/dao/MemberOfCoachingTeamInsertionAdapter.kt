/*
 * Room insert adapter that writes a MemberOfCoachingTeam row holding only its teamId.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.MemberOfCoachingTeam
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
public class MemberOfCoachingTeamInsertionAdapter internal constructor() : EntityInsertAdapter<MemberOfCoachingTeam>() {
  /**
   * OR IGNORE skips a row that would violate a constraint, leaving the stored row untouched
   * instead of throwing.
   */
  protected override fun createQuery(): String = "INSERT OR IGNORE INTO `MemberOfCoachingTeam` (`teamId`) VALUES (?)"

  protected override fun bind(statement: SQLiteStatement, entity: MemberOfCoachingTeam) {
    statement.bindText(1, entity.teamId)
  }
}
