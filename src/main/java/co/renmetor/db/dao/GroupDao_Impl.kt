/*
 * Writes group rows through three Room statement adapters and one plain delete. Each call runs on
 * the calling thread inside its own write transaction, because performBlocking gets read-only
 * false and transaction true. Insert, update and delete each take any number of groups. Every
 * adapter binds its values in the same order as the columns in its SQL text, so placeholder
 * numbers and bind calls must change together. No method here reads groups back.
 */
package co.renmetor.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import co.renmetor.db.entity.Group
import kotlin.reflect.KClass

/**
 * Implements GroupDao over the group table, whose rows are keyed by id.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class GroupDao_Impl(
  __db: RoomDatabase,
) : GroupDao {
  private val __db: RoomDatabase = __db

  /**
   * Duplicate ids do not fail: INSERT OR REPLACE drops the stored row and writes the new one, so
   * inserting a group twice leaves one row holding the second group's values.
   */
  private val __insertionAdapterOfGroup: EntityInsertAdapter<Group> = object : EntityInsertAdapter<Group>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `group` (`id`,`displayName`,`name`,`type`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: Group) {
      statement.bindText(1, entity.id)
      ContactDao_Impl.bindNullable(statement, 2, entity.displayName)
      ContactDao_Impl.bindNullable(statement, 3, entity.name)
      ContactDao_Impl.bindNullable(statement, 4, entity.type)
    }
  }

  /**
   * The id is bound twice, into SET at position 1 and into WHERE at position 5, so the row is
   * matched by its id. A group whose id is not stored changes nothing, and a constraint conflict
   * aborts the statement.
   */
  private val __updateAdapterOfGroup: EntityDeleteOrUpdateAdapter<Group> = object : EntityDeleteOrUpdateAdapter<Group>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `group` SET `id` = ?,`displayName` = ?,`name` = ?,`type` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Group) {
      statement.bindText(1, entity.id)
      ContactDao_Impl.bindNullable(statement, 2, entity.displayName)
      ContactDao_Impl.bindNullable(statement, 3, entity.name)
      ContactDao_Impl.bindNullable(statement, 4, entity.type)
      statement.bindText(5, entity.id)
    }
  }

  private val __deletionAdapterOfGroup: EntityDeleteOrUpdateAdapter<Group> = object : EntityDeleteOrUpdateAdapter<Group>() {
    protected override fun createQuery(): String = "DELETE FROM `group` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Group) {
      statement.bindText(1, entity.id)
    }
  }

  public override fun insert(vararg items: Group): Unit = performBlocking(__db, false, true) { _connection ->
    __insertionAdapterOfGroup.insert(_connection, items)
  }

  public override fun update(vararg items: Group): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfGroup.handleMultiple(_connection, items)
  }

  public override fun delete(vararg items: Group): Unit = performBlocking(__db, false, true) { _connection ->
    __deletionAdapterOfGroup.handleMultiple(_connection, items)
  }

  public override fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM `group`"
    return performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
