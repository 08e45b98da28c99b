/*
 * Room-backed NlpDao. Two insert adapters write CallPurpose and Sentiment rows inside write
 * transactions. Two read methods build an IN query sized to the id list and return flows that
 * re-run when their table changes. getNlpData is not overridden here, so the interface default
 * combines these two read flows.
 */
package com.garbeno.realtimeai.data.store

import kotlinx.coroutines.flow.Flow
import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteStatement

@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION",
  "REDUNDANT_PROJECTION",
  "REMOVAL"
)
public class NlpDao_Impl(
  __db: RoomDatabase,
) : NlpDao {
  private val db: RoomDatabase

  private val __insertionAdapterOfCallPurpose: EntityInsertAdapter<CallPurpose>

  private val __insertionAdapterOfSentiment: EntityInsertAdapter<Sentiment>
  init {
    this.db = __db
    // INSERT OR REPLACE makes a later purpose that conflicts on a uniqueness constraint replace
    // the earlier row.
    this.__insertionAdapterOfCallPurpose = object : EntityInsertAdapter<CallPurpose>() {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CallPurpose` (`callId`,`category`) VALUES (?,?)"

      // Indexes are 1-based and match the column order in the query.
      override fun bind(statement: SQLiteStatement, entity: CallPurpose) {
        statement.bindLong(1, entity.callId)
        statement.bindText(2, entity.category)
      }
    }
    this.__insertionAdapterOfSentiment = object : EntityInsertAdapter<Sentiment>() {
      override fun createQuery(): String = "INSERT OR REPLACE INTO `Sentiment` (`callId`,`sentiment`) VALUES (?,?)"

      override fun bind(statement: SQLiteStatement, entity: Sentiment) {
        statement.bindLong(1, entity.callId)
        statement.bindText(2, entity.sentiment)
      }
    }
  }

  public override fun getCallPurposes(callIds: List<Long>): Flow<List<CallPurpose>> {
    // The query gets one placeholder per id, so three ids give "SELECT * FROM CallPurpose WHERE
    // callId IN (?,?,?)". The SQL is built once per call, so the flow stays tied to this list.
    val _sql: String = buildString {
      append("SELECT * FROM CallPurpose WHERE callId IN (")
      val _inputSize: Int = callIds.size
      androidx.room.util.appendPlaceholders(this, _inputSize)
      append(")")
    }
    // false means the query runs outside a transaction. The table array makes Room run the block
    // again and emit a new list whenever CallPurpose is written.
    return androidx.room.coroutines.createFlow(db, false, arrayOf("CallPurpose"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding starts at 1 and advances per id, so values line up with the placeholders in list
        // order.
        var _argIndex: Int = 1
        for (_item: Long in callIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // Columns are looked up by name because SELECT * leaves their positions unfixed in code,
        // and a missing column throws.
        val _columnIndexOfCallId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "callId")
        val _columnIndexOfCategory: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "category")
        val _result: MutableList<CallPurpose> = mutableListOf()
        // step advances to the next row and returns false after the last one, so no matching rows
        // gives an empty list.
        while (_stmt.step()) {
          val _item_1: CallPurpose
          val _tmpCallId: Long
          _tmpCallId = _stmt.getLong(_columnIndexOfCallId)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          _item_1 = CallPurpose(_tmpCallId,_tmpCategory)
          _result.add(_item_1)
        }
        _result
      } finally {
        // The statement is closed even when binding or reading throws.
        _stmt.close()
      }
    })
  }

  /**
   * The insert runs as a write transaction, and replace-on-conflict comes from the adapter's
   * query.
   */
  public override suspend fun insertSentiment(sentiment: Sentiment): Unit = androidx.room.util.performSuspending(db, false,
      true, { _connection ->
    __insertionAdapterOfSentiment.insert(_connection, sentiment)
  })

  /**
   * The whole list is written in one transaction.
   */
  public override suspend fun insertCallPurposes(callPurposes: List<CallPurpose>): Unit =
      androidx.room.util.performSuspending(db, false, true, { _connection ->
    __insertionAdapterOfCallPurpose.insert(_connection, callPurposes)
  })

  public override suspend fun insertCallPurpose(callPurpose: CallPurpose): Unit = androidx.room.util.performSuspending(db,
      false, true, { _connection ->
    __insertionAdapterOfCallPurpose.insert(_connection, callPurpose)
  })

  /**
   * Mirrors getCallPurposes against the Sentiment table and its sentiment column.
   */
  public override fun getSentiments(callIds: List<Long>): Flow<List<Sentiment>> {
    val _sql: String = buildString {
      append("SELECT * FROM Sentiment WHERE callId IN (")
      val _inputSize: Int = callIds.size
      androidx.room.util.appendPlaceholders(this, _inputSize)
      append(")")
    }
    // Only Sentiment is observed, so writes to CallPurpose do not re-run this query.
    return androidx.room.coroutines.createFlow(db, false, arrayOf("Sentiment"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in callIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfCallId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "callId")
        val _columnIndexOfSentiment: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "sentiment")
        val _result: MutableList<Sentiment> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: Sentiment
          val _tmpCallId: Long
          _tmpCallId = _stmt.getLong(_columnIndexOfCallId)
          val _tmpSentiment: String
          _tmpSentiment = _stmt.getText(_columnIndexOfSentiment)
          _item_1 = Sentiment(_tmpCallId,_tmpSentiment)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public companion object {
    /**
     * Empty because all bound and read values are Long or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
