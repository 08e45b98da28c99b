package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.FeedItemTranslation
import n4.f_2
import n4.g_2
import n4.x_2
import v4.b_2
import db.sqlite.d_2

/**
 * Data access for FeedItemTranslation rows, with insert, update and delete statements, each bound
 * from one entity.
 */
@Suppress("ClassName", "UNCHECKED_CAST", "LocalVariableName")
internal class FeedItemTranslationDao_Impl(
  __db: x_2,
) : FeedItemTranslationDao {
  private val __db: x_2

  private val __insertAdapterOfFeedItemTranslation: g_2<FeedItemTranslation>

  private val __deleteAdapterOfFeedItemTranslation: f_2<FeedItemTranslation>

  private val __updateAdapterOfFeedItemTranslation: f_2<FeedItemTranslation>
    = object : f_2<FeedItemTranslation>() {
    // feedKey is bound in both SET and WHERE, from the same entity value. An update therefore
    // rewrites the row with that key and cannot move it to a new key. OR REPLACE resolves a
    // constraint conflict by replacing the conflicting row.
    protected override fun b(): String =
        "UPDATE OR REPLACE `FeedItemTranslation` SET `feedKey` = ?,`date` = ?,`sourceLanguage` = ?,`targetLanguage` = ?,`text` = ? WHERE `feedKey` = ?"

    protected override fun a(statement: d_2, entity: FeedItemTranslation) {
      // Binding indices start at 1 and must follow the placeholder order in the SQL above.
      statement.a0(1, entity.feedKey)
      statement.w(2, entity.date)
      statement.a0(3, entity.sourceLanguage)
      statement.a0(4, entity.targetLanguage)
      val _tmpText: String? = entity.text
      // text is the only nullable field, so it alone gets a separate NULL branch.
      if (_tmpText == null) {
        statement.A(5)
      } else {
        statement.a0(5, _tmpText)
      }
      statement.a0(6, entity.feedKey)
    }
  }


  init {
    this.__db = __db
    this.__insertAdapterOfFeedItemTranslation = object : g_2<FeedItemTranslation>()
        {
      // OR REPLACE means a row that conflicts with an existing one replaces it instead of failing
      // the insert.
      protected override fun b(): String =
          "INSERT OR REPLACE INTO `FeedItemTranslation` (`feedKey`,`date`,`sourceLanguage`,`targetLanguage`,`text`) VALUES (?,?,?,?,?)"

      protected override fun a(statement: d_2, entity: FeedItemTranslation) {
        statement.a0(1, entity.feedKey)
        statement.w(2, entity.date)
        statement.a0(3, entity.sourceLanguage)
        statement.a0(4, entity.targetLanguage)
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.A(5)
        } else {
          statement.a0(5, _tmpText)
        }
      }
    }
    this.__deleteAdapterOfFeedItemTranslation = object : f_2<FeedItemTranslation>()
        {
      // Only feedKey selects the row; the entity's other fields are ignored.
      protected override fun b(): String =
          "DELETE FROM `FeedItemTranslation` WHERE `feedKey` = ?"

      protected override fun a(statement: d_2, entity: FeedItemTranslation) {
        statement.a0(1, entity.feedKey)
      }
    }

  }

  override suspend fun insert(vararg items: FeedItemTranslation): Unit = b_2.f(__db,
      false, true) { _connection ->
    __insertAdapterOfFeedItemTranslation.e(_connection, items)
  }

  companion object {
    /**
     * No migrations are declared.
     */
    public fun getMigrations(): List<sh.d_2<*>> = emptyList()
  }
}
