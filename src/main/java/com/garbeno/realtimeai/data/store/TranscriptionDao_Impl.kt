/*
 * Implements TranscriptionDao over Room's connection API. Writes run through performSuspending as
 * non-read-only work in a transaction. Reads are flows that Room re-runs when the Transcription or
 * CallAiLeg table changes. Each method prepares its SQL on the connection it is handed, binds
 * arguments by position, steps through the rows and closes the statement in a finally block. Both
 * upserts share one insert adapter, and its INSERT OR REPLACE gives the replace-on-same-key
 * behaviour.
 */
package com.garbeno.realtimeai.data.store

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * TranscriptionDao's implementation, in the shape of Room's generated DAOs (TranscriptPageKeyDao_Impl).
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "ktlint:standard:class-naming", "ktlint:standard:property-naming", "ktlint:standard:function-naming"])
public class TranscriptionDao_Impl(
  __db: RoomDatabase,
) : TranscriptionDao {
  private val __db: RoomDatabase = __db

  private val __insertionAdapterOfTranscription: EntityInsertAdapter<Transcription> = object : EntityInsertAdapter<Transcription>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Transcription` (`callId`,`aiLegId`,`deltaStartMs`,`legId`,`isFinal`,`text`) VALUES (?,?,?,?,?,?)"

    // Binding positions follow the column list in createQuery: 1 callId, 2 aiLegId, 3
    // deltaStartMs, 4 legId, 5 isFinal, 6 text. isFinal is stored as 1 or 0 because SQLite has no
    // boolean column type.
    protected override fun bind(statement: SQLiteStatement, entity: Transcription) {
      statement.bindLong(1, entity.callId)
      statement.bindText(2, entity.aiLegId)
      statement.bindLong(3, entity.deltaStartMs)
      statement.bindText(4, entity.legId)
      statement.bindLong(5, if (entity.isFinal) 1L else 0L)
      statement.bindText(6, entity.text)
    }
  }

  public override suspend fun upsert(transcription: Transcription): Unit = performSuspending(__db, false, true) { _connection ->
    __insertionAdapterOfTranscription.insert(_connection, transcription)
  }

  /**
   * The adapter inserts every row of the list inside the same transaction.
   */
  public override suspend fun upsertAll(transcriptions: List<Transcription>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertionAdapterOfTranscription.insert(_connection, transcriptions)
  }

  public override suspend fun deleteByCallId(callId: Long): Unit {
    val _sql: String = "DELETE FROM Transcription WHERE callId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when binding or stepping throws.
      try {
        _stmt.bindLong(1, callId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeTranscriptions(callId: Long): Flow<List<TranscriptionWithTimestamp>> {
    val _sql: String = "SELECT t.callId, t.legId, l.dateStartedMs + t.deltaStartMs AS timestampMs, t.text FROM Transcription t " +
        "INNER JOIN CallAiLeg l ON l.id = t.aiLegId AND l.callId = t.callId WHERE t.callId = ? ORDER BY timestampMs ASC"
    // The table names tell Room which changes re-run the query. CallAiLeg is listed because
    // storing an AI leg can make its waiting lines join and appear.
    return createFlow(__db, false, arrayOf("Transcription", "CallAiLeg")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, callId)
        val _result: MutableList<TranscriptionWithTimestamp> = mutableListOf()
        // Columns are read by their position in the SELECT: 0 callId, 1 legId, 2 the summed
        // timestampMs, 3 text. For example, a leg started at 1000 with a line offset of 250 gives
        // a timestampMs of 1250.
        while (_stmt.step()) {
          _result.add(TranscriptionWithTimestamp(
            callId = _stmt.getLong(0),
            legId = _stmt.getText(1),
            timestampMs = _stmt.getLong(2),
            text = _stmt.getText(3),
          ))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeLegIdsWithoutAiLeg(callId: Long): Flow<List<String>> {
    val _sql: String = "SELECT DISTINCT t.legId FROM Transcription t WHERE t.callId = ? AND NOT EXISTS " +
        "(SELECT 1 FROM CallAiLeg l WHERE l.id = t.aiLegId AND l.callId = t.callId)"
    return createFlow(__db, false, arrayOf("Transcription", "CallAiLeg")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, callId)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          // A call whose lines all have their AI leg stored yields an empty list rather than no
          // emission.
          _result.add(_stmt.getText(0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
