/*
 * Implements ContactAssistantDao on Room. Each row pairs a key with an assistantKey, and delete
 * and update match rows on that pair. The init block builds three adapters once, each with SQL and
 * a bind that fills the placeholders from the entity. insert, update and delete run these adapters
 * in a write transaction. getContactAssistants makes a read-only call through
 * queryContactAssistants, which collects every row for the key.
 */
package com.garbeno.core.data.store.dao

import androidx.room.util.performSuspending
import com.garbeno.core.data.store.model.ContactAssistant
import kotlin.reflect.KClass
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
public class ContactAssistantDao_Impl(
  __db: RoomDatabase,
) : ContactAssistantDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfContactAssistant: EntityInsertAdapter<ContactAssistant>

  private val __deleteAdapterOfContactAssistant: EntityDeleteOrUpdateAdapter<ContactAssistant>

  private val __updateAdapterOfContactAssistant: EntityDeleteOrUpdateAdapter<ContactAssistant>
  init {
    this.__db = __db
    this.__insertionAdapterOfContactAssistant = object : EntityInsertAdapter<ContactAssistant>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ContactAssistant` (`key`,`assistantKey`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ContactAssistant) {
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.assistantKey)
      }
    }
    this.__deleteAdapterOfContactAssistant = object : EntityDeleteOrUpdateAdapter<ContactAssistant>() {
      protected override fun createQuery(): String =
          "DELETE FROM `ContactAssistant` WHERE `key` = ? AND `assistantKey` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ContactAssistant) {
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.assistantKey)
      }
    }
    this.__updateAdapterOfContactAssistant = object : EntityDeleteOrUpdateAdapter<ContactAssistant>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `ContactAssistant` SET `key` = ?,`assistantKey` = ? WHERE `key` = ? AND `assistantKey` = ?"

      // Placeholders 1 and 2 are the new values and 3 and 4 are the WHERE match, all filled from
      // the same entity. The row matched is therefore the one whose pair equals the entity's.
      protected override fun bind(statement: SQLiteStatement, entity: ContactAssistant) {
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.assistantKey)
        statement.bindText(3, entity.key)
        statement.bindText(4, entity.assistantKey)
      }
    }
  }

  public override suspend fun getContactAssistants(key: String): List<ContactAssistant> {
    val _functionString: String = "SELECT * FROM ContactAssistant WHERE `key` = ?"
    return performSuspending(__db, true, false) { _connection ->
      queryContactAssistants(_functionString, key, _connection)
    }
  }

  /**
   * All the varargs go through the adapter within one transaction; a call with no items writes
   * nothing.
   */
  public override suspend fun insert(vararg items: ContactAssistant): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertionAdapterOfContactAssistant.insert(_connection, items)
  }

  public override suspend fun update(vararg items: ContactAssistant): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfContactAssistant.handleMultiple(_connection, items)
  }

  /**
   * Returns the number of rows removed, as counted by handleMultiple over the items. A pair with
   * no matching row adds nothing, so the result can be below items.size.
   */
  public override suspend fun delete(vararg items: ContactAssistant): Int = performSuspending(__db, false,
      true) { _connection ->
    __deleteAdapterOfContactAssistant.handleMultiple(_connection, items)
  }

  public companion object {
    public fun getAutoMigrationSpecs(): List<KClass<*>> = emptyList()

    private fun queryContactAssistants(
      sql: String,
      key: String,
      connection: SQLiteConnection,
    ): List<ContactAssistant> {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfAssistantKey: Int = getColumnIndexOrThrow(_stmt, "assistantKey")
        // Starts empty, so a key with no rows gives an empty list, never null.
        val _result: MutableList<ContactAssistant> = mutableListOf()
        // step moves to the next row on each call and returns false after the last one, so every
        // matching row is added in the order SQLite returns them.
        while (_stmt.step()) {
          val _item: ContactAssistant
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpAssistantKey: String
          _tmpAssistantKey = _stmt.getText(_columnIndexOfAssistantKey)
          _item = ContactAssistant(_tmpKey,_tmpAssistantKey)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
