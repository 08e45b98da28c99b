/*
 * Reads and writes `PagingGroup` rows, mapping each field to a column of the `PagingGroup` table.
 * Inserts, updates and deletes are carried out by three adapter objects, each holding a fixed SQL
 * statement and the order its parameters are bound in. Every write runs through
 * `performSuspending` with read-only off and a transaction on, so the items of one vararg call are
 * written together. Reads return flows built by `createFlow` that watch the `PagingGroup` table
 * and re-run their query when it changes.
 */
package com.garbeno.core.data.store.dao

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import com.garbeno.core.data.store.model.PagingGroup
import kotlin.reflect.KClass
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RedundantNullableReturnType", "USELESS_CAST")
class PagingGroupDao_Impl(
    __db: RoomDatabase,
) : PagingGroupDao {
    private val db: RoomDatabase = __db

    /**
     * With INSERT OR REPLACE, an item that conflicts with a stored row replaces that row instead
     * of aborting; bind positions 1 to 4 follow the column list in the query.
     */
    private val insertAdapter: EntityInsertAdapter<PagingGroup> = object : EntityInsertAdapter<PagingGroup>() {
        protected override fun createQuery(): String = "INSERT OR REPLACE INTO `PagingGroup` (`id`,`name`,`ipAddress`,`port`) VALUES (?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: PagingGroup) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.ipAddress)
            statement.bindLong(4, entity.port.toLong())
        }
    }

    /**
     * The row is matched by `id` alone, so the other fields of the passed entity have no effect on
     * which row is removed.
     */
    private val deleteAdapter: EntityDeleteOrUpdateAdapter<PagingGroup> = object : EntityDeleteOrUpdateAdapter<PagingGroup>() {
        protected override fun createQuery(): String = "DELETE FROM `PagingGroup` WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: PagingGroup) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    private val updateAdapter: EntityDeleteOrUpdateAdapter<PagingGroup> = object : EntityDeleteOrUpdateAdapter<PagingGroup>() {
        // `id` is bound twice: position 1 sets the new value and position 5 selects the row, both
        // from the same entity, so the id never changes. OR REPLACE lets a constraint conflict
        // replace the other row instead of aborting.
        protected override fun createQuery(): String = "UPDATE OR REPLACE `PagingGroup` SET `id` = ?,`name` = ?,`ipAddress` = ?,`port` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: PagingGroup) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.ipAddress)
            statement.bindLong(4, entity.port.toLong())
            statement.bindLong(5, entity.id.toLong())
        }
    }

    /**
     * The whole vararg array is inserted in one transaction; an empty call inserts nothing.
     */
    override suspend fun insert(vararg items: PagingGroup): Unit = performSuspending(db, false, true) { _connection ->
        insertAdapter.insert(_connection, items)
    }

    /**
     * With no WHERE clause this removes every row; `step` runs it once, and `finally` closes the
     * statement even if the step throws.
     */
    override suspend fun deleteAll(): Unit = performSuspending(db, false, true) { _connection ->
        val _sql: String = "DELETE FROM PagingGroup"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Emits null when no row has this id, and emits again whenever the `PagingGroup` table is
     * invalidated, because that table name is passed to `createFlow`.
     */
    override fun get(id: Int): Flow<PagingGroup?> {
        val SQL: String = "SELECT * FROM PagingGroup WHERE id = ?";
        return createFlow(
            db,
            false,
            arrayOf("PagingGroup")
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(SQL)
            try {
                _stmt.bindLong(1, id.toLong())
                // Column positions are looked up by name because `SELECT *` fixes no order; a
                // missing column throws instead of reading the wrong field.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfIpAddress: Int = getColumnIndexOrThrow(_stmt, "ipAddress")
                val _columnIndexOfPort: Int = getColumnIndexOrThrow(_stmt, "port")
                val _result: PagingGroup?
                if (_stmt.step()) {
                    val _tmpId: Int
                    // Integer columns come back as Long and are narrowed with `toInt` to match the
                    // entity's Int fields.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpIpAddress: String
                    _tmpIpAddress = _stmt.getText(_columnIndexOfIpAddress)
                    val _tmpPort: Int
                    _tmpPort = _stmt.getLong(_columnIndexOfPort).toInt()
                    _result = PagingGroup(
                        id = _tmpId,
                        name = _tmpName,
                        ipAddress = _tmpIpAddress,
                        port = _tmpPort
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun getAll(): Flow<List<PagingGroup>> {
        // Rows come out in ascending id order, for example ids 3, 1, 2 are emitted as 1, 2, 3; an
        // empty table emits an empty list.
        val SQL: String = "SELECT * FROM PagingGroup ORDER BY id";
        return createFlow(
            db,
            false,
            arrayOf("PagingGroup")
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(SQL)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfIpAddress: Int = getColumnIndexOrThrow(_stmt, "ipAddress")
                val _columnIndexOfPort: Int = getColumnIndexOrThrow(_stmt, "port")
                val _result: MutableList<PagingGroup> = mutableListOf()
                while (_stmt.step()) {
                    val _item: PagingGroup
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpIpAddress: String
                    _tmpIpAddress = _stmt.getText(_columnIndexOfIpAddress)
                    val _tmpPort: Int
                    _tmpPort = _stmt.getLong(_columnIndexOfPort).toInt()
                    _item = PagingGroup(
                        id = _tmpId,
                        name = _tmpName,
                        ipAddress = _tmpIpAddress,
                        port = _tmpPort
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

  /**
   * Each item is updated by its own id within one transaction; an item whose id is not stored
   * changes no row.
   */
  public override suspend fun update(vararg items: PagingGroup): Unit = performSuspending(db, false,
      true) { _connection ->
    updateAdapter.handleMultiple(_connection, items)
  }

  /**
   * Returns the total number of rows removed: passing two items of which only one id is stored
   * returns 1.
   */
  public override suspend fun delete(vararg items: PagingGroup): Int = performSuspending(db, false,
      true) { _connection ->
    deleteAdapter.handleMultiple(_connection, items)
  }

  public companion object {
        /**
         * Returns an empty list because every field of `PagingGroup` is an Int or a String, so no
         * type converter is needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
