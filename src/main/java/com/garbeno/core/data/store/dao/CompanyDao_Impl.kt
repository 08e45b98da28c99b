package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.Company
import kotlin.reflect.KClass
import n4.g_2
import n4.x_2
import p4.j_2
import v4.o_2
import db.sqlite.b_2
import db.sqlite.d_2

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
public class CompanyDao_Impl(
  __db: x_2,
) : CompanyDao {
  private val __db: x_2

  private val __insertionAdapterOfCompany: g_2<Company>
  init {
    this.__db = __db
    this.__insertionAdapterOfCompany = object : g_2<Company>() {
      // With INSERT OR REPLACE, a row that hits a uniqueness conflict replaces the existing row
      // instead of failing the insert.
      protected override fun b(): String =
          "INSERT OR REPLACE INTO `Company` (`accountType`,`displayName`,`id`,`imageUrl`,`messagingDisabled`,`name`,`primaryOfficeKey`,`type`,`userCount`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 9 must follow the column list in the INSERT above. Reordering one without
      // the other writes values into the wrong columns.
      protected override fun a(statement: d_2, entity: Company) {
        statement.a0(1, entity.accountType)
        // displayName and imageUrl are the only nullable fields, so only they take a separate
        // branch when null.
        val _tmpDisplayName: String? = entity.displayName
        if (_tmpDisplayName == null) {
          statement.A(2)
        } else {
          statement.a0(2, _tmpDisplayName)
        }
        statement.w(3, entity.id)
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.A(4)
        } else {
          statement.a0(4, _tmpImageUrl)
        }
        // The Boolean is stored as an integer: true becomes 1 and false becomes 0.
        val _tmp: Int = if (entity.messagingDisabled) 1 else 0
        statement.w(5, _tmp.toLong())
        statement.a0(6, entity.name)
        statement.a0(7, entity.primaryOfficeKey)
        statement.a0(8, entity.type)
        // userCount is widened to Long here and narrowed back with toInt() when read.
        statement.w(9, entity.userCount.toLong())
      }
    }
  }

  public override suspend fun insert(company: Company): Unit = v4.b_2.f(__db, false,
      true) { _connection ->
    __insertionAdapterOfCompany.d(_connection, company)
  }

  public override fun get(id: Long): Oi.g_2<Company?> {
    val _functionString: String = "SELECT * FROM Company WHERE `id` = ?"
    return j_2.a(__db, false, arrayOf("Company")) { _connection ->
      findCompany(_functionString, id, _connection)
    }
  }

  public companion object {
    public fun getAutoMigrationSpecs(): List<KClass<*>> = emptyList()

    private fun findCompany(
      sql: String,
      id: Long,
      connection: b_2,
    ): Company? {
      val _stmt: d_2 = connection.k2(sql)
      try {
        var _argIndex: Int = 1
        _stmt.w(_argIndex, id)
        val _columnIndexOfAccountType: Int = o_2.d(_stmt, "accountType")
        val _columnIndexOfDisplayName: Int = o_2.d(_stmt, "displayName")
        val _columnIndexOfId: Int = o_2.d(_stmt, "id")
        val _columnIndexOfImageUrl: Int = o_2.d(_stmt, "imageUrl")
        val _columnIndexOfMessagingDisabled: Int = o_2.d(_stmt, "messagingDisabled")
        val _columnIndexOfName: Int = o_2.d(_stmt, "name")
        val _columnIndexOfPrimaryOfficeKey: Int = o_2.d(_stmt, "primaryOfficeKey")
        val _columnIndexOfType: Int = o_2.d(_stmt, "type")
        val _columnIndexOfUserCount: Int = o_2.d(_stmt, "userCount")
        // The query has no LIMIT, but only the first matching row is read. The result is null when
        // no row matches.
        val _result: Company?
        if (_stmt.d2()) {
          val _tmpAccountType: String
          _tmpAccountType = _stmt.I1(_columnIndexOfAccountType)
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.I1(_columnIndexOfDisplayName)
          }
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.I1(_columnIndexOfImageUrl)
          }
          val _tmpMessagingDisabled: Boolean
          val _tmp: Int
          // Any non-zero value reads back as true. For example, 1 gives true and 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfMessagingDisabled).toInt()
          _tmpMessagingDisabled = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.I1(_columnIndexOfName)
          val _tmpPrimaryOfficeKey: String
          _tmpPrimaryOfficeKey = _stmt.I1(_columnIndexOfPrimaryOfficeKey)
          val _tmpType: String
          _tmpType = _stmt.I1(_columnIndexOfType)
          val _tmpUserCount: Int
          // toInt() keeps the low 32 bits. Values written by this class came from an Int, so they
          // round-trip unchanged.
          _tmpUserCount = _stmt.getLong(_columnIndexOfUserCount).toInt()
          _result =
              Company(_tmpAccountType,_tmpDisplayName,_tmpId,_tmpImageUrl,_tmpMessagingDisabled,_tmpName,_tmpPrimaryOfficeKey,_tmpType,_tmpUserCount)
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
