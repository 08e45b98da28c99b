/*
 * Declares a closable SQLite database handle: open and lock state, transaction calls, statement
 * compilation, SQL execution with or without bind arguments, and cursor queries. Queries come
 * either as raw text or as SqliteQuery objects that bind their own arguments.
 */
package data.sqlite

import android.database.Cursor
import android.database.SQLException
import android.os.CancellationSignal
import android.util.Pair
import java.io.Closeable

/**
 * Contains methods for interacting with an SQLite database.
 */
interface SqliteDatabase : Closeable {

    val isOpen: Boolean
    val path: String
    val attachedDbs: List<Pair<String, String>>
    val isDbLockedByCurrentThread: Boolean
    val isWriteAheadLoggingEnabled: Boolean

    /**
     * Defaults to release, so implementers only need to supply release.
     */
    fun closeQuietly() = release()
    fun release()

    fun beginTransaction()
    fun endTransaction()
    fun setTransactionSuccessful()

    fun compileStatement(sql: String): SqliteStatement
    @Throws(SQLException::class)
    fun execSql(sql: String)
    @Throws(SQLException::class)
    fun execSqlWithArgs(sql: String, bindArgs: Array<Any?>)

    fun rawQuery(query: String): Cursor
    fun query(query: SqliteQuery, cancellationSignal: CancellationSignal): Cursor
    fun query(query: SqliteQuery): Cursor

}
