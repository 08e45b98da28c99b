/*
 * Writes PhoneNumber rows linked to a contact through contactKey, using INSERT OR REPLACE so a
 * conflicting row is overwritten. Nullable strings bind SQL NULL when absent, while the required
 * number and contactKey always bind as text.
 */
package com.garbeno.core.data.store.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.model.PhoneNumber

public class PhoneNumberInsertAdapter : EntityInsertAdapter<PhoneNumber>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `PhoneNumber` (`areaCode`,`country`,`display`,`isTollfree`,`label`,`labelEdited`,`messages_notification`,`number`,`contactKey`) VALUES (?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PhoneNumber) {
    val _tmpAreaCode: String? = entity.areaCode
    if (_tmpAreaCode == null) statement.bindNull(1) else statement.bindText(1, _tmpAreaCode)
    val _tmpCountry: String? = entity.country
    if (_tmpCountry == null) statement.bindNull(2) else statement.bindText(2, _tmpCountry)
    val _tmpDisplay: String? = entity.display
    if (_tmpDisplay == null) statement.bindNull(3) else statement.bindText(3, _tmpDisplay)
    // isTollfree, labelEdited and messages_notification are stored as integers, 1 for true and 0
    // for false. For example, a toll-free number with an unedited label binds 1 at index 4 and 0
    // at index 6.
    statement.bindLong(4, if (entity.isTollfree) 1L else 0L)
    val _tmpLabel: String? = entity.label
    if (_tmpLabel == null) statement.bindNull(5) else statement.bindText(5, _tmpLabel)
    statement.bindLong(6, if (entity.labelEdited) 1L else 0L)
    statement.bindLong(7, if (entity.messages_notification) 1L else 0L)
    statement.bindText(8, entity.number)
    statement.bindText(9, entity.contactKey)
  }
}
