/*
 * Stores ContactExecutive rows, each a pair of key and executiveKey text, in the ContactExecutive
 * table through Room. The init block builds three statement adapters once, each pairing an SQL
 * string with a bind that fills its placeholders from an entity. Insert, update and delete then
 * run those adapters inside performSuspending as writable transactions. findByKey prepares its own
 * query on each call and reads rows read-only, outside a transaction.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.ContactExecutive
import kotlin.reflect.KClass
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

public class ContactExecutiveDao_Impl(
    __db: RoomDatabase,
) : ContactExecutiveDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfContactExecutive: EntityInsertAdapter<ContactExecutive>

    private val __deleteAdapterOfContactExecutive: EntityDeleteOrUpdateAdapter<ContactExecutive>

    private val __updateAdapterOfContactExecutive: EntityDeleteOrUpdateAdapter<ContactExecutive>
    init {
        this.__db = __db
        // INSERT OR REPLACE means a row that clashes with an existing one on a table constraint
        // replaces it instead of failing.
        this.__insertAdapterOfContactExecutive = object : EntityInsertAdapter<ContactExecutive>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `ContactExecutive` (`key`,`executiveKey`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ContactExecutive) {
                statement.bindText(1, entity.key)
                statement.bindText(2, entity.executiveKey)
            }
        }
        // Matches on both columns, so only the row with that exact key and executiveKey pair is
        // removed.
        this.__deleteAdapterOfContactExecutive = object : EntityDeleteOrUpdateAdapter<ContactExecutive>() {
            protected override fun createQuery(): String =
                "DELETE FROM `ContactExecutive` WHERE `key` = ? AND `executiveKey` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ContactExecutive) {
                statement.bindText(1, entity.key)
                statement.bindText(2, entity.executiveKey)
            }
        }
        this.__updateAdapterOfContactExecutive = object : EntityDeleteOrUpdateAdapter<ContactExecutive>() {
            protected override fun createQuery(): String =
                "UPDATE OR REPLACE `ContactExecutive` SET `key` = ?,`executiveKey` = ? WHERE `key` = ? AND `executiveKey` = ?"

            // Binds the same two values twice: entity ("a", "b") gives SET key = "a", executiveKey
            // = "b" WHERE key = "a" AND executiveKey = "b", so the row is located by its current
            // pair.
            protected override fun bind(statement: SQLiteStatement, entity: ContactExecutive) {
                statement.bindText(1, entity.key)
                statement.bindText(2, entity.executiveKey)
                statement.bindText(3, entity.key)
                statement.bindText(4, entity.executiveKey)
            }
        }
    }

    public override suspend fun findByKey(key: String): List<ContactExecutive> {
        val _sql: String = "SELECT * FROM ContactExecutive WHERE `key` = ?"
        // The flags passed here mean read-only true and in-transaction false.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, key)
                // Indexes are looked up by name once before the loop, and a missing column throws
                // instead of returning -1.
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfExecutiveKey: Int = getColumnIndexOrThrow(_stmt, "executiveKey")
                val _result: MutableList<ContactExecutive> = mutableListOf()
                // Each step moves to the next row; when nothing matches, the list stays empty and
                // is returned as such.
                while (_stmt.step()) {
                    val _item: ContactExecutive
                    _item = ContactExecutive(_stmt.getText(_columnIndexOfKey), _stmt.getText(_columnIndexOfExecutiveKey))
                    _result.add(_item)
                }
                _result
            } finally {
                // Closes the statement even when binding or reading throws.
                _stmt.close()
            }
        }
    }

    /**
     * The flags false, true mean a writable connection inside a transaction, so a batch of items
     * is applied as one unit.
     */
    public override suspend fun insert(vararg items: ContactExecutive): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfContactExecutive.insert(_connection, items)
  }

  public override suspend fun update(vararg items: ContactExecutive): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfContactExecutive.handleMultiple(_connection, items)
  }

  /**
   * Returns the number of rows removed across all items, as totalled by handleMultiple.
   */
  public override suspend fun delete(vararg items: ContactExecutive): Int = performSuspending(__db, false,
      true) { _connection ->
    __deleteAdapterOfContactExecutive.handleMultiple(_connection, items)
  }

  public companion object {
        public fun getRequiredTables(): List<KClass<*>> = emptyList()
    }
}
