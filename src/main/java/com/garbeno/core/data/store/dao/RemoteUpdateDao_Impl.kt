/*
 * Implements RemoteUpdateDao on Room, where each row is identified by its key together with its
 * type. UpdateType is stored as text through CollectionConverter, which is fetched lazily from the
 * database, used on every bind and used again when rows are read back. Writes run through
 * performSuspending as transactional writes, except updateIfOlder, which uses performBlocking and
 * holds the calling thread until it finishes. observeAll returns a Flow that Room re-runs when the
 * RemoteUpdate table changes, so writes made through the other methods reach its collectors.
 */
package com.garbeno.core.data.store.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.model.RemoteUpdate
import com.garbeno.core.data.store.model.UpdateType
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

internal class RemoteUpdateDao_Impl(
  __db: RoomDatabase,
) : RemoteUpdateDao {
  private val db: RoomDatabase

  private val __insertionAdapterOfRemoteUpdate: EntityInsertAdapter<RemoteUpdate>

  private val __insertAdapterOfRemoteUpdate: EntityInsertAdapter<RemoteUpdate>

  private val __deletionAdapterOfRemoteUpdate: EntityDeleteOrUpdateAdapter<RemoteUpdate>

  private val __updateAdapterOfRemoteUpdate: EntityDeleteOrUpdateAdapter<RemoteUpdate>

  /**
   * Resolved on first use rather than at construction, and checkNotNull throws
   * IllegalStateException if getTypeConverter returns null.
   */
  private val collectionConverter: CollectionConverter by lazy {
    checkNotNull(__db.getTypeConverter(CollectionConverter::class))
  }
  init {
    this.db = __db
    // Used by insert: an existing row with the same key and type is replaced by the new one.
    this.__insertionAdapterOfRemoteUpdate = object : EntityInsertAdapter<RemoteUpdate>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RemoteUpdate` (`key`,`type`,`updateTimestamp`,`updateData`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RemoteUpdate) {
        statement.bindText(1, entity.key)
        val _tmp: String = collectionConverter.updateTypeToString(entity.type)
        statement.bindText(2, _tmp)
        statement.bindLong(3, entity.updateTimestamp)
        // The model property update is stored in the updateData column.
        statement.bindText(4, entity.update)
      }
    }
    // Used by insertOrIgnore: when a row with the same key and type already exists, the insert is
    // skipped and the stored row is kept whatever its timestamp.
    this.__insertAdapterOfRemoteUpdate = object : EntityInsertAdapter<RemoteUpdate>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `RemoteUpdate` (`key`,`type`,`updateTimestamp`,`updateData`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RemoteUpdate) {
        statement.bindText(1, entity.key)
        val _tmp: String = collectionConverter.updateTypeToString(entity.type)
        statement.bindText(2, _tmp)
        statement.bindLong(3, entity.updateTimestamp)
        statement.bindText(4, entity.update)
      }
    }
    this.__deletionAdapterOfRemoteUpdate = object : EntityDeleteOrUpdateAdapter<RemoteUpdate>() {
      protected override fun createQuery(): String = "DELETE FROM `RemoteUpdate` WHERE `key` = ? AND `type` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RemoteUpdate) {
        statement.bindText(1, entity.key)
        val _tmp: String = collectionConverter.updateTypeToString(entity.type)
        statement.bindText(2, _tmp)
      }
    }
    this.__updateAdapterOfRemoteUpdate = object : EntityDeleteOrUpdateAdapter<RemoteUpdate>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `RemoteUpdate` SET `key` = ?,`type` = ?,`updateTimestamp` = ?,`updateData` = ? WHERE `key` = ? AND `type` = ?"

      // The WHERE clause binds key and type again at 5 and 6, converting the type a second time,
      // and SET writes the same key and type back, so only updateTimestamp and updateData can
      // change.
      protected override fun bind(statement: SQLiteStatement, entity: RemoteUpdate) {
        statement.bindText(1, entity.key)
        val _tmp: String = collectionConverter.updateTypeToString(entity.type)
        statement.bindText(2, _tmp)
        statement.bindLong(3, entity.updateTimestamp)
        statement.bindText(4, entity.update)
        statement.bindText(5, entity.key)
        val _tmp_1: String = collectionConverter.updateTypeToString(entity.type)
        statement.bindText(6, _tmp_1)
      }
    }
  }

  public override suspend fun insert(vararg items: RemoteUpdate): Unit = performSuspending(db, false, true) { _connection ->
    __insertionAdapterOfRemoteUpdate.insert(_connection, items)
  }

  public override suspend fun update(vararg items: RemoteUpdate): Unit = performSuspending(db, false, true) { _connection ->
    __updateAdapterOfRemoteUpdate.handleMultiple(_connection, items)
  }

  public override suspend fun delete(vararg items: RemoteUpdate): Int = performSuspending(db, false, true) { _connection ->
    __deletionAdapterOfRemoteUpdate.handleMultiple(_connection, items)
  }

  public override suspend fun insertOrIgnore(item: RemoteUpdate): Long = performSuspending(db, false, true) { _connection ->
    __insertAdapterOfRemoteUpdate.insertAndReturnId(_connection, item)
  }

  /**
   * Removes every row whose updateTimestamp is strictly below timeThreshold, so a threshold of
   * 1000 deletes a row at 999 but keeps one at 1000.
   */
  public override suspend fun deleteOlderThan(timeThreshold: Long) {
    val _sql: String = "DELETE FROM RemoteUpdate where updateTimestamp < ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, timeThreshold)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * updateTimestamp is bound twice, at 1 as the new value and at 5 as the guard, so a row is
   * rewritten only when its stored timestamp is older. With 500 stored, a call with 700 updates
   * the row, while a call with 500 or 300 leaves it unchanged. A key and type pair with no row
   * changes nothing.
   */
  public override fun updateIfOlder(
    key: String,
    type: UpdateType,
    updateTimestamp: Long,
    updateData: String,
  ) {
    val _sql: String = "\n        UPDATE RemoteUpdate SET updateTimestamp = ?, updateData = ? \n        WHERE `key` = ? AND type = ? AND updateTimestamp < ?\n        "
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, updateTimestamp)
        _argIndex = 2
        _stmt.bindText(_argIndex, updateData)
        _argIndex = 3
        _stmt.bindText(_argIndex, key)
        _argIndex = 4
        val _tmp: String = collectionConverter.updateTypeToString(type)
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 5
        _stmt.bindLong(_argIndex, updateTimestamp)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Each emission is a freshly read full list, and an empty table gives an empty list.
   */
  public override fun observeAll(): Flow<List<RemoteUpdate>> {
    val _sql: String = "SELECT * FROM RemoteUpdate"
    return createFlow(db, false, arrayOf("RemoteUpdate")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name, so SELECT * does not depend on column order, and a
        // missing column throws.
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUpdateTimestamp: Int = getColumnIndexOrThrow(_stmt, "updateTimestamp")
        val _columnIndexOfUpdate: Int = getColumnIndexOrThrow(_stmt, "updateData")
        val _result: MutableList<RemoteUpdate> = mutableListOf()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpType: UpdateType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfType)
          // Stored text is turned back into UpdateType by parseUpdateType, the read-side
          // counterpart of the updateTypeToString calls made when binding.
          _tmpType = collectionConverter.parseUpdateType(_tmp_1)
          val _tmpUpdateTimestamp: Long
          _tmpUpdateTimestamp = _stmt.getLong(_columnIndexOfUpdateTimestamp)
          val _tmpUpdate: String
          _tmpUpdate = _stmt.getText(_columnIndexOfUpdate)
          _result.add(RemoteUpdate(_tmpKey,_tmpType,_tmpUpdateTimestamp,_tmpUpdate))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches the same key and type pair that the delete adapter uses, and finding no matching row
   * is not an error.
   */
  public override suspend fun deleteByKeyAndType(key: String, type: UpdateType) {
    val _sql: String = "DELETE FROM RemoteUpdate WHERE `key` = ? AND type = ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        _argIndex = 2
        val _tmp: String = collectionConverter.updateTypeToString(type)
        _stmt.bindText(_argIndex, _tmp)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Lists CollectionConverter so Room supplies the instance that the lazy collectionConverter
     * property fetches.
     */
    public fun getRequiredConverters(): List<KClass<*>> = listOf(CollectionConverter::class)
  }
}
