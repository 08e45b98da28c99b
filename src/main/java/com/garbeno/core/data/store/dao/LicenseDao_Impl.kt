/*
 * Stores and reads License rows, each a single text value, through Room on the given database.
 * Writes go through three statement adapters built once in init and run inside performSuspending
 * as writable transactions. Reads either run once, read-only, or come as Flows from createFlow
 * that run their query again whenever the License table is invalidated. replaceAll wraps the
 * interface's own default implementation in one transaction. observeHasAny reduces the table to a
 * yes or no on two fixed values.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.License
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class LicenseDao_Impl(
  __db: RoomDatabase,
) : LicenseDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfLicense: EntityInsertAdapter<License>

  private val __deletionAdapterOfLicense: EntityDeleteOrUpdateAdapter<License>

  private val __updateAdapterOfLicense: EntityDeleteOrUpdateAdapter<License>
  init {
    this.__db = __db
    this.__insertionAdapterOfLicense = object : EntityInsertAdapter<License>() {
      // With OR REPLACE, an insert that clashes on a uniqueness constraint overwrites the stored
      // row instead of failing, so inserting the same value again does not throw.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `License` (`value`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: License) {
        statement.bindText(1, entity.value)
      }
    }
    this.__deletionAdapterOfLicense = object : EntityDeleteOrUpdateAdapter<License>() {
      // Rows are picked by value alone, so deleting a License removes every row that holds that
      // exact text.
      protected override fun createQuery(): String = "DELETE FROM `License` WHERE `value` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: License) {
        statement.bindText(1, entity.value)
      }
    }
    this.__updateAdapterOfLicense = object : EntityDeleteOrUpdateAdapter<License>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `License` SET `value` = ? WHERE `value` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: License) {
        // Both placeholders get the same value: the first is written into the column and the
        // second selects the row, so a matched row ends up holding the text it already had.
        statement.bindText(1, entity.value)
        statement.bindText(2, entity.value)
      }
    }
  }

  public override suspend fun insert(vararg item: License): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertionAdapterOfLicense.insert(_connection, item)
  }

  public override suspend fun update(vararg items: License): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfLicense.handleMultiple(_connection, items)
  }

  /**
   * Sums the rows removed across all items, starting at 0; an item matching nothing adds 0, and a
   * call with no items returns 0.
   */
  public override suspend fun delete(vararg items: License): Int = performSuspending(__db, false,
      true) { _connection ->
    var _result: Int = 0
    _result += __deletionAdapterOfLicense.handleMultiple(_connection, items)
    _result
  }

  /**
   * Runs LicenseDao's default replaceAll inside one transaction, so its steps take effect
   * together, or not at all if one of them throws.
   */
  public override suspend fun replaceAll(licenses: Set<License>): Unit = performInTransactionSuspending(__db, {
    super@LicenseDao_Impl.replaceAll(licenses)
  })

  /**
   * Removes every row with one statement; step() executes it and no row is read back.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM `License`"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun getAll(): List<License> {
    val _sql: String = "SELECT * FROM `License`"
    // The flags mean read-only and not in a transaction, the reverse of the write methods above.
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: MutableList<License> = mutableListOf()
        // Each step() moves to the next row; an empty table gives an empty list, not null.
        while (_stmt.step()) {
          val _item: License
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          _item = License(_tmpValue)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun observeAll(): Flow<List<License>> {
    val _sql: String = "SELECT * FROM `License`"
    // Runs outside a transaction. Listing License makes the Flow emit a fresh list after any write
    // to that table.
    return createFlow(__db, false, arrayOf("License")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: MutableList<License> = mutableListOf()
        while (_stmt.step()) {
          val _item: License
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          _item = License(_tmpValue)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun observeHasAny(): Flow<Boolean> {
    // EXISTS yields one row holding 1 if any value is 'agents' or 'lite_support_agents', else 0; a
    // table holding only 'agents' gives 1, so true.
    val _sql: String =
        "SELECT EXISTS(SELECT * FROM `License` WHERE `value` = 'agents' OR `value` = 'lite_support_agents')"
    return createFlow(__db, false, arrayOf("License")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          // Falls back to false if the query yields no row at all.
          _result = false
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list, so no migration classes are listed for this DAO.
     */
    public fun getMigrations(): List<KClass<*>> = emptyList()
  }
}
