/*
 * Maps LocalReaction rows, made of a count, a last-used time and a reaction code, to and from
 * SQLite through Room. Insert, update and delete each run one prebuilt adapter statement in a
 * writable transaction; update and delete match rows by reactionCode. The two reads run read-only
 * outside a transaction and rebuild each LocalReaction from columns looked up by name. No Flow is
 * offered, so callers must read again after a write to see its effect.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.LocalReaction
import kotlin.reflect.KClass
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
internal class LocalReactionDao_Impl(
  __db: RoomDatabase,
) : LocalReactionDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfLocalReaction: EntityInsertAdapter<LocalReaction>

  private val __deletionAdapterOfLocalReaction: EntityDeleteOrUpdateAdapter<LocalReaction>

  private val __updateAdapterOfLocalReaction: EntityDeleteOrUpdateAdapter<LocalReaction>
  init {
    this.__db = __db
    this.__insertionAdapterOfLocalReaction = object : EntityInsertAdapter<LocalReaction>() {
      // OR REPLACE removes a row that clashes on a uniqueness constraint and writes the new one,
      // instead of failing the insert.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `LocalReaction` (`count`,`lastUsed`,`reactionCode`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LocalReaction) {
        // Binding order must follow the column list in the query: count, lastUsed, reactionCode.
        statement.bindLong(1, entity.count)
        statement.bindLong(2, entity.lastUsed)
        statement.bindText(3, entity.reactionCode)
      }
    }
    this.__deletionAdapterOfLocalReaction = object : EntityDeleteOrUpdateAdapter<LocalReaction>()
        {
      protected override fun createQuery(): String = "DELETE FROM `LocalReaction` WHERE `reactionCode` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LocalReaction) {
        statement.bindText(1, entity.reactionCode)
      }
    }
    this.__updateAdapterOfLocalReaction = object : EntityDeleteOrUpdateAdapter<LocalReaction>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `LocalReaction` SET `count` = ?,`lastUsed` = ?,`reactionCode` = ? WHERE `reactionCode` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LocalReaction) {
        statement.bindLong(1, entity.count)
        statement.bindLong(2, entity.lastUsed)
        statement.bindText(3, entity.reactionCode)
        // Placeholders 1 to 3 carry the new values and 4 picks the row; both code slots get the
        // entity's code, so the row with that code gets its count and lastUsed rewritten.
        statement.bindText(4, entity.reactionCode)
      }
    }
  }

  public override suspend fun insert(vararg item: LocalReaction): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertionAdapterOfLocalReaction.insert(_connection, item)
  }

  public override suspend fun getAllOrderedByCount(): List<LocalReaction> {
    // SQLite matches table names without regard to case, so localreaction reads the LocalReaction
    // table. Rows with equal counts come back in no set order.
    val _sql: String = "SELECT * FROM localreaction ORDER BY count DESC"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfLastUsed: Int = getColumnIndexOrThrow(_stmt, "lastUsed")
        val _columnIndexOfReactionCode: Int = getColumnIndexOrThrow(_stmt, "reactionCode")
        val _result: MutableList<LocalReaction> = mutableListOf()
        while (_stmt.step()) {
          val _item: LocalReaction
          val _tmpCount: Long
          _tmpCount = _stmt.getLong(_columnIndexOfCount)
          val _tmpLastUsed: Long
          _tmpLastUsed = _stmt.getLong(_columnIndexOfLastUsed)
          val _tmpReactionCode: String
          _tmpReactionCode = _stmt.getText(_columnIndexOfReactionCode)
          // Arguments go in constructor order: count, lastUsed, reactionCode.
          _item = LocalReaction(_tmpCount,_tmpLastUsed,_tmpReactionCode)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override suspend fun getByReactionCode(reactionCode: String): LocalReaction? {
    val _sql: String = "SELECT * FROM localreaction WHERE `reactionCode` = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The code is bound as text at placeholder 1 before stepping; left unbound, the
        // placeholder would be NULL and match no row.
        _stmt.bindText(_argIndex, reactionCode)
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfLastUsed: Int = getColumnIndexOrThrow(_stmt, "lastUsed")
        val _columnIndexOfReactionCode: Int = getColumnIndexOrThrow(_stmt, "reactionCode")
        // Only the first row is read. The result is null when no row has that code, and any
        // further matches are ignored.
        val _result: LocalReaction?
        if (_stmt.step()) {
          val _tmpCount: Long
          _tmpCount = _stmt.getLong(_columnIndexOfCount)
          val _tmpLastUsed: Long
          _tmpLastUsed = _stmt.getLong(_columnIndexOfLastUsed)
          val _tmpReactionCode: String
          _tmpReactionCode = _stmt.getText(_columnIndexOfReactionCode)
          _result = LocalReaction(_tmpCount,_tmpLastUsed,_tmpReactionCode)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Items whose code matches no row change nothing; no row is inserted for them.
   */
  public override suspend fun update(vararg items: LocalReaction): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfLocalReaction.handleMultiple(_connection, items)
  }

  /**
   * Returns the total number of rows removed; an item whose code is absent adds 0.
   */
  public override suspend fun delete(vararg items: LocalReaction): Int = performSuspending(__db, false,
      true) { _connection ->
    __deletionAdapterOfLocalReaction.handleMultiple(_connection, items)
  }

  public companion object {
    /**
     * Returns an empty list, so no migration classes are listed.
     */
    public fun getMigrations(): List<KClass<*>> = emptyList()
  }
}
