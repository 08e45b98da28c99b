/*
 * Stores and observes draft message texts in the DraftMessage table. Each draft belongs to a
 * contactKey and targetKey, and optionally to a parent feed. The constructor builds insert, delete
 * and update adapters keyed on id, and the vararg methods run them in a write transaction. The two
 * Flow readers each return the text of the highest-id matching draft: get covers drafts with no
 * parent feed, and getTextByParentFeed covers a given parent feed. The two delete queries split
 * along the same line.
 */
package com.garbeno.core.data.store.dao

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import com.garbeno.core.data.store.model.DraftMessage
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST")
public class DraftMessageDao_Impl(
  __db: RoomDatabase,
) : DraftMessageDao {
  private val __db: RoomDatabase

  /**
   * Through nullif, an id of 0 is inserted as NULL, so the database picks the id; SQLite assigns a
   * new rowid when the column is an integer primary key. A nonzero id is written as given and,
   * with OR REPLACE, overwrites a conflicting row.
   */
  private val __insertionAdapterOfDraftMessage: EntityInsertAdapter<DraftMessage>

  /**
   * Deletes by id alone; all other fields of the entity are ignored.
   */
  private val __deletionAdapterOfDraftMessage: EntityDeleteOrUpdateAdapter<DraftMessage>

  private val __updateAdapterOfDraftMessage: EntityDeleteOrUpdateAdapter<DraftMessage>
  init {
    this.__db = __db
    this.__insertionAdapterOfDraftMessage = object : EntityInsertAdapter<DraftMessage>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DraftMessage` (`contactKey`,`parentFeedKey`,`targetKey`,`text`,`id`) VALUES (?,?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: DraftMessage) {
        statement.bindText(1, entity.contactKey)
        // A null parent feed is stored as SQL NULL, which is what get and deleteForContact select
        // with IS NULL.
        val _tmpParentFeedKey: String? = entity.parentFeedKey
        if (_tmpParentFeedKey == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpParentFeedKey)
        }
        statement.bindText(3, entity.targetKey)
        statement.bindText(4, entity.text)
        statement.bindLong(5, entity.id)
      }
    }
    this.__deletionAdapterOfDraftMessage = object : EntityDeleteOrUpdateAdapter<DraftMessage>() {
      protected override fun createQuery(): String = "DELETE FROM `DraftMessage` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DraftMessage) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfDraftMessage = object : EntityDeleteOrUpdateAdapter<DraftMessage>() {
      protected override fun createQuery(): String = "UPDATE OR REPLACE `DraftMessage` SET `contactKey` = ?,`parentFeedKey` = ?,`targetKey` = ?,`text` = ?,`id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DraftMessage) {
        statement.bindText(1, entity.contactKey)
        val _tmpParentFeedKey: String? = entity.parentFeedKey
        if (_tmpParentFeedKey == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpParentFeedKey)
        }
        statement.bindText(3, entity.targetKey)
        statement.bindText(4, entity.text)
        statement.bindLong(5, entity.id)
        // The id is bound to both SET and WHERE, so the row keeps its id and only the other four
        // columns are rewritten.
        statement.bindLong(6, entity.id)
      }
    }
  }

  public override suspend fun insert(vararg messages: DraftMessage): Unit = performSuspending(__db, false, true) { __connection: SQLiteConnection ->
    __insertionAdapterOfDraftMessage.insert(__connection, messages)
  }

  /**
   * Emits the text of the newest draft without a parent feed, taking the highest id: given ids 3
   * and 7, it emits the text of 7. It emits null when no such draft exists, and re-emits on any
   * DraftMessage change.
   */
  public override fun get(contactKey: String, targetKey: String): Flow<String?> {
    val _sql: String = "\n        SELECT text \n        FROM DraftMessage \n        WHERE contactKey = ? \n        AND parentFeedKey IS NULL\n        AND targetKey = ?\n        ORDER BY id DESC\n        LIMIT 1\n        "
    return createFlow(__db, false, arrayOf("DraftMessage"), { _connection: SQLiteConnection ->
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

  public override fun getTextByParentFeed(
    contactKey: String,
    parentFeedKey: String?,
    targetKey: String,
  ): Flow<String?> {
    val _sql: String = "\n        SELECT text \n        FROM DraftMessage \n        WHERE contactKey = ? \n        AND parentFeedKey = ? \n        AND targetKey = ?\n        ORDER BY id DESC\n        LIMIT 1\n        "
    return createFlow(__db, false, arrayOf("DraftMessage"), { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contactKey)
        _argIndex = 2
        // A null parentFeedKey is bound as NULL. Because = NULL is never true in SQL, the query
        // then matches no row and emits null; drafts without a parent feed are read through get.
        if (parentFeedKey == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, parentFeedKey)
        }
        _argIndex = 3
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
   * Removes every draft for this contact, target and parent feed. A null parentFeedKey matches
   * nothing here, as in getTextByParentFeed; deleteForContact handles drafts without a parent
   * feed.
   */
  public override suspend fun deleteByParentFeed(
    contactKey: String,
    parentFeedKey: String?,
    targetKey: String,
  ): Unit {
    val _sql: String = "\n        DELETE \n        FROM DraftMessage\n        WHERE contactKey = ? \n        AND parentFeedKey = ? \n        AND targetKey = ?\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contactKey)
        _argIndex = 2
        if (parentFeedKey == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, parentFeedKey)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, targetKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes only the drafts with no parent feed for this contact and target; drafts under a parent
   * feed are kept.
   */
  public override suspend fun deleteForContact(contactKey: String, targetKey: String): Unit {
    val _sql: String = "\n        DELETE \n        FROM DraftMessage\n        WHERE contactKey = ? \n        AND parentFeedKey IS NULL\n        AND targetKey = ?\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contactKey)
        _argIndex = 2
        _stmt.bindText(_argIndex, targetKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Each item is matched by id inside one write transaction; an item whose id has no row changes
   * nothing.
   */
  public override suspend fun update(vararg items: DraftMessage): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfDraftMessage.handleMultiple(_connection, items)
  }

  /**
   * Returns how many rows were removed in total, e.g. 1 when two items carry the same stored id,
   * since the second delete finds nothing.
   */
  public override suspend fun delete(vararg items: DraftMessage): Int = performSuspending(__db, false,
      true) { _connection ->
    __deletionAdapterOfDraftMessage.handleMultiple(_connection, items)
  }

  public companion object {
    /**
     * Always empty, since no auto-migration specs are required.
     */
    public fun getRequiredAutoMigrationSpecs(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
}
