package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.ContactAssistant
import kotlin.reflect.KClass
import n4.f_2
import n4.g_2
import n4.x_2
import v4.o_2
import db.sqlite.b_2
import db.sqlite.d_2

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
public class ContactAssistantDao_Impl(
  __db: x_2,
) : ContactAssistantDao {
  private val __db: x_2

  private val __insertionAdapterOfContactAssistant: g_2<ContactAssistant>

  private val __deleteAdapterOfContactAssistant: f_2<ContactAssistant>

  private val __updateAdapterOfContactAssistant: f_2<ContactAssistant>
  init {
    this.__db = __db
    // Each row is a (key, assistantKey) pair. With REPLACE, inserting a pair that conflicts
    // overwrites the existing row instead of failing.
    this.__insertionAdapterOfContactAssistant = object : g_2<ContactAssistant>() {
      protected override fun b(): String =
          "INSERT OR REPLACE INTO `ContactAssistant` (`key`,`assistantKey`) VALUES (?,?)"

      protected override fun a(statement: d_2, entity: ContactAssistant) {
        statement.a0(1, entity.key)
        statement.a0(2, entity.assistantKey)
      }
    }
    // Delete and update both match on key and assistantKey together. A row is identified by the
    // pair, not by key alone.
    this.__deleteAdapterOfContactAssistant = object : f_2<ContactAssistant>() {
      protected override fun b(): String =
          "DELETE FROM `ContactAssistant` WHERE `key` = ? AND `assistantKey` = ?"

      protected override fun a(statement: d_2, entity: ContactAssistant) {
        statement.a0(1, entity.key)
        statement.a0(2, entity.assistantKey)
      }
    }
    // Positions 1 and 2 set the new values, and 3 and 4 select the old row. All four come from the
    // same entity, so the matched pair is rewritten with its own values.
    this.__updateAdapterOfContactAssistant = object : f_2<ContactAssistant>() {
      protected override fun b(): String =
          "UPDATE OR REPLACE `ContactAssistant` SET `key` = ?,`assistantKey` = ? WHERE `key` = ? AND `assistantKey` = ?"

      protected override fun a(statement: d_2, entity: ContactAssistant) {
        statement.a0(1, entity.key)
        statement.a0(2, entity.assistantKey)
        statement.a0(3, entity.key)
        statement.a0(4, entity.assistantKey)
      }
    }
  }

  public override suspend fun getContactAssistants(key: String): List<ContactAssistant> {
    val _functionString: String = "SELECT * FROM ContactAssistant WHERE `key` = ?"
    return v4.b_2.f(__db, true, false) { _connection ->
      queryContactAssistants(_functionString, key, _connection)
    }
  }

  public companion object {
    public fun getAutoMigrationSpecs(): List<KClass<*>> = emptyList()

    private fun queryContactAssistants(
      sql: String,
      key: String,
      connection: b_2,
    ): List<ContactAssistant> {
      val _stmt: d_2 = connection.k2(sql)
      try {
        var _argIndex: Int = 1
        _stmt.a0(_argIndex, key)
        val _columnIndexOfKey: Int = o_2.d(_stmt, "key")
        val _columnIndexOfAssistantKey: Int = o_2.d(_stmt, "assistantKey")
        // The list stays empty, never null, when no row has this key.
        val _result: MutableList<ContactAssistant> = mutableListOf()
        while (_stmt.d2()) {
          val _item: ContactAssistant
          val _tmpKey: String
          _tmpKey = _stmt.I1(_columnIndexOfKey)
          val _tmpAssistantKey: String
          _tmpAssistantKey = _stmt.I1(_columnIndexOfAssistantKey)
          _item = ContactAssistant(_tmpKey,_tmpAssistantKey)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
