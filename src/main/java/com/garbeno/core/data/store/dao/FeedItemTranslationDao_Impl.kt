/*
 * Carries out the FeedItemTranslation writes on the RoomDatabase passed to the constructor, using
 * one Room adapter per operation. Each adapter's SQL text and bind order are fixed when the
 * instance is built. insert, update and delete each call performSuspending with false and then
 * true, which makes a writable call that runs in a transaction, so all items of one vararg call
 * are applied together or not at all. delete returns the number of rows the adapter reports as
 * removed.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.FeedItemTranslation
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress("ClassName", "UNCHECKED_CAST", "LocalVariableName")
internal class FeedItemTranslationDao_Impl(
  __db: RoomDatabase,
) : FeedItemTranslationDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFeedItemTranslation: EntityInsertAdapter<FeedItemTranslation>

  private val __deleteAdapterOfFeedItemTranslation: EntityDeleteOrUpdateAdapter<FeedItemTranslation>

  /**
   * Binds the new values to placeholders 1 to 5 and the entity's feedKey again to 6 for the WHERE
   * clause, so the row updated is the one whose feedKey equals the entity's. OR REPLACE removes
   * any other row that would break a uniqueness rule instead of failing the update.
   */
  private val __updateAdapterOfFeedItemTranslation: EntityDeleteOrUpdateAdapter<FeedItemTranslation>
    = object : EntityDeleteOrUpdateAdapter<FeedItemTranslation>() {
    protected override fun createQuery(): String =
        "UPDATE OR REPLACE `FeedItemTranslation` SET `feedKey` = ?,`date` = ?,`sourceLanguage` = ?,`targetLanguage` = ?,`text` = ? WHERE `feedKey` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: FeedItemTranslation) {
      statement.bindText(1, entity.feedKey)
      statement.bindLong(2, entity.date)
      statement.bindText(3, entity.sourceLanguage)
      statement.bindText(4, entity.targetLanguage)
      // text is the only nullable field, so it alone needs the bindNull branch; the other fields
      // are bound directly.
      val _tmpText: String? = entity.text
      if (_tmpText == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpText)
      }
      statement.bindText(6, entity.feedKey)
    }
  }


  init {
    this.__db = __db
    // OR REPLACE makes an item that collides with an existing row on a unique constraint replace
    // that row rather than make the insert fail.
    this.__insertAdapterOfFeedItemTranslation = object : EntityInsertAdapter<FeedItemTranslation>()
        {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `FeedItemTranslation` (`feedKey`,`date`,`sourceLanguage`,`targetLanguage`,`text`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FeedItemTranslation) {
        statement.bindText(1, entity.feedKey)
        statement.bindLong(2, entity.date)
        statement.bindText(3, entity.sourceLanguage)
        statement.bindText(4, entity.targetLanguage)
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpText)
        }
      }
    }
    // Only feedKey is bound, so the other fields of the passed item play no part in choosing which
    // row is deleted.
    this.__deleteAdapterOfFeedItemTranslation = object : EntityDeleteOrUpdateAdapter<FeedItemTranslation>()
        {
      protected override fun createQuery(): String =
          "DELETE FROM `FeedItemTranslation` WHERE `feedKey` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FeedItemTranslation) {
        statement.bindText(1, entity.feedKey)
      }
    }

  }

  override suspend fun insert(vararg items: FeedItemTranslation): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfFeedItemTranslation.insert(_connection, items)
  }

  companion object {
    public fun getMigrations(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
  public override suspend fun update(vararg items: FeedItemTranslation): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfFeedItemTranslation.handleMultiple(_connection, items)
  }

  /**
   * Returns the adapter's total count of affected rows across all items; an item whose feedKey
   * matches no row adds 0 to it.
   */
  public override suspend fun delete(vararg items: FeedItemTranslation): Int = performSuspending(__db, false,
      true) { _connection ->
    __deleteAdapterOfFeedItemTranslation.handleMultiple(_connection, items)
  }

}
