package co.renmetor.db.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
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
        if (!_stmt.step()) return@createFlow null
        val _participants = if (_stmt.isNull(1)) null else JSONArray(_stmt.getText(1)).let { array ->
          (0 until array.length()).map { i ->
            val p = array.getJSONObject(i)
            ActiveCallFeedItem.Participant(p.optString("call_leg_id").ifEmpty { null }, p.optString("contact_key"),
              p.optString("display_name").ifEmpty { null }, p.optString("image_url").ifEmpty { null }, p.optString("state").ifEmpty { null })
          }
        }
        ActiveCallFeedItem(_stmt.getText(0), _participants)
      } finally {
        _stmt.close()
      }
    }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
