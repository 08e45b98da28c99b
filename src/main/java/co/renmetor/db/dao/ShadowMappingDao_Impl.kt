/*
 * Runs the two shadowmapping queries through Room's suspending connection helper. The read
 * prepares the SELECT, resolves each column's index by name once, then steps through the rows and
 * builds one ShadowMapping for each. The delete steps its statement once inside a write
 * transaction, and use closes each statement when its block ends.
 */
package co.renmetor.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import co.renmetor.db.entity.ShadowMapping
import kotlin.reflect.KClass

/**
 * Implements ShadowMappingDao (the legacy shadow mappings).
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class ShadowMappingDao_Impl(
  __db: RoomDatabase,
) : ShadowMappingDao {
  private val __db: RoomDatabase = __db

  public override suspend fun getAllShadowMappings(): List<ShadowMapping> {
    val _sql: String = "SELECT * FROM shadowmapping"
    // The two flags make this read-only and keep it outside a transaction; the list built in the
    // block is what the call returns.
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        // Every index is looked up before the first step, so a table that lacks any of these
        // columns throws before any row is read.
        val _cursorIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _cursorIndexOfExternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "externalEndpoint")
        val _cursorIndexOfShadowDid: Int = getColumnIndexOrThrow(_stmt, "shadowDid")
        val _cursorIndexOfTargetKey: Int = getColumnIndexOrThrow(_stmt, "targetKey")
        val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _result: MutableList<ShadowMapping> = mutableListOf()
        // step is false once the rows run out, so an empty table returns an empty list.
        while (_stmt.step()) {
          // Only country and targetKey are checked for NULL; the other columns are read as stored.
          _result.add(ShadowMapping(
            id = _stmt.getText(_cursorIndexOfId),
            country = if (_stmt.isNull(_cursorIndexOfCountry)) null else _stmt.getText(_cursorIndexOfCountry),
            date = _stmt.getLong(_cursorIndexOfDate),
            externalEndpoint = _stmt.getText(_cursorIndexOfExternalEndpoint),
            shadowDid = _stmt.getText(_cursorIndexOfShadowDid),
            targetKey = if (_stmt.isNull(_cursorIndexOfTargetKey)) null else _stmt.getText(_cursorIndexOfTargetKey),
            userId = _stmt.getLong(_cursorIndexOfUserId),
          ))
        }
        _result
      }
    }
  }

  public override suspend fun clearAll(): Unit {
    val _sql: String = "DELETE FROM shadowmapping"
    // This is a write inside a transaction, so the delete is committed as a whole.
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
