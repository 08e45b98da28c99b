/*
 * Writes ContactExecutive rows that pair a key with an executiveKey. INSERT OR REPLACE overwrites
 * any conflicting row, and both values bind as text in column order.
 */
package com.garbeno.core.data.store.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.model.ContactExecutive

public class ContactExecutiveInsertAdapter : EntityInsertAdapter<ContactExecutive>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `ContactExecutive` (`key`,`executiveKey`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ContactExecutive) {
    statement.bindText(1, entity.key)
    statement.bindText(2, entity.executiveKey)
  }
}
