/*
 * Stores and reads Company rows through Room. insert runs the adapter's INSERT OR REPLACE inside a
 * write transaction, binding each field by position. get wraps findCompany in a Flow that Room
 * runs again when the Company table changes. Both paths rely on the same column mapping:
 * displayName and imageUrl are nullable text, messagingDisabled is a 0 or 1 integer, and userCount
 * is widened from Int to Long on write and narrowed back on read.
 */
package com.garbeno.core.data.store.dao

import kotlinx.coroutines.flow.Flow
import com.garbeno.core.data.store.model.Company
import kotlin.reflect.KClass
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
public class CompanyDao_Impl(
  __db: RoomDatabase,
) : CompanyDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert. The SQL in createQuery and the order of bind
   * calls must stay in step.
   */
  private val __insertionAdapterOfCompany: EntityInsertAdapter<Company>
  init {
    this.__db = __db
    this.__insertionAdapterOfCompany = object : EntityInsertAdapter<Company>() {
      // With OR REPLACE, a row whose primary key or another unique constraint conflicts is removed
      // and the new row is written, so insert also overwrites an existing Company.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Company` (`accountType`,`displayName`,`id`,`imageUrl`,`messagingDisabled`,`name`,`primaryOfficeKey`,`type`,`userCount`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Placeholder indexes start at 1 and follow the column list in createQuery. The nullable
      // fields bind SQL NULL instead of text.
      protected override fun bind(statement: SQLiteStatement, entity: Company) {
        statement.bindText(1, entity.accountType)
        val _tmpDisplayName: String? = entity.displayName
        if (_tmpDisplayName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpDisplayName)
        }
        statement.bindLong(3, entity.id)
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpImageUrl)
        }
        // The Boolean is stored as an integer: true becomes 1 and false becomes 0.
        val _tmp: Int = if (entity.messagingDisabled) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindText(6, entity.name)
        statement.bindText(7, entity.primaryOfficeKey)
        statement.bindText(8, entity.type)
        statement.bindLong(9, entity.userCount.toLong())
      }
    }
  }

  /**
   * false and true ask for a writable connection inside a transaction, so the insert either
   * completes whole or not at all.
   */
  public override suspend fun insert(company: Company): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertionAdapterOfCompany.insert(_connection, company)
  }

  public override fun get(id: Long): Flow<Company?> {
    val _functionString: String = "SELECT * FROM Company WHERE `id` = ?"
    // false means the read runs without a transaction. The array names the tables whose changes
    // make the Flow query again and emit a fresh value.
    return createFlow(__db, false, arrayOf("Company")) { _connection ->
      findCompany(_functionString, id, _connection)
    }
  }

  public companion object {
    public fun getAutoMigrationSpecs(): List<KClass<*>> = emptyList()

    private fun findCompany(
      sql: String,
      id: Long,
      connection: SQLiteConnection,
    ): Company? {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfAccountType: Int = getColumnIndexOrThrow(_stmt, "accountType")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfMessagingDisabled: Int = getColumnIndexOrThrow(_stmt, "messagingDisabled")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPrimaryOfficeKey: Int = getColumnIndexOrThrow(_stmt, "primaryOfficeKey")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUserCount: Int = getColumnIndexOrThrow(_stmt, "userCount")
        val _result: Company?
        if (_stmt.step()) {
          val _tmpAccountType: String
          _tmpAccountType = _stmt.getText(_columnIndexOfAccountType)
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpMessagingDisabled: Boolean
          val _tmp: Int
          // Any non-zero stored value reads as true, so a stored 2 maps to true just as 1 does.
          _tmp = _stmt.getLong(_columnIndexOfMessagingDisabled).toInt()
          _tmpMessagingDisabled = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPrimaryOfficeKey: String
          _tmpPrimaryOfficeKey = _stmt.getText(_columnIndexOfPrimaryOfficeKey)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpUserCount: Int
          // Stored as a 64-bit integer; toInt keeps the low 32 bits, so every value written from
          // an Int reads back unchanged.
          _tmpUserCount = _stmt.getLong(_columnIndexOfUserCount).toInt()
          _result =
              Company(_tmpAccountType,_tmpDisplayName,_tmpId,_tmpImageUrl,_tmpMessagingDisabled,_tmpName,_tmpPrimaryOfficeKey,_tmpType,_tmpUserCount)
        } else {
          // When no row has the id, the result is null, and the Flow emits null.
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
