/*
 * Reads and writes per-contact translation settings in the ContactTranslationSettings table
 * through Room. Each row is addressed by the pair of contactKey and targetKey. The constructor
 * builds three statement adapters once, for insert, delete and full-row update. The vararg insert,
 * update and delete methods pass their entities to these adapters inside a write transaction. The
 * single-column setters run their own UPDATE statements and never create rows, so a row must be
 * inserted before they change anything. get returns a Flow that re-runs its query whenever the
 * table changes, while getLanguage is a one-off read-only lookup.
 */
package com.garbeno.core.data.store.dao

import kotlinx.coroutines.flow.Flow
import com.garbeno.core.data.store.model.ContactTranslationSettings
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST")
public class ContactTranslationSettingsDao_Impl(
  __db: RoomDatabase,
) : ContactTranslationSettingsDao {
  /**
   * Every adapter call and query in this class goes through this database, which supplies the
   * connection and transaction.
   */
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR REPLACE, so inserting settings that clash with an existing row on a unique key
   * overwrites that row instead of failing.
   */
  private val __insertionAdapterOfContactTranslationSettings: EntityInsertAdapter<ContactTranslationSettings>

  /**
   * Deletes by contactKey and targetKey only; the other fields of the passed entity are ignored.
   */
  private val __deletionAdapterOfContactTranslationSettings: EntityDeleteOrUpdateAdapter<ContactTranslationSettings>

  /**
   * Rewrites all five columns of the row found by the entity's own contactKey and targetKey.
   */
  private val __updateAdapterOfContactTranslationSettings: EntityDeleteOrUpdateAdapter<ContactTranslationSettings>
  init {
    this.__db = __db
    this.__insertionAdapterOfContactTranslationSettings = object : EntityInsertAdapter<ContactTranslationSettings>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ContactTranslationSettings` (`contactKey`,`contactLanguage`,`incomingTranslation`,`outgoingTranslation`,`targetKey`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ContactTranslationSettings) {
        statement.bindText(1, entity.contactKey)
        // A null language is bound as SQL NULL rather than as text.
        val _tmpContactLanguage: String? = entity.contactLanguage
        if (_tmpContactLanguage == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpContactLanguage)
        }
        // Booleans are stored as 1 or 0; get turns any nonzero value back into true.
        val _tmp: Int = if (entity.incomingTranslation) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.outgoingTranslation) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        statement.bindText(5, entity.targetKey)
      }
    }
    this.__deletionAdapterOfContactTranslationSettings = object : EntityDeleteOrUpdateAdapter<ContactTranslationSettings>() {
      protected override fun createQuery(): String = "DELETE FROM `ContactTranslationSettings` WHERE `contactKey` = ? AND `targetKey` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ContactTranslationSettings) {
        statement.bindText(1, entity.contactKey)
        statement.bindText(2, entity.targetKey)
      }
    }
    this.__updateAdapterOfContactTranslationSettings = object : EntityDeleteOrUpdateAdapter<ContactTranslationSettings>() {
      protected override fun createQuery(): String = "UPDATE OR REPLACE `ContactTranslationSettings` SET `contactKey` = ?,`contactLanguage` = ?,`incomingTranslation` = ?,`outgoingTranslation` = ?,`targetKey` = ? WHERE `contactKey` = ? AND `targetKey` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ContactTranslationSettings) {
        statement.bindText(1, entity.contactKey)
        val _tmpContactLanguage: String? = entity.contactLanguage
        if (_tmpContactLanguage == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpContactLanguage)
        }
        val _tmp: Int = if (entity.incomingTranslation) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.outgoingTranslation) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        statement.bindText(5, entity.targetKey)
        // Positions 6 and 7 repeat the keys already bound at positions 1 and 5. The WHERE
        // therefore finds the row by the entity's keys, and the SET leaves those keys unchanged.
        // Only the language and the two flags are rewritten.
        statement.bindText(6, entity.contactKey)
        statement.bindText(7, entity.targetKey)
      }
    }
  }

  /**
   * Runs as a write inside a transaction, so a batch of several settings is stored together, or
   * not at all if one insert throws.
   */
  public override suspend fun insert(vararg settings: ContactTranslationSettings): Unit = performSuspending(__db, false, true) { __connection: SQLiteConnection ->
    __insertionAdapterOfContactTranslationSettings.insert(__connection, settings)
  }

  /**
   * The Flow re-runs the query on every change to the ContactTranslationSettings table and emits
   * null when no row matches.
   */
  public override fun get(contactKey: String, targetKey: String): Flow<ContactTranslationSettings?> {
    val _sql: String = "SELECT * FROM ContactTranslationSettings WHERE `contactKey` = ? AND `targetKey` = ?"
    return createFlow(__db, false, arrayOf("ContactTranslationSettings"), { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contactKey)
        _argIndex = 2
        _stmt.bindText(_argIndex, targetKey)
        // Indices are looked up by name because SELECT * leaves the column order to the schema; a
        // missing column throws here.
        val _columnIndexOfContactKey: Int = getColumnIndexOrThrow(_stmt, "contactKey")
        val _columnIndexOfContactLanguage: Int = getColumnIndexOrThrow(_stmt, "contactLanguage")
        val _columnIndexOfIncomingTranslation: Int = getColumnIndexOrThrow(_stmt, "incomingTranslation")
        val _columnIndexOfOutgoingTranslation: Int = getColumnIndexOrThrow(_stmt, "outgoingTranslation")
        val _columnIndexOfTargetKey: Int = getColumnIndexOrThrow(_stmt, "targetKey")
        val _result: ContactTranslationSettings?
        if (_stmt.step()) {
          val _tmpContactKey: String
          _tmpContactKey = _stmt.getText(_columnIndexOfContactKey)
          val _tmpContactLanguage: String?
          if (_stmt.isNull(_columnIndexOfContactLanguage)) {
            _tmpContactLanguage = null
          } else {
            _tmpContactLanguage = _stmt.getText(_columnIndexOfContactLanguage)
          }
          val _tmpIncomingTranslation: Boolean
          val _tmp: Int
          // The value is read as a long and compared with zero, e.g. 0 gives false while 1 or 2
          // gives true.
          _tmp = _stmt.getLong(_columnIndexOfIncomingTranslation).toInt()
          _tmpIncomingTranslation = _tmp != 0
          val _tmpOutgoingTranslation: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfOutgoingTranslation).toInt()
          _tmpOutgoingTranslation = _tmp_1 != 0
          val _tmpTargetKey: String
          _tmpTargetKey = _stmt.getText(_columnIndexOfTargetKey)
          _result = ContactTranslationSettings(_tmpContactKey, _tmpContactLanguage, _tmpIncomingTranslation, _tmpOutgoingTranslation, _tmpTargetKey)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Runs read-only and outside a transaction. It returns null both when no row matches and when
   * the row's language is NULL, so the result alone can't tell these cases apart.
   */
  public override suspend fun getLanguage(contactKey: String, targetKey: String): String? {
    val _sql: String = "\n            SELECT `contactLanguage` \n            FROM ContactTranslationSettings \n            WHERE `contactKey` = ? AND `targetKey` = ?\n        "
    return performSuspending(__db, true, false, { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contactKey)
        _argIndex = 2
        _stmt.bindText(_argIndex, targetKey)
        val _result: String?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getText(0)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Only changes an existing row. If no row has this contactKey and targetKey, nothing happens and
   * no error is raised. language is non-null, so this method cannot clear the column.
   */
  public override suspend fun setLanguage(
    contactKey: String,
    language: String,
    targetKey: String,
  ): Unit {
    val _sql: String = "\n            UPDATE ContactTranslationSettings \n            SET `contactLanguage` = ? \n            WHERE `contactKey` = ? AND `targetKey` = ?\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, language)
        _argIndex = 2
        _stmt.bindText(_argIndex, contactKey)
        _argIndex = 3
        _stmt.bindText(_argIndex, targetKey)
        // A single step runs the UPDATE; the changed-row count is not read, so the caller is not
        // told whether a row matched.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Follows the same rules as setLanguage: the flag is stored as 1 or 0, and a missing row stays
   * missing.
   */
  public override suspend fun setIncomingTranslation(
    contactKey: String,
    incomingTranslation: Boolean,
    targetKey: String,
  ): Unit {
    val _sql: String = "\n            UPDATE ContactTranslationSettings \n            SET `incomingTranslation` = ? \n            WHERE `contactKey` = ? AND `targetKey` = ?\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (incomingTranslation) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, contactKey)
        _argIndex = 3
        _stmt.bindText(_argIndex, targetKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Mirrors setIncomingTranslation for the outgoingTranslation column.
   */
  public override suspend fun setOutgoingTranslation(
    contactKey: String,
    outgoingTranslation: Boolean,
    targetKey: String,
  ): Unit {
    val _sql: String = "\n            UPDATE ContactTranslationSettings \n            SET `outgoingTranslation` = ? \n            WHERE `contactKey` = ? AND `targetKey` = ?\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (outgoingTranslation) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, contactKey)
        _argIndex = 3
        _stmt.bindText(_argIndex, targetKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Each item is updated by its own key pair inside one transaction; an item with no matching row
   * changes nothing.
   */
  public override suspend fun update(vararg items: ContactTranslationSettings): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfContactTranslationSettings.handleMultiple(_connection, items)
  }

  /**
   * Returns the total number of rows removed across all items, e.g. 2 when one of three items has
   * no stored row.
   */
  public override suspend fun delete(vararg items: ContactTranslationSettings): Int = performSuspending(__db, false,
      true) { _connection ->
    __deletionAdapterOfContactTranslationSettings.handleMultiple(_connection, items)
  }

  public companion object {
    /**
     * No auto-migration specs are needed here; the list is always empty.
     */
    public fun getRequiredAutoMigrationSpecs(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
}
