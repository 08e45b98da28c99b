/*
 * Maps the User table for Room. An upsert adapter writes the thirteen contact and service columns,
 * two Flows re-read the first row whenever the table changes, and single-column updates set muted,
 * statusMessage, connectedEndpoint, office and operatorGroups. Office and groups are written as
 * JSON by the companion's Gson, and readUser parses them back after the contact columns, so both
 * sides depend on Group's shape. updateOffice and updateOperatorGroups block the calling thread;
 * the other writes suspend.
 */
package co.renmetor.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import co.renmetor.db.entity.Group
import co.renmetor.db.entity.User
import co.renmetor.db.entity.UserWithRelationalObjects
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements UserDao over the User table: the user's contact columns, keyed by keyPlusTarget,
 * and the muted, statusMessage, office and operatorGroups columns that only the updates here
 * write (office and operatorGroups as JSON text).
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  private val __db: RoomDatabase

  /**
   * Room's upsert tries the INSERT first and, if it hits a unique constraint, runs the UPDATE with
   * the same entity instead.
   */
  private val __upsertAdapterOfUser: EntityUpsertAdapter<User>
  init {
    this.__db = __db
    this.__upsertAdapterOfUser = EntityUpsertAdapter<User>(object : EntityInsertAdapter<User>() {
      protected override fun createQuery(): String =
          "INSERT INTO `User` (`keyPlusTarget`,`key`,`targetKey`,`shortKey`,`contactId`,`displayName`,`imageUrl`,`state`,`type`,`companyId`,`country`,`remoteService`,`contactService`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // bindServices fills placeholders 11 to 13 after bindContact, and the insert and the update
      // use the same two calls.
      protected override fun bind(statement: SQLiteStatement, entity: User) {
        ContactDao_Impl.bindContact(statement, entity)
        bindServices(statement, entity)
      }
    }, object : EntityDeleteOrUpdateAdapter<User>() {
      // muted, statusMessage, office, operatorGroups and connectedEndpoint are not in this SET, so
      // an upsert of a stored user keeps their values.
      protected override fun createQuery(): String =
          "UPDATE `User` SET `keyPlusTarget` = ?,`key` = ?,`targetKey` = ?,`shortKey` = ?,`contactId` = ?,`displayName` = ?,`imageUrl` = ?,`state` = ?,`type` = ?,`companyId` = ?,`country` = ?,`remoteService` = ?,`contactService` = ? WHERE `keyPlusTarget` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: User) {
        ContactDao_Impl.bindContact(statement, entity)
        bindServices(statement, entity)
        // The WHERE key at placeholder 14 matches the row by the key and target key joined, e.g.
        // "c1" and "u2" find "c1u2".
        statement.bindText(14, entity.getKeyPlusTarget())
      }
    })
  }

  public override suspend fun upsert(user: User): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfUser.upsert(_connection, user)
  }

  public override fun observeCurrentUser(): Flow<User?> {
    val _sql: String = "SELECT * FROM User LIMIT 1"
    // The Flow is registered on the User table, so it runs the query again after each change
    // there; with no row it emits null.
    return createFlow(__db, false, arrayOf("User")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        if (_stmt.step()) readUser(_stmt) else null
      }
    }
  }

  public override fun observeUserWithRelationalObjects(): Flow<UserWithRelationalObjects?> {
    val _sql: String = "SELECT * FROM User LIMIT 1"
    // The true flag runs each read in a transaction, as the interface's @Transaction asks.
    return createFlow(__db, true, arrayOf("User")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        if (_stmt.step()) UserWithRelationalObjects(readUser(_stmt)) else null
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM User"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  public override suspend fun updateMute(muted: Boolean): Unit {
    // There is no WHERE, so every row of User is updated; the Boolean is stored as 1 or 0.
    val _sql: String = "UPDATE User SET muted = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindLong(1, if (muted) 1L else 0L)
        _stmt.step()
      }
    }
  }

  public override suspend fun updateStatusMessage(statusMessage: String?): Unit {
    val _sql: String = "UPDATE User SET statusMessage = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        ContactDao_Impl.bindNullable(_stmt, 1, statusMessage)
        _stmt.step()
      }
    }
  }

  public override suspend fun updateEndpoint(connectedEndpoint: String): Int {
    val _sql: String = "UPDATE User SET connectedEndpoint = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, connectedEndpoint)
        _stmt.step()
        // Returns the number of rows the UPDATE just changed, read on the same connection; it is 0
        // when User is empty.
        getTotalChangedRows(_connection)
      }
    }
  }

  public override fun updateOffice(office: Group): Unit {
    val _sql: String = "UPDATE User SET office = ?"
    // Blocks the calling thread, unlike the suspending updates.
    return performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, __gson.toJson(office))
        _stmt.step()
      }
    }
  }

  /**
   * The whole list is stored as one JSON array text, which readUser turns back into an ArrayList.
   */
  public override fun updateOperatorGroups(operatorGroups: List<Group>): Unit {
    val _sql: String = "UPDATE User SET operatorGroups = ?"
    return performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, __gson.toJson(operatorGroups))
        _stmt.step()
      }
    }
  }

  public companion object {
    private val __gson: Gson = Gson()

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** The user's country and services (11 to 13, after the contact's columns). */
    private fun bindServices(statement: SQLiteStatement, entity: User) {
      ContactDao_Impl.bindNullable(statement, 11, entity.country)
      ContactDao_Impl.bindNullable(statement, 12, entity.remoteService)
      ContactDao_Impl.bindNullable(statement, 13, entity.contactService)
    }

    private fun readUser(statement: SQLiteStatement): User {
      val _user: User = ContactDao_Impl.readContactColumns(statement, User())
      val _names: List<String> = statement.getColumnNames()
      // Returns null both when the column is missing from the result (index -1) and when it holds
      // SQL NULL.
      fun text(name: String): String? = _names.indexOf(name).takeIf { it >= 0 && !statement.isNull(it) }?.let { statement.getText(it) }
      // Office JSON such as {"id":"g1"} becomes a Group with id g1 and its other fields null; a
      // NULL column leaves office null.
      _user.office = text("office")?.let { __gson.fromJson(it, Group::class.java) }
      _user.country = text("country")
      _user.remoteService = text("remoteService")
      _user.contactService = text("contactService")
      // The TypeToken keeps the element type, which a plain class literal would lose, so each
      // entry is read as a Group.
      _user.operatorGroups = text("operatorGroups")?.let { __gson.fromJson<ArrayList<Group>>(it, object : TypeToken<ArrayList<Group>>() {}.type) }
      return _user
    }
  }
}
