/*
 * Maps ProfileEvent rows to and from SQL by hand. insertAll binds each event into a prepared
 * INSERT OR REPLACE, get turns one contact's rows into a list inside a Room flow, and deleteEvents
 * removes those rows. Writes run as suspending transactions, and the flow re-queries whenever the
 * ProfileEvent table changes.
 */
package co.renmetor.db.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import co.renmetor.db.entity.ProfileEvent
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements ProfileEventDao over the ProfileEvent table.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class ProfileEventDao_Impl(
  __db: RoomDatabase,
) : ProfileEventDao {
  private val __db: RoomDatabase = __db

  public override suspend fun insertAll(vararg events: ProfileEvent): Unit {
    val _sql: String = "INSERT OR REPLACE INTO `ProfileEvent` (`id`,`contactKey`,`service`,`title`,`start`,`end`,`isCurrent`) VALUES (?,?,?,?,?,?,?)"
    return performSuspending(__db, false, true) { _connection ->
      events.forEach {
        _connection.prepare(_sql).use { _stmt ->
          _stmt.bindText(1, it.id)
          _stmt.bindText(2, it.contactKey)
          _stmt.bindText(3, it.service)
          ContactDao_Impl.bindNullable(_stmt, 4, it.title)
          _stmt.bindLong(5, it.start)
          _stmt.bindLong(6, it.end)
          // The flag is stored as 1 or 0 and read back as true for any nonzero value.
          _stmt.bindLong(7, if (it.isCurrent) 1L else 0L)
          _stmt.step()
        }
      }
    }
  }

  public override fun get(contactKey: String): Flow<List<ProfileEvent>> {
    val _sql: String = "SELECT * FROM ProfileEvent WHERE contactKey = ?"
    return createFlow(__db, false, arrayOf("ProfileEvent")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        // Looks up the column index by name on each call, so reading does not depend on the
        // table's column order; a missing column throws.
        fun text(name: String): String? = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
        val _result: MutableList<ProfileEvent> = mutableListOf()
        while (_stmt.step()) {
          // The !! makes a NULL id or service throw instead of yielding an event. The contact key
          // comes from the argument, and no rows give an empty list.
          _result.add(ProfileEvent(text("id")!!, contactKey, text("service")!!, text("title"), _stmt.getLong(getColumnIndexOrThrow(_stmt, "start")),
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "end")), _stmt.getLong(getColumnIndexOrThrow(_stmt, "isCurrent")) != 0L))
        }
        _result
      }
    }
  }

  public override suspend fun deleteEvents(contactKey: String): Unit {
    val _sql: String = "DELETE FROM ProfileEvent WHERE contactKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        _stmt.step()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
