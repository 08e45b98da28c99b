/*
 * Looks up one UserChecksum row by its userKey. getChecksum makes a read-only suspending call on
 * the database, which hands a connection to findChecksum; that helper binds the key, maps at most
 * one row and closes the statement.
 */
package com.garbeno.core.data.store.dao

import androidx.room.util.performSuspending
import com.garbeno.core.data.store.model.UserChecksum
import kotlin.reflect.KClass
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
public class ChecksumDao_Impl(
  __db: RoomDatabase,
) : ChecksumDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override suspend fun getChecksum(shortKey: String): UserChecksum? {
    val _functionString: String = "SELECT * FROM UserChecksum WHERE userKey = ? LIMIT 1"
    // The true and false arguments ask Room for a read-only connection with no transaction. LIMIT
    // 1 means at most one row is read, even if several rows share the key.
    return performSuspending(__db, true, false) { _connection ->
      findChecksum(_functionString, shortKey, _connection)
    }
  }

  public companion object {
    public fun getAutoMigrationSpecs(): List<KClass<*>> = emptyList()

    private fun findChecksum(
      sql: String,
      shortKey: String,
      connection: SQLiteConnection,
    ): UserChecksum? {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, shortKey)
        // Both lookups throw if the result has no such column, so a renamed column fails here
        // instead of returning null.
        val _columnIndexOfUserKey: Int = getColumnIndexOrThrow(_stmt, "userKey")
        val _columnIndexOfChecksum: Int = getColumnIndexOrThrow(_stmt, "checksum")
        val _result: UserChecksum?
        if (_stmt.step()) {
          val _tmpUserKey: String
          _tmpUserKey = _stmt.getText(_columnIndexOfUserKey)
          val _tmpChecksum: String
          _tmpChecksum = _stmt.getText(_columnIndexOfChecksum)
          _result = UserChecksum(_tmpUserKey,_tmpChecksum)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
