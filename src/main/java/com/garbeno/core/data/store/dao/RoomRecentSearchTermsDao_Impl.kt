/*
 * Stores and reads back recent search terms in one SQLite table through Room's connection API.
 * Each public method hands Room a block and two flags: reads run read-only with no transaction,
 * while clearAll and insertTerms run writable inside a transaction. The block calls a companion
 * helper that prepares the SQL, binds any argument, steps the rows and closes the statement in a
 * finally block. Entity writes go through the one shared insert adapter, which binds each term
 * into an INSERT OR REPLACE.
 */
package com.garbeno.core.data.store.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.model.RecentSearchTerm
import androidx.room.util.getColumnIndexOrThrow

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-signature", "ktlint:standard:property-naming")
public class RoomRecentSearchTermsDao_Impl(
    private val db: RoomDatabase,
) : RoomRecentSearchTermsDao {
    /**
     * Built once per DAO and reused by every insertTerms call, with bind filling the sole
     * placeholder with the term text. Under OR REPLACE, a row that clashes with a unique or
     * primary key is deleted before the new row goes in, so such a conflict does not abort the
     * insert.
     */
    private val insertionAdapter: EntityInsertAdapter<RecentSearchTerm> =
        object : EntityInsertAdapter<RecentSearchTerm>() {
            override fun createQuery(): String = "INSERT OR REPLACE INTO `RecentSearchTerm` (`term`) VALUES (?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: RecentSearchTerm,
            ) {
                statement.bindText(1, entity.term)
            }
        }

    /**
     * The query has no ORDER BY, so terms come back in whatever order SQLite scans the table; an
     * empty table gives an empty list.
     */
    override suspend fun getAll(): List<RecentSearchTerm> {
        val _sql: String = "SELECT * FROM RecentSearchTerm"
        return performSuspending(db, true, false) { _connection ->
            queryAll(_sql, _connection)
        }
    }

    override suspend fun getRecent(count: Int): List<RecentSearchTerm> {
        // The count highest rowids, the most recently stored terms, are kept and returned in
        // ascending rowid order. A count of 0 returns an empty list, and in SQLite a negative
        // count removes the limit.
        val _sql: String = "SELECT * FROM RecentSearchTerm WHERE rowid IN (SELECT rowid FROM RecentSearchTerm ORDER BY rowid DESC LIMIT ?) ORDER BY rowid ASC"
        return performSuspending(db, true, false) { _connection ->
            queryRecent(_sql, count, _connection)
        }
    }

    /**
     * Removes every row in one statement inside a write transaction; the table itself stays.
     */
    override suspend fun clearAll() {
        val _sql: String = "DELETE FROM RecentSearchTerm"
        return performSuspending(db, false, true) { _connection ->
            executeDelete(_sql, _connection)
        }
    }

    /**
     * All terms passed in one call are written in a single transaction, so if one insert throws,
     * the whole batch is rolled back.
     */
    override suspend fun insertTerms(vararg term: RecentSearchTerm) {
        return performSuspending(db, false, true) { _connection ->
            bulkInsert(insertionAdapter, term, _connection)
        }
    }

    public companion object {
        public fun requiredTypes(): List<kotlin.reflect.KClass<*>> = emptyList()

        private fun queryAll(
            sql: String,
            _connection: SQLiteConnection,
        ): List<RecentSearchTerm> {
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                // The position is looked up by name because the query selects *, and a result
                // without a term column throws here instead of reading the wrong field.
                val _columnIndexOfTerm: Int = getColumnIndexOrThrow(_stmt, "term")
                val _result: MutableList<RecentSearchTerm> = mutableListOf<RecentSearchTerm>()
                // step() moves to the next row and returns false after the last, so the loop adds
                // one RecentSearchTerm per row in result order.
                while (_stmt.step()) {
                    val _item: RecentSearchTerm
                    val _tmpTerm: String
                    _tmpTerm = _stmt.getText(_columnIndexOfTerm)
                    _item =
                        RecentSearchTerm(
                            term = _tmpTerm,
                        )
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        private fun queryRecent(
            sql: String,
            count: Int,
            _connection: SQLiteConnection,
        ): List<RecentSearchTerm> {
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                var _argIndex: Int = 1
                // Fills the only placeholder, the LIMIT of the inner subquery; with rowids 1 to 8
                // stored, count 5 keeps rowids 4 to 8.
                _stmt.bindLong(_argIndex, count.toLong())
                val _columnIndexOfTerm: Int = getColumnIndexOrThrow(_stmt, "term")
                val _result: MutableList<RecentSearchTerm> = mutableListOf<RecentSearchTerm>()
                while (_stmt.step()) {
                    val _item: RecentSearchTerm
                    val _tmpTerm: String
                    _tmpTerm = _stmt.getText(_columnIndexOfTerm)
                    _item =
                        RecentSearchTerm(
                            term = _tmpTerm,
                        )
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        private fun executeDelete(
            sql: String,
            _connection: SQLiteConnection,
        ) {
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                // DELETE returns no rows, so a single step runs it to completion.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        private fun bulkInsert(
            insertionAdapter: EntityInsertAdapter<RecentSearchTerm>,
            terms: Array<out RecentSearchTerm>,
            _connection: SQLiteConnection,
        ) {
            insertionAdapter.insert(_connection, terms)
        }
    }
}
