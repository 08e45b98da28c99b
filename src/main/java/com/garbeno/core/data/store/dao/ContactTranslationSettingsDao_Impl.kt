package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.ContactTranslationSettings
import n4.f_2
import n4.g_2
import n4.x_2
import p4.j_2
import v4.o_2
import db.sqlite.b_2
import db.sqlite.d_2

/**
 * Each row is identified by the pair contactKey and targetKey. The delete, update and select
 * statements all match on that pair.
 */
@Suppress("UNCHECKED_CAST")
public class ContactTranslationSettingsDao_Impl(
  __db: x_2,
) : ContactTranslationSettingsDao {
  private val __db: x_2

  private val __insertionAdapterOfContactTranslationSettings: g_2<ContactTranslationSettings>

  private val __deletionAdapterOfContactTranslationSettings: f_2<ContactTranslationSettings>

  private val __updateAdapterOfContactTranslationSettings: f_2<ContactTranslationSettings>
  init {
    this.__db = __db
    this.__insertionAdapterOfContactTranslationSettings = object : g_2<ContactTranslationSettings>() {
      // If a row already holds the same key, it is replaced. So insertAll also overwrites settings
      // already stored for that pair.
      protected override fun b(): String = "INSERT OR REPLACE INTO `ContactTranslationSettings` (`contactKey`,`contactLanguage`,`incomingTranslation`,`outgoingTranslation`,`targetKey`) VALUES (?,?,?,?,?)"

      // Values must follow the placeholder order of the statement above. Moving a column in the
      // SQL means renumbering every index here.
      protected override fun a(statement: d_2, entity: ContactTranslationSettings) {
        statement.a0(1, entity.contactKey)
        val _tmpContactLanguage: String? = entity.contactLanguage
        if (_tmpContactLanguage == null) {
          statement.A(2)
        } else {
          statement.a0(2, _tmpContactLanguage)
        }
        // Booleans are written as 1 or 0. When get reads them back, any non-zero value becomes
        // true.
        val _tmp: Int = if (entity.incomingTranslation) 1 else 0
        statement.w(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.outgoingTranslation) 1 else 0
        statement.w(4, _tmp_1.toLong())
        statement.a0(5, entity.targetKey)
      }
    }
    this.__deletionAdapterOfContactTranslationSettings = object : f_2<ContactTranslationSettings>() {
      protected override fun b(): String = "DELETE FROM `ContactTranslationSettings` WHERE `contactKey` = ? AND `targetKey` = ?"

      protected override fun a(statement: d_2, entity: ContactTranslationSettings) {
        statement.a0(1, entity.contactKey)
        statement.a0(2, entity.targetKey)
      }
    }
    this.__updateAdapterOfContactTranslationSettings = object : f_2<ContactTranslationSettings>() {
      // If the new values clash with another row's constraint, that row is removed instead of the
      // update failing.
      protected override fun b(): String = "UPDATE OR REPLACE `ContactTranslationSettings` SET `contactKey` = ?,`contactLanguage` = ?,`incomingTranslation` = ?,`outgoingTranslation` = ?,`targetKey` = ? WHERE `contactKey` = ? AND `targetKey` = ?"

      protected override fun a(statement: d_2, entity: ContactTranslationSettings) {
        statement.a0(1, entity.contactKey)
        val _tmpContactLanguage: String? = entity.contactLanguage
        if (_tmpContactLanguage == null) {
          statement.A(2)
        } else {
          statement.a0(2, _tmpContactLanguage)
        }
        val _tmp: Int = if (entity.incomingTranslation) 1 else 0
        statement.w(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.outgoingTranslation) 1 else 0
        statement.w(4, _tmp_1.toLong())
        statement.a0(5, entity.targetKey)
        // Placeholders 6 and 7 fill the WHERE clause with the entity's own keys. The matched row
        // is therefore the one whose key is written back unchanged, and this adapter cannot move a
        // row to a different pair.
        statement.a0(6, entity.contactKey)
        statement.a0(7, entity.targetKey)
      }
    }
  }

  public override suspend fun insertAll(vararg settings: ContactTranslationSettings): Unit = v4.b_2.f(__db, false, true) { __connection: b_2 ->
    __insertionAdapterOfContactTranslationSettings.e(__connection, settings)
  }

  /**
   * Yields null when no row matches the pair. Only the first row is read.
   */
  public override fun get(contactKey: String, targetKey: String): Oi.g_2<ContactTranslationSettings?> {
    val _sql: String = "SELECT * FROM ContactTranslationSettings WHERE `contactKey` = ? AND `targetKey` = ?"
    return j_2.a(__db, false, arrayOf("ContactTranslationSettings"), { _connection: b_2 ->
      val _stmt: d_2 = _connection.k2(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.a0(_argIndex, contactKey)
        _argIndex = 2
        _stmt.a0(_argIndex, targetKey)
        // SELECT * gives no fixed column order, so each index is looked up by column name.
        val _columnIndexOfContactKey: Int = o_2.d(_stmt, "contactKey")
        val _columnIndexOfContactLanguage: Int = o_2.d(_stmt, "contactLanguage")
        val _columnIndexOfIncomingTranslation: Int = o_2.d(_stmt, "incomingTranslation")
        val _columnIndexOfOutgoingTranslation: Int = o_2.d(_stmt, "outgoingTranslation")
        val _columnIndexOfTargetKey: Int = o_2.d(_stmt, "targetKey")
        val _result: ContactTranslationSettings?
        if (_stmt.d2()) {
          val _tmpContactKey: String
          _tmpContactKey = _stmt.I1(_columnIndexOfContactKey)
          val _tmpContactLanguage: String?
          if (_stmt.isNull(_columnIndexOfContactLanguage)) {
            _tmpContactLanguage = null
          } else {
            _tmpContactLanguage = _stmt.I1(_columnIndexOfContactLanguage)
          }
          val _tmpIncomingTranslation: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIncomingTranslation).toInt()
          _tmpIncomingTranslation = _tmp != 0
          val _tmpOutgoingTranslation: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfOutgoingTranslation).toInt()
          _tmpOutgoingTranslation = _tmp_1 != 0
          val _tmpTargetKey: String
          _tmpTargetKey = _stmt.I1(_columnIndexOfTargetKey)
          _result = ContactTranslationSettings(_tmpContactKey, _tmpContactLanguage, _tmpIncomingTranslation, _tmpOutgoingTranslation, _tmpTargetKey)
        } else {
          _result = null
        }
        return@a _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Returns null both when no row exists and when the stored language is NULL. Callers cannot tell
   * these two cases apart.
   */
  public override suspend fun queryLanguage(contactKey: String, targetKey: String): String? {
    val _sql: String = "\n            SELECT `contactLanguage` \n            FROM ContactTranslationSettings \n            WHERE `contactKey` = ? AND `targetKey` = ?\n        "
    return v4.b_2.f(__db, true, false, { _connection: b_2 ->
      val _stmt: d_2 = _connection.k2(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.a0(_argIndex, contactKey)
        _argIndex = 2
        _stmt.a0(_argIndex, targetKey)
        val _result: String?
        if (_stmt.d2()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.I1(0)
          }
        } else {
          _result = null
        }
        return@f _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override suspend fun updateLanguage(
    contactKey: String,
    language: String,
    targetKey: String,
  ): Unit {
    // Changes only an existing row. If there is no row for the pair, nothing is updated and no row
    // is created. language is non-null, so this method cannot clear the column.
    val _sql: String = "\n            UPDATE ContactTranslationSettings \n            SET `contactLanguage` = ? \n            WHERE `contactKey` = ? AND `targetKey` = ?\n        "
    return v4.b_2.f(__db, false, true) { _connection ->
      val _stmt: d_2 = _connection.k2(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.a0(_argIndex, language)
        _argIndex = 2
        _stmt.a0(_argIndex, contactKey)
        _argIndex = 3
        _stmt.a0(_argIndex, targetKey)
        _stmt.d2()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateIncomingTranslation(
    contactKey: String,
    incomingTranslation: Boolean,
    targetKey: String,
  ): Unit {
    val _sql: String = "\n            UPDATE ContactTranslationSettings \n            SET `incomingTranslation` = ? \n            WHERE `contactKey` = ? AND `targetKey` = ?\n        "
    return v4.b_2.f(__db, false, true) { _connection ->
      val _stmt: d_2 = _connection.k2(_sql)
      try {
        var _argIndex: Int = 1
        // Stored as 1 or 0, matching the insert adapter and the read in get.
        val _tmp: Int = if (incomingTranslation) 1 else 0
        _stmt.w(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.a0(_argIndex, contactKey)
        _argIndex = 3
        _stmt.a0(_argIndex, targetKey)
        _stmt.d2()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateOutgoingTranslation(
    contactKey: String,
    outgoingTranslation: Boolean,
    targetKey: String,
  ): Unit {
    val _sql: String = "\n            UPDATE ContactTranslationSettings \n            SET `outgoingTranslation` = ? \n            WHERE `contactKey` = ? AND `targetKey` = ?\n        "
    return v4.b_2.f(__db, false, true) { _connection ->
      val _stmt: d_2 = _connection.k2(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (outgoingTranslation) 1 else 0
        _stmt.w(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.a0(_argIndex, contactKey)
        _argIndex = 3
        _stmt.a0(_argIndex, targetKey)
        _stmt.d2()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list: no auto-migration specs are required here.
     */
    public fun getRequiredAutoMigrationSpecs(): List<sh.d_2<*>> = emptyList()
  }
}
