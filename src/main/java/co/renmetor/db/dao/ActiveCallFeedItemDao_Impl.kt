/*
 * Turns rows of the ActiveCallFeedItem view into ActiveCallFeedItem objects for the three queries
 * of ActiveCallFeedItemDao. Each query runs inside Room's createFlow, which re-runs it and emits a
 * new result whenever Room reports a write to ActiveCallFeedItem, and each closes its statement in
 * a finally block. The two list queries share readRows, which reads columns by their position in
 * ActiveCallFeedItemDao.COLUMNS, and every query decodes column 1 through readParticipants.
 */
package co.renmetor.db.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteStatement
import co.renmetor.db.view.ActiveCallFeedItem
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray
import kotlin.reflect.KClass

/**
 * Implements ActiveCallFeedItemDao (the ActiveCallFeedItem view, its participants column the call's participants as JSON).
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class ActiveCallFeedItemDao_Impl(
  __db: RoomDatabase,
) : ActiveCallFeedItemDao {
  private val __db: RoomDatabase = __db

  public override fun observeActiveCall(id: String): Flow<ActiveCallFeedItem?> =
    createFlow(__db, false, arrayOf("ActiveCallFeedItem")) { _connection ->
      val _stmt = _connection.prepare("SELECT id, participants FROM ActiveCallFeedItem WHERE id = ?")
      try {
        _stmt.bindText(1, id)
        // With no matching row the flow emits null.
        if (!_stmt.step()) return@createFlow null
        // Only id and participants are selected, and readParticipants expects participants at
        // index 1.
        ActiveCallFeedItem(_stmt.getText(0), readParticipants(_stmt))
      } finally {
        _stmt.close()
      }
    }

  public override fun activeGroupCallsFlow(targetKey: String): Flow<List<ActiveCallFeedItem>> =
    createFlow(__db, false, arrayOf("ActiveCallFeedItem")) { _connection ->
      val _stmt = _connection.prepare("SELECT ${ActiveCallFeedItemDao.COLUMNS} FROM ActiveCallFeedItem WHERE targetKey = ? ORDER BY dateConnected DESC")
      try {
        _stmt.bindText(1, targetKey)
        readRows(_stmt)
      } finally {
        _stmt.close()
      }
    }

  public override fun activeCallsForCoachingGroupFlow(): Flow<List<ActiveCallFeedItem>> =
    createFlow(__db, false, arrayOf("ActiveCallFeedItem")) { _connection ->
      val _stmt = _connection.prepare("SELECT ${ActiveCallFeedItemDao.COLUMNS} FROM ActiveCallFeedItem WHERE isCoachable = 1 ORDER BY dateConnected DESC")
      try {
        readRows(_stmt)
      } finally {
        _stmt.close()
      }
    }

  /** The rows of a statement that selects ActiveCallFeedItemDao.COLUMNS. */
  private fun readRows(_stmt: SQLiteStatement): List<ActiveCallFeedItem> {
    val _result = mutableListOf<ActiveCallFeedItem>()
    while (_stmt.step()) {
      // Text columns map SQL NULL to null; flags treat NULL and 0 as false and any other integer
      // as true.
      fun text(i: Int): String? = if (_stmt.isNull(i)) null else _stmt.getText(i)
      fun flag(i: Int): Boolean = !_stmt.isNull(i) && _stmt.getLong(i) != 0L
      // Indices follow COLUMNS: 0 id, 1 participants, 2 category, 3 dateConnected (NULL becomes
      // 0), 4 to 7 text, 8 to 11 the four flags, 12 to 14 state, targetKey and targetShortKey, so
      // a change to COLUMNS shifts them all.
      _result.add(ActiveCallFeedItem(_stmt.getText(0), readParticipants(_stmt), text(2), if (_stmt.isNull(3)) 0L else _stmt.getLong(3),
        text(4), text(5), text(6), text(7), flag(8), flag(9), flag(10), flag(11), text(12), text(13), text(14)))
    }
    return _result
  }

  /** Column 1, the participants as JSON. */
  private fun readParticipants(_stmt: SQLiteStatement): List<ActiveCallFeedItem.Participant>? =
    if (_stmt.isNull(1)) null else JSONArray(_stmt.getText(1)).let { array ->
      (0 until array.length()).map { i ->
        val p = array.getJSONObject(i)
        // optString yields an empty string for a missing key, which ifEmpty turns into null; only
        // contact_key keeps the empty string. An entry {"contact_key":"k1"} gives contact key k1
        // and every other field null.
        ActiveCallFeedItem.Participant(p.optString("call_leg_id").ifEmpty { null }, p.optString("contact_key"),
          p.optString("display_name").ifEmpty { null }, p.optString("image_url").ifEmpty { null }, p.optString("state").ifEmpty { null })
      }
    }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
