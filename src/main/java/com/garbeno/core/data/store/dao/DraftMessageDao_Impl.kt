package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.DraftMessage
import n4.f_2
import n4.g_2
import n4.x_2
import p4.j_2
import db.sqlite.b_2
import db.sqlite.d_2

/**
 * Rows are identified by id. Several drafts can share contactKey and targetKey, so reads pick the
 * one with the highest id.
 */
@Suppress("UNCHECKED_CAST")
public class DraftMessageDao_Impl(
  __db: x_2,
) : DraftMessageDao {
  private val __db: x_2

  private val __insertionAdapterOfDraftMessage: g_2<DraftMessage>

  private val __deletionAdapterOfDraftMessage: f_2<DraftMessage>

  private val __updateAdapterOfDraftMessage: f_2<DraftMessage>
  init {
    this.__db = __db
    this.__insertionAdapterOfDraftMessage = object : g_2<DraftMessage>() {
      // nullif(?, 0) turns an id of 0 into NULL, leaving the table to assign one. A non-zero id
      // replaces any row already using that id.
      protected override fun b(): String = "INSERT OR REPLACE INTO `DraftMessage` (`contactKey`,`parentFeedKey`,`targetKey`,`text`,`id`) VALUES (?,?,?,?,nullif(?, 0))"

      protected override fun a(statement: d_2, entity: DraftMessage) {
        statement.a0(1, entity.contactKey)
        val _tmpParentFeedKey: String? = entity.parentFeedKey
        if (_tmpParentFeedKey == null) {
          statement.A(2)
        } else {
          statement.a0(2, _tmpParentFeedKey)
        }
        statement.a0(3, entity.targetKey)
        statement.a0(4, entity.text)
        statement.w(5, entity.id)
      }
    }
    this.__deletionAdapterOfDraftMessage = object : f_2<DraftMessage>() {
      protected override fun b(): String = "DELETE FROM `DraftMessage` WHERE `id` = ?"

      protected override fun a(statement: d_2, entity: DraftMessage) {
        statement.w(1, entity.id)
      }
    }
    this.__updateAdapterOfDraftMessage = object : f_2<DraftMessage>() {
      protected override fun b(): String = "UPDATE OR REPLACE `DraftMessage` SET `contactKey` = ?,`parentFeedKey` = ?,`targetKey` = ?,`text` = ?,`id` = ? WHERE `id` = ?"

      protected override fun a(statement: d_2, entity: DraftMessage) {
        statement.a0(1, entity.contactKey)
        val _tmpParentFeedKey: String? = entity.parentFeedKey
        if (_tmpParentFeedKey == null) {
          statement.A(2)
        } else {
          statement.a0(2, _tmpParentFeedKey)
        }
        statement.a0(3, entity.targetKey)
        statement.a0(4, entity.text)
        statement.w(5, entity.id)
        // Placeholder 6 matches the entity's own id, so the row is found by the id it keeps.
        statement.w(6, entity.id)
      }
    }
  }

  public override suspend fun insertAll(vararg messages: DraftMessage): Unit = v4.b_2.f(__db, false, true) { __connection: b_2 ->
    __insertionAdapterOfDraftMessage.e(__connection, messages)
  }

  public override fun get(contactKey: String, targetKey: String): Oi.g_2<String?> {
    // Reads only drafts without a parent feed. When several match, the one with the highest id
    // wins.
    val _sql: String = "\n        SELECT text \n        FROM DraftMessage \n        WHERE contactKey = ? \n        AND parentFeedKey IS NULL\n        AND targetKey = ?\n        ORDER BY id DESC\n        LIMIT 1\n        "
    return j_2.a(__db, false, arrayOf("DraftMessage"), { _connection: b_2 ->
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
        return@a _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override fun getTextByParentFeed(
    contactKey: String,
    parentFeedKey: String?,
    targetKey: String,
  ): Oi.g_2<String?> {
    // parentFeedKey = NULL is never true in SQL. A null argument therefore matches no row and
    // yields null; get covers the null case.
    val _sql: String = "\n        SELECT text \n        FROM DraftMessage \n        WHERE contactKey = ? \n        AND parentFeedKey = ? \n        AND targetKey = ?\n        ORDER BY id DESC\n        LIMIT 1\n        "
    return j_2.a(__db, false, arrayOf("DraftMessage"), { _connection: b_2 ->
      val _stmt: d_2 = _connection.k2(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.a0(_argIndex, contactKey)
        _argIndex = 2
        if (parentFeedKey == null) {
          _stmt.A(_argIndex)
        } else {
          _stmt.a0(_argIndex, parentFeedKey)
        }
        _argIndex = 3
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
        return@a _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override suspend fun deleteByParentFeed(
    contactKey: String,
    parentFeedKey: String?,
    targetKey: String,
  ): Unit {
    // For the same reason, a null parentFeedKey deletes nothing here. deleteForContact removes
    // those drafts.
    val _sql: String = "\n        DELETE \n        FROM DraftMessage\n        WHERE contactKey = ? \n        AND parentFeedKey = ? \n        AND targetKey = ?\n        "
    return v4.b_2.f(__db, false, true) { _connection ->
      val _stmt: d_2 = _connection.k2(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.a0(_argIndex, contactKey)
        _argIndex = 2
        if (parentFeedKey == null) {
          _stmt.A(_argIndex)
        } else {
          _stmt.a0(_argIndex, parentFeedKey)
        }
        _argIndex = 3
        _stmt.a0(_argIndex, targetKey)
        _stmt.d2()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteForContact(contactKey: String, targetKey: String): Unit {
    // Drafts that have a parent feed are left in place.
    val _sql: String = "\n        DELETE \n        FROM DraftMessage\n        WHERE contactKey = ? \n        AND parentFeedKey IS NULL\n        AND targetKey = ?\n        "
    return v4.b_2.f(__db, false, true) { _connection ->
      val _stmt: d_2 = _connection.k2(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.a0(_argIndex, contactKey)
        _argIndex = 2
        _stmt.a0(_argIndex, targetKey)
        _stmt.d2()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredAutoMigrationSpecs(): List<sh.d_2<*>> = emptyList()
  }
}
