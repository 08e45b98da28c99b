package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.UserChecksum
import kotlin.reflect.KClass
import n4.x_2
import v4.o_2
import db.sqlite.b_2
import db.sqlite.d_2

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
public class ChecksumDao_Impl(
  __db: x_2,
) : ChecksumDao {
  private val __db: x_2

  init {
    this.__db = __db
  }

  public override suspend fun getChecksum(shortKey: String): UserChecksum? {
    // LIMIT 1 keeps at most one row even if several share this userKey. The method returns null
    // when none match.
    val _functionString: String = "SELECT * FROM UserChecksum WHERE userKey = ? LIMIT 1"
    return v4.b_2.f(__db, true, false) { _connection ->
      findChecksum(_functionString, shortKey, _connection)
    }
  }

  public companion object {
    public fun getAutoMigrationSpecs(): List<KClass<*>> = emptyList()

    private fun findChecksum(
      sql: String,
      shortKey: String,
      connection: b_2,
    ): UserChecksum? {
      val _stmt: d_2 = connection.k2(sql)
      try {
        var _argIndex: Int = 1
        _stmt.a0(_argIndex, shortKey)
        val _columnIndexOfUserKey: Int = o_2.d(_stmt, "userKey")
        val _columnIndexOfChecksum: Int = o_2.d(_stmt, "checksum")
        // Only the first row is read. Null means no checksum is stored for shortKey.
        val _result: UserChecksum?
        if (_stmt.d2()) {
          val _tmpUserKey: String
          _tmpUserKey = _stmt.I1(_columnIndexOfUserKey)
          val _tmpChecksum: String
          _tmpChecksum = _stmt.I1(_columnIndexOfChecksum)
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
