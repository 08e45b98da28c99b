/*
 * Maps ShadowMapping rows to and from SQLite through Room's connection API. Three adapters hold
 * the statements for whole entities: an insert-or-replace, plus a delete and an update that both
 * find a row by externalEndpoint and targetKey. getAll returns a Flow that reruns its query
 * whenever Room reports a change to the ShadowMapping table. The other public methods each run one
 * block through performSuspending, read-only without a transaction for lookups and writable inside
 * a transaction for changes. Every block calls a companion helper that prepares the SQL, binds
 * arguments in placeholder order, reads columns by name and closes the statement in a finally
 * block.
 */
package com.garbeno.core.data.store.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.model.ShadowMapping
import kotlinx.coroutines.flow.Flow
import androidx.room.util.getColumnIndexOrThrow

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-signature", "ktlint:standard:property-naming")
public class ShadowMappingDao_Impl(
    private val db: RoomDatabase,
) : ShadowMappingDao {
    /**
     * Binds the five columns in the order of the column list; country is the only nullable one and
     * goes in as SQL NULL when absent. OR REPLACE means a row that clashes with a unique key is
     * replaced rather than the insert failing.
     */
    private val insertionAdapter: EntityInsertAdapter<ShadowMapping> =
        object : EntityInsertAdapter<ShadowMapping>() {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `ShadowMapping` (`country`,`date`,`externalEndpoint`,`shadowDid`,`targetKey`) VALUES (?,?,?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: ShadowMapping,
            ) {
                val _tmpCountry: String? = entity.country
                // bindText takes a non-null String, so a missing country has to be written with
                // bindNull.
                if (_tmpCountry == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, _tmpCountry)
                }
                statement.bindLong(2, entity.date)
                statement.bindText(3, entity.externalEndpoint)
                statement.bindText(4, entity.shadowDid)
                statement.bindText(5, entity.targetKey)
            }
        }

    /**
     * Matches rows only on the externalEndpoint and targetKey pair and ignores the entity's other
     * fields, so a stale copy still deletes the stored row.
     */
    private val deletionAdapter: EntityDeleteOrUpdateAdapter<ShadowMapping> =
        object : EntityDeleteOrUpdateAdapter<ShadowMapping>() {
            override fun createQuery(): String =
                "DELETE FROM `ShadowMapping` WHERE `externalEndpoint` = ? AND `targetKey` = ?"

            override fun bind(
                statement: SQLiteStatement,
                entity: ShadowMapping,
            ) {
                statement.bindText(1, entity.externalEndpoint)
                statement.bindText(2, entity.targetKey)
            }
        }

    private val updateAdapter: EntityDeleteOrUpdateAdapter<ShadowMapping> =
        object : EntityDeleteOrUpdateAdapter<ShadowMapping>() {
            override fun createQuery(): String =
                "UPDATE OR REPLACE `ShadowMapping` SET `country` = ?,`date` = ?,`externalEndpoint` = ?,`shadowDid` = ?,`targetKey` = ? WHERE `externalEndpoint` = ? AND `targetKey` = ?"

            override fun bind(
                statement: SQLiteStatement,
                entity: ShadowMapping,
            ) {
                val _tmpCountry: String? = entity.country
                if (_tmpCountry == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, _tmpCountry)
                }
                statement.bindLong(2, entity.date)
                statement.bindText(3, entity.externalEndpoint)
                statement.bindText(4, entity.shadowDid)
                statement.bindText(5, entity.targetKey)
                // Positions 6 and 7 feed the WHERE clause. Because they repeat the entity's own
                // key values, only a row that already holds this key is changed.
                statement.bindText(6, entity.externalEndpoint)
                statement.bindText(7, entity.targetKey)
            }
        }

    /**
     * The Flow emits the full list when collected and again after each write Room tracks on
     * ShadowMapping; the false flag keeps the query outside a transaction.
     */
    override fun getAll(): Flow<List<ShadowMapping>> {
        val _sql: String = "SELECT * FROM ShadowMapping"
        return createFlow(
            db,
            false,
            arrayOf("ShadowMapping")
        ) { _connection ->
            queryAll(_sql, _connection)
        }
    }

    override suspend fun findBySearch(search: String, region: String): ShadowMapping? {
        // Both arguments go through LIKE, so % and _ act as wildcards and ASCII letters match
        // case-insensitively under SQLite's default. A row whose country is NULL never matches.
        // With no ORDER BY, SQLite decides which of several matches comes back.
        val _sql: String = "SELECT * FROM ShadowMapping WHERE shadowDid LIKE ? AND country LIKE ? LIMIT 1"
        return performSuspending(db, true, false) { _connection ->
            queryFirstByShadow(_sql, search, region, _connection)
        }
    }

    override suspend fun findByExternalEndpoint(externalEndpoint: String, targetKey: String):
        ShadowMapping? {
        // externalEndpoint is matched with LIKE and targetKey exactly. Among the matches the
        // largest date wins: with dates 100 and 250, the row dated 250 is returned.
        val _sql: String =
            "SELECT * FROM ShadowMapping WHERE externalEndpoint LIKE ? AND targetKey = ? ORDER BY date DESC LIMIT 1"
        return performSuspending(db, true, false) { _connection ->
            queryFirstByExternal(_sql, externalEndpoint, targetKey, _connection)
        }
    }

    override suspend fun update(vararg mapping: ShadowMapping) {
        return performSuspending(db, false, true) { _connection ->
            bulkUpdate(insertionAdapter, mapping, _connection)
        }
    }

    override suspend fun deleteBefore(country: String, timestamp: Long) {
        // date <= ? makes the bound inclusive, so timestamp 500 removes a row dated 500. Because
        // country uses =, rows with a NULL country are never removed here.
        val _sql: String = "DELETE FROM ShadowMapping WHERE country = ? AND date <= ?"
        return performSuspending(db, false, true) { _connection ->
            executeDeleteBefore(_sql, country, timestamp, _connection)
        }
    }

    /**
     * All items are written in one transaction in argument order, so an exception rolls back the
     * whole batch.
     */
    public override suspend fun insert(vararg items: ShadowMapping): Unit = performSuspending(db, false,
      true) { _connection ->
    insertionAdapter.insert(_connection, items)
  }

  /**
   * Returns the total number of rows removed across all items; an item with no stored row adds 0
   * to that total.
   */
  public override suspend fun delete(vararg items: ShadowMapping): Int = performSuspending(db, false,
      true) { _connection ->
    deletionAdapter.handleMultiple(_connection, items)
  }

  public companion object {
        /**
         * Every column here is bound and read as plain text or a long, so no type converters are
         * listed.
         */
        public fun requiredTypes(): List<kotlin.reflect.KClass<*>> = emptyList()

        private fun queryAll(sql: String, _connection: SQLiteConnection): List<ShadowMapping> {
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                // Indices are looked up by name once, before the loop, because SELECT * leaves the
                // column order to the table. A missing column throws here.
                val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfExternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "externalEndpoint")
                val _columnIndexOfShadowDid: Int = getColumnIndexOrThrow(_stmt, "shadowDid")
                val _columnIndexOfTargetKey: Int = getColumnIndexOrThrow(_stmt, "targetKey")
                val _result: MutableList<ShadowMapping> = mutableListOf<ShadowMapping>()
                while (_stmt.step()) {
                    val _item: ShadowMapping
                    // isNull is checked first, so a stored NULL comes back as a Kotlin null
                    // instead of being read as text.
                    val _tmpCountry: String?
                    if (_stmt.isNull(_columnIndexOfCountry)) {
                        _tmpCountry = null
                    } else {
                        _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                    }
                    val _tmpDate: Long
                    _tmpDate = _stmt.getLong(_columnIndexOfDate)
                    val _tmpExternalEndpoint: String
                    _tmpExternalEndpoint = _stmt.getText(_columnIndexOfExternalEndpoint)
                    val _tmpShadowDid: String
                    _tmpShadowDid = _stmt.getText(_columnIndexOfShadowDid)
                    val _tmpTargetKey: String
                    _tmpTargetKey = _stmt.getText(_columnIndexOfTargetKey)
                    _item =
                        ShadowMapping(
                            country = _tmpCountry,
                            date = _tmpDate,
                            externalEndpoint = _tmpExternalEndpoint,
                            shadowDid = _tmpShadowDid,
                            targetKey = _tmpTargetKey,
                        )
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        private fun queryFirstByShadow(
            sql: String,
            search: String,
            region: String,
            _connection: SQLiteConnection,
        ): ShadowMapping? {
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                // Placeholders count from 1 in the order they appear in the SQL: search goes to
                // shadowDid, then region goes to country.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, search)
                _argIndex = 2
                _stmt.bindText(_argIndex, region)
                val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfExternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "externalEndpoint")
                val _columnIndexOfShadowDid: Int = getColumnIndexOrThrow(_stmt, "shadowDid")
                val _columnIndexOfTargetKey: Int = getColumnIndexOrThrow(_stmt, "targetKey")
                // Only one step is taken. LIMIT 1 leaves no second row, and an empty result yields
                // null.
                val _result: ShadowMapping?
                if (_stmt.step()) {
                    val _tmpCountry: String?
                    if (_stmt.isNull(_columnIndexOfCountry)) {
                        _tmpCountry = null
                    } else {
                        _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                    }
                    val _tmpDate: Long
                    _tmpDate = _stmt.getLong(_columnIndexOfDate)
                    val _tmpExternalEndpoint: String
                    _tmpExternalEndpoint = _stmt.getText(_columnIndexOfExternalEndpoint)
                    val _tmpShadowDid: String
                    _tmpShadowDid = _stmt.getText(_columnIndexOfShadowDid)
                    val _tmpTargetKey: String
                    _tmpTargetKey = _stmt.getText(_columnIndexOfTargetKey)
                    _result =
                        ShadowMapping(
                            country = _tmpCountry,
                            date = _tmpDate,
                            externalEndpoint = _tmpExternalEndpoint,
                            shadowDid = _tmpShadowDid,
                            targetKey = _tmpTargetKey,
                        )
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        private fun queryFirstByExternal(
            sql: String,
            externalEndpoint: String,
            targetKey: String,
            _connection: SQLiteConnection,
        ): ShadowMapping? {
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                // externalEndpoint fills the LIKE pattern and targetKey fills the equality test,
                // in the order the query lists them.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, externalEndpoint)
                _argIndex = 2
                _stmt.bindText(_argIndex, targetKey)
                val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfExternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "externalEndpoint")
                val _columnIndexOfShadowDid: Int = getColumnIndexOrThrow(_stmt, "shadowDid")
                val _columnIndexOfTargetKey: Int = getColumnIndexOrThrow(_stmt, "targetKey")
                val _result: ShadowMapping?
                if (_stmt.step()) {
                    val _tmpCountry: String?
                    if (_stmt.isNull(_columnIndexOfCountry)) {
                        _tmpCountry = null
                    } else {
                        _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                    }
                    val _tmpDate: Long
                    _tmpDate = _stmt.getLong(_columnIndexOfDate)
                    val _tmpExternalEndpoint: String
                    _tmpExternalEndpoint = _stmt.getText(_columnIndexOfExternalEndpoint)
                    val _tmpShadowDid: String
                    _tmpShadowDid = _stmt.getText(_columnIndexOfShadowDid)
                    val _tmpTargetKey: String
                    _tmpTargetKey = _stmt.getText(_columnIndexOfTargetKey)
                    _result =
                        ShadowMapping(
                            country = _tmpCountry,
                            date = _tmpDate,
                            externalEndpoint = _tmpExternalEndpoint,
                            shadowDid = _tmpShadowDid,
                            targetKey = _tmpTargetKey,
                        )
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        private fun executeDeleteBefore(
            sql: String,
            country: String,
            timestamp: Long,
            _connection: SQLiteConnection,
        ) {
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                // country is bound first and timestamp second, matching the placeholder order in
                // the DELETE, and then one step executes it.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, country)
                _argIndex = 2
                _stmt.bindLong(_argIndex, timestamp)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        private fun bulkUpdate(
            insertionAdapter: EntityInsertAdapter<ShadowMapping>,
            mapping: Array<out ShadowMapping>,
            _connection: SQLiteConnection,
        ) {
            insertionAdapter.insert(_connection, mapping)
        }
    }
}
