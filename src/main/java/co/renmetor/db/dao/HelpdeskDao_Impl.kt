/*
 * Runs the helpdesk statements as suspending calls: the writes inside a transaction, the single
 * read outside one. The tickets list never reaches SQL as objects. upsert turns it into JSON text
 * with the Moshi adapter, and getHelpdesk parses that text back, so both directions depend on that
 * one adapter. insert and upsert share one INSERT OR REPLACE path.
 */
package co.renmetor.db.dao

import androidx.room.RoomDatabase
import co.renmetor.db.entity.Helpdesk
import co.renmetor.db.entity.HelpdeskTicket
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import kotlin.reflect.KClass

/**
 * Implements HelpdeskDao over the helpdesk table.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class HelpdeskDao_Impl(
  __db: RoomDatabase,
) : HelpdeskDao {
  private val __db: RoomDatabase = __db

  public override suspend fun delete(contactKey: String, service: String): Unit {
    val _sql: String = "DELETE FROM helpdesk WHERE contactKey = ? AND service = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        _stmt.bindText(2, service)
        _stmt.step()
      }
    }
  }

  public override suspend fun deleteByContactKey(contactKey: String, service: String): Unit {
    val _sql: String = "DELETE FROM helpdesk WHERE contactKey = ? AND service = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        _stmt.bindText(2, service)
        _stmt.step()
      }
    }
  }

  /**
   * Reads only the tickets column. The contact key and service in the result come from the
   * arguments, not from the row, and only the first matching row is used.
   */
  public override suspend fun getHelpdesk(contactKey: String, service: String): Helpdesk? {
    val _sql: String = "SELECT * FROM helpdesk WHERE contactKey = ? AND service = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        _stmt.bindText(2, service)
        if (_stmt.step()) {
          val _ticketsIndex: Int = getColumnIndexOrThrow(_stmt, "tickets")
          val _tickets: String? = if (_stmt.isNull(_ticketsIndex)) null else _stmt.getText(_ticketsIndex)
          // A NULL column and a parsed JSON null both end as an empty list, so callers never get a
          // null tickets list; a stored "[]" and a NULL column both give zero tickets.
          Helpdesk(contactKey, service, _tickets?.let { __ticketsAdapter.fromJson(it) }.orEmpty())
        } else {
          null
        }
      }
    }
  }

  public override suspend fun insert(helpdesk: Helpdesk): Unit = upsert(helpdesk)

  public override suspend fun upsert(helpdesk: Helpdesk): Unit {
    val _sql: String = "INSERT OR REPLACE INTO helpdesk (contactKey, service, tickets) VALUES (?, ?, ?)"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, helpdesk.contactKey)
        _stmt.bindText(2, helpdesk.service)
        // The list is always written as text, so an empty list stores "[]" rather than NULL.
        _stmt.bindText(3, __ticketsAdapter.toJson(helpdesk.tickets))
        _stmt.step()
      }
    }
  }

  /** The tickets column holds the list as JSON text. */
  private val __ticketsAdapter: JsonAdapter<List<HelpdeskTicket>> = Moshi.Builder().build()
      .adapter(Types.newParameterizedType(List::class.java, HelpdeskTicket::class.java))

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
