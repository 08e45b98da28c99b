/*
 * Persists UserFlag rows, each a userKey and a flag text, through a RoomDatabase. Each of the four
 * adapters pairs a fixed SQL string with a bind routine that fills its placeholders from one
 * entity. Every public method opens a writable connection inside a transaction and passes the
 * whole vararg batch to one adapter, so the batch commits or rolls back as a unit.
 */
package com.garbeno.core.data.store.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.model.UserFlag
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
class UserFlagDao_Impl(
  private val database: RoomDatabase,
) : UserFlagDao {
  /**
   * With OR REPLACE, a row that breaks a uniqueness constraint replaces the stored row, so the
   * newest values win.
   */
  private val insertReplaceAdapter: EntityInsertAdapter<UserFlag> = object
      : EntityInsertAdapter<UserFlag>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `UserFlag` (`userKey`,`flag`) VALUES (?,?)"

    override fun bind(statement: SQLiteStatement, entity: UserFlag) {
      statement.bindText(1, entity.userKey)
      statement.bindText(2, entity.flag)
    }
  }

  /**
   * With OR IGNORE, a conflicting row is skipped and the stored row stays as it was, while the
   * rest of the batch is still inserted.
   */
  private val insertIgnoreAdapter: EntityInsertAdapter<UserFlag> = object
      : EntityInsertAdapter<UserFlag>() {
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `UserFlag` (`userKey`,`flag`) VALUES (?,?)"

    override fun bind(statement: SQLiteStatement, entity: UserFlag) {
      statement.bindText(1, entity.userKey)
      statement.bindText(2, entity.flag)
    }
  }

  /**
   * Rows are matched on flag alone, so the entity's userKey plays no part and every row with that
   * flag text is removed.
   */
  private val deleteAdapter: EntityDeleteOrUpdateAdapter<UserFlag> = object
      : EntityDeleteOrUpdateAdapter<UserFlag>() {
    override fun createQuery(): String = "DELETE FROM `UserFlag` WHERE `flag` = ?"

    override fun bind(statement: SQLiteStatement, entity: UserFlag) {
      statement.bindText(1, entity.flag)
    }
  }

  private val updateAdapter: EntityDeleteOrUpdateAdapter<UserFlag> = object
      : EntityDeleteOrUpdateAdapter<UserFlag>() {
    override fun createQuery(): String =
        "UPDATE OR REPLACE `UserFlag` SET `userKey` = ?,`flag` = ? WHERE `flag` = ?"

    override fun bind(statement: SQLiteStatement, entity: UserFlag) {
      statement.bindText(1, entity.userKey)
      statement.bindText(2, entity.flag)
      // This binds the same flag as the SET clause, so an update can change userKey but never
      // moves a row to another flag; for example, {userKey="b", flag="x"} rewrites the row with
      // flag "x" to userKey "b".
      statement.bindText(3, entity.flag)
    }
  }

  /**
   * Use this when stored flags must be kept: a duplicate of an existing row is dropped rather than
   * overwritten.
   */
  override suspend fun saveFlags(vararg flags: UserFlag): Unit = performSuspending(
    db = database,
    isReadOnly = false,
    inTransaction = true,
  ) { _connection ->
    insertIgnoreAdapter.insert(_connection, flags)
  }

  override suspend fun insertOrReplaceAll(vararg flags: UserFlag): Unit = performSuspending(
    db = database,
    isReadOnly = false,
    inTransaction = true,
  ) { _connection ->
    insertReplaceAdapter.insert(_connection, flags)
  }

  /**
   * Uses the same replace adapter as insertOrReplaceAll, so the two calls behave the same.
   */
  override suspend fun insert(vararg items: UserFlag): Unit = performSuspending(
    db = database,
    isReadOnly = false,
    inTransaction = true,
  ) { _connection ->
    insertReplaceAdapter.insert(_connection, items)
  }

  override suspend fun update(vararg items: UserFlag): Unit = performSuspending(
    db = database,
    isReadOnly = false,
    inTransaction = true,
  ) { _connection ->
    updateAdapter.handleMultiple(_connection, items)
  }

  /**
   * Returns the number of rows deleted, summed by handleMultiple over all items; the result is
   * zero when nothing matched.
   */
  override suspend fun delete(vararg items: UserFlag): Int = performSuspending(
    db = database,
    isReadOnly = false,
    inTransaction = true,
  ) { _connection ->
    deleteAdapter.handleMultiple(_connection, items)
  }

  /**
   * Empties the table with one statement; the finally block closes the prepared statement even
   * when step throws.
   */
  override suspend fun deleteAll(): Unit = performSuspending(
    db = database,
    isReadOnly = false,
    inTransaction = true,
  ) { SQLite ->
    val _stmt = SQLite.prepare("DELETE FROM `UserFlag`")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the interface's default body inside one transaction, so all of its steps commit together
   * or roll back together.
   */
  override suspend fun replaceAllUserFlags(vararg flags: UserFlag) {
    performInTransactionSuspending(
      db = database,
    ) {
      super.replaceAllUserFlags(*flags)
    }
  }

  public companion object {
    /**
     * No type converters are needed because both columns are plain text.
     */
    public fun getRequiredTypeConverters(): List<KClass<*>> = emptyList()
  }
}
