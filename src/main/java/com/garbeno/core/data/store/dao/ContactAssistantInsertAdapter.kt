/*
 * Writes ContactAssistant rows that pair a key with an assistantKey. INSERT OR REPLACE overwrites
 * any conflicting row, and both values bind as text in column order.
 */
package com.garbeno.core.data.store.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.model.ContactAssistant

public class ContactAssistantInsertAdapter : EntityInsertAdapter<ContactAssistant>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `ContactAssistant` (`key`,`assistantKey`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ContactAssistant) {
    statement.bindText(1, entity.key)
    statement.bindText(2, entity.assistantKey)
  }
}
