/*
 * Implements TranscriptPageKeyDao against a RoomDatabase. One insert adapter serves upsert, while
 * getByCallId and deleteByCallId each prepare their own statement, bind the callId and close the
 * statement in a finally block. Every call goes through performSuspending: the read runs read-only
 * outside a transaction, and both writes run inside one.
 */
package com.garbeno.realtimeai.data.store

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "ktlint:standard:class-naming", "ktlint:standard:property-naming", "ktlint:standard:function-naming", "ktlint:standard:function-signature", "ktlint:standard:outer-if-spacing", "ktlint:standard:string-template-indent"])
public class TranscriptPageKeyDao_Impl(
  __db: RoomDatabase,
) : TranscriptPageKeyDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfTranscriptPageKey: EntityInsertAdapter<TranscriptPageKey>
  init {
    this.__db = __db
    this.__insertionAdapterOfTranscriptPageKey = object : EntityInsertAdapter<TranscriptPageKey>() {
      // OR REPLACE makes inserting an existing callId delete the old row and write the new one,
      // which is how upsert overwrites a cursor.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `TranscriptPageKey` (`callId`,`nextCursor`) VALUES (?,?)"

      // Parameters bind by 1-based position in the column list; a null cursor goes through
      // bindNull because bindText takes a non-null String.
      protected override fun bind(statement: SQLiteStatement, entity: TranscriptPageKey) {
        statement.bindLong(1, entity.callId)
        val _tmpNextCursor: String? = entity.nextCursor
        if (_tmpNextCursor == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpNextCursor)
        }
      }
    }
  }

  public override suspend fun upsert(pageKey: TranscriptPageKey): Unit = performSuspending(__db, false, true) { _connection ->
    __insertionAdapterOfTranscriptPageKey.insert(_connection, pageKey)
    Unit
  }

  public override suspend fun getByCallId(callId: Long): TranscriptPageKey? {
    val _sql: String = "SELECT * FROM TranscriptPageKey WHERE callId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, callId)
        // SELECT * leaves column order to the table, so indices are looked up by name, and a
        // missing column throws.
        val _columnIndexOfCallId: Int = getColumnIndexOrThrow(_stmt, "callId")
        val _columnIndexOfNextCursor: Int = getColumnIndexOrThrow(_stmt, "nextCursor")
        val _result: TranscriptPageKey?
        if (_stmt.step()) {
          val _tmpCallId: Long
          _tmpCallId = _stmt.getLong(_columnIndexOfCallId)
          val _tmpNextCursor: String?
          if (_stmt.isNull(_columnIndexOfNextCursor)) {
            _tmpNextCursor = null
          } else {
            _tmpNextCursor = _stmt.getText(_columnIndexOfNextCursor)
          }
          _result = TranscriptPageKey(
            callId = _tmpCallId,
            nextCursor = _tmpNextCursor,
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

  public override suspend fun deleteByCallId(callId: Long): Unit {
    val _sql: String = "DELETE FROM TranscriptPageKey WHERE callId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, callId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Every column is a Long or String, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
