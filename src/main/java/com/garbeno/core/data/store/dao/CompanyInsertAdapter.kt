/*
 * Binds a Company entity into a parameterized INSERT OR REPLACE on the Company table, so a
 * conflicting existing row is overwritten rather than rejected. Room prepares the statement from
 * createQuery and then calls bind for each entity, filling the 1-based placeholders in the listed
 * column order.
 */
package com.garbeno.core.data.store.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.model.Company

public class CompanyInsertAdapter : EntityInsertAdapter<Company>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `Company` (`accountType`,`displayName`,`id`,`imageUrl`,`messagingDisabled`,`name`,`primaryOfficeKey`,`type`,`userCount`) VALUES (?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: Company) {
    statement.bindText(1, entity.accountType)
    val _tmpDisplayName: String? = entity.displayName
    // displayName and imageUrl are nullable and bind SQL NULL when absent, while the other text
    // columns are bound directly.
    if (_tmpDisplayName == null) statement.bindNull(2) else statement.bindText(2, _tmpDisplayName)
    statement.bindLong(3, entity.id)
    val _tmpImageUrl: String? = entity.imageUrl
    if (_tmpImageUrl == null) statement.bindNull(4) else statement.bindText(4, _tmpImageUrl)
    // The Boolean is stored as an integer: true binds 1 and false binds 0.
    statement.bindLong(5, if (entity.messagingDisabled) 1L else 0L)
    statement.bindText(6, entity.name)
    statement.bindText(7, entity.primaryOfficeKey)
    statement.bindText(8, entity.type)
    statement.bindLong(9, entity.userCount.toLong())
  }
}
