/*
 * Implements the home-screen section DAO with Room's connection API. The constructor builds
 * statement adapters that bind a section's fields by position. Queries map the same three columns
 * back into HomeScreenSection. Reads run read-only and writes run inside a transaction. observeAll
 * returns a flow that reruns its query whenever the HomeScreenSection table changes.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.HomeScreenSection
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
public class HomeScreenSectionDao_Impl(
  __db: RoomDatabase,
) : HomeScreenSectionDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfHomeScreenSection: EntityInsertAdapter<HomeScreenSection>

  private val __deleteAdapterOfHomeScreenSection: EntityDeleteOrUpdateAdapter<HomeScreenSection>

  private val __updateAdapterOfHomeScreenSection: EntityDeleteOrUpdateAdapter<HomeScreenSection>
  init {
    this.__db = __db
    this.__insertAdapterOfHomeScreenSection = object : EntityInsertAdapter<HomeScreenSection>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `HomeScreenSection` (`isExpanded`,`order`,`type`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HomeScreenSection) {
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; reads
        // turn any non-zero value back into true.
        val _tmp: Int = if (entity.isExpanded) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        // Bind indices follow the query's column list: 1 is isExpanded, 2 is order and 3 is type.
        statement.bindLong(2, entity.order.toLong())
        statement.bindText(3, entity.type)
      }
    }
    this.__deleteAdapterOfHomeScreenSection = object : EntityDeleteOrUpdateAdapter<HomeScreenSection>() {
      // Rows are matched by type alone, so deleting one section removes every row that shares its
      // type.
      protected override fun createQuery(): String = "DELETE FROM `HomeScreenSection` WHERE `type` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: HomeScreenSection) {
        statement.bindText(1, entity.type)
      }
    }
    this.__updateAdapterOfHomeScreenSection = object : EntityDeleteOrUpdateAdapter<HomeScreenSection>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `HomeScreenSection` SET `isExpanded` = ?,`order` = ?,`type` = ? WHERE `type` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: HomeScreenSection) {
        val _tmp: Int = if (entity.isExpanded) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        statement.bindLong(2, entity.order.toLong())
        statement.bindText(3, entity.type)
        statement.bindText(4, entity.type)
      }
    }
  }

  /**
   * The flags mean read-only and no transaction. There is no ORDER BY here, so rows come back in
   * whatever order SQLite yields; observeAll is the sorted variant.
   */
  public override suspend fun getAll(): List<HomeScreenSection> = performSuspending(__db, true, false) {
      _connection: SQLiteConnection ->
    val _sql: String = "SELECT * FROM HomeScreenSection"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfIsExpanded: Int = getColumnIndexOrThrow(_stmt, "isExpanded")
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _result: MutableList<HomeScreenSection> = mutableListOf()
      while (_stmt.step()) {
        val _item: HomeScreenSection
        val _tmpIsExpanded: Boolean
        val _tmp: Int = _stmt.getLong(_columnIndexOfIsExpanded).toInt()
        _tmpIsExpanded = _tmp != 0
        val _tmpOrder: Int
        // The value is read as a Long and narrowed to Int, so values outside the Int range wrap.
        _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        _item = HomeScreenSection(_tmpIsExpanded, _tmpOrder, _tmpType)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * The false argument means no transaction. The table array tells Room which table's changes
   * rerun the block and emit a fresh list sorted by order.
   */
  public override fun observeAll(): Flow<List<HomeScreenSection>> = createFlow(__db, false,
      arrayOf("HomeScreenSection")) { _connection: SQLiteConnection ->
    val _sql: String = "SELECT * FROM HomeScreenSection ORDER BY `order`"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfIsExpanded: Int = getColumnIndexOrThrow(_stmt, "isExpanded")
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _result: MutableList<HomeScreenSection> = mutableListOf()
      while (_stmt.step()) {
        val _item: HomeScreenSection
        val _tmpIsExpanded: Boolean
        val _tmp: Int = _stmt.getLong(_columnIndexOfIsExpanded).toInt()
        _tmpIsExpanded = _tmp != 0
        val _tmpOrder: Int
        _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        _item = HomeScreenSection(_tmpIsExpanded, _tmpOrder, _tmpType)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Writes through the shared INSERT OR REPLACE adapter rather than an UPDATE, so an item is
   * stored whether or not a matching row existed.
   */
  public override suspend fun update(vararg items: HomeScreenSection): Unit = performSuspending(__db, false,
      true) { _connection: SQLiteConnection ->
    __insertAdapterOfHomeScreenSection.insert(_connection, items)
  }

  /**
   * Changes only the isExpanded flag of rows whose type equals the argument; an unknown type
   * changes nothing and raises no error.
   */
  public override suspend fun updateExpanded(
    type: String,
    isExpanded: Boolean,
  ): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String = "UPDATE HomeScreenSection SET isExpanded = ? WHERE type = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmp: Int = if (isExpanded) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, type)
      _stmt.step()
    }
  }

  /**
   * COUNT(`order`) counts only rows whose order is not NULL.
   */
  public override suspend fun count(): Int = performSuspending(__db, true, false) { _connection: SQLiteConnection ->
    val _sql: String = "SELECT COUNT(`order`) FROM HomeScreenSection"
    _connection.prepare(_sql).use { _stmt ->
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    }
  }

  /**
   * Each item is bound and run in turn within one transaction; a row that conflicts on a unique
   * key replaces the stored one instead of failing.
   */
  public override suspend fun insert(vararg items: HomeScreenSection): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfHomeScreenSection.insert(_connection, items)
  }

  /**
   * Returns the total number of rows deleted across all items; for example, two items where only
   * one type exists gives 1.
   */
  public override suspend fun delete(vararg items: HomeScreenSection): Int = performSuspending(__db, false,
      true) { _connection ->
    __deleteAdapterOfHomeScreenSection.handleMultiple(_connection, items)
  }

  public companion object {
    /**
     * The list is empty because every column maps directly to a Boolean, Int or String.
     */
    public fun requiredTypeConverters(): List<KClass<*>> = emptyList()
  }
}
