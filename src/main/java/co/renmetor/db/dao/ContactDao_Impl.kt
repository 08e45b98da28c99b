/*
 * Runs ContactDao's reads and writes on the contact table through Room's connection API. Reads run
 * read-only outside a transaction through performSuspending, writes run inside one, and
 * observeContacts re-runs its query whenever Room reports a write to contact. An upsert tries an
 * insert and, on a key conflict, an update matched by keyPlusTarget; both bind the same ten
 * columns through bindContact, so unread and inbox are never written by an upsert. Every read
 * builds its Contact through readContactColumns.
 */
package co.renmetor.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import co.renmetor.db.entity.Contact
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements ContactDao over the contact table, whose rows are keyed by keyPlusTarget. The
 * unread and inbox columns belong to the table only: an upsert leaves them as they are.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class ContactDao_Impl(
  __db: RoomDatabase,
) : ContactDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfContact: EntityUpsertAdapter<Contact>
  init {
    this.__db = __db
    // EntityUpsertAdapter tries the insert first and, when it fails on a unique or primary key
    // constraint, runs the update instead, so saving an existing keyPlusTarget rewrites its ten
    // columns in place.
    this.__upsertAdapterOfContact = EntityUpsertAdapter<Contact>(object : EntityInsertAdapter<Contact>() {
      protected override fun createQuery(): String =
          "INSERT INTO `contact` (`keyPlusTarget`,`key`,`targetKey`,`shortKey`,`contactId`,`displayName`,`imageUrl`,`state`,`type`,`companyId`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Contact) {
        bindContact(statement, entity)
      }
    }, object : EntityDeleteOrUpdateAdapter<Contact>() {
      protected override fun createQuery(): String =
          "UPDATE `contact` SET `keyPlusTarget` = ?,`key` = ?,`targetKey` = ?,`shortKey` = ?,`contactId` = ?,`displayName` = ?,`imageUrl` = ?,`state` = ?,`type` = ?,`companyId` = ? WHERE `keyPlusTarget` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Contact) {
        bindContact(statement, entity)
        // Parameter 11 is the WHERE clause's keyPlusTarget, after the ten SET values bound in the
        // insert's order.
        statement.bindText(11, entity.getKeyPlusTarget())
      }
    })
  }

  public override suspend fun upsert(contact: Contact): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfContact.upsert(_connection, contact)
  }

  public override suspend fun getContact(appGroupKey: String, contactKey: String): Contact? {
    val _sql: String = "SELECT * FROM contact WHERE `key` = ? AND targetKey = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, appGroupKey)
        // appGroupKey is matched against the key column and contactKey against targetKey, so this
        // is findTarget's statement with its arguments in the same order.
        _stmt.bindText(2, contactKey)
        // LIMIT 1 and a single step give the first match, or null when no row matches.
        if (_stmt.step()) readContact(_stmt) else null
      }
    }
  }

  public override suspend fun findTarget(contactKey: String, targetKey: String): Contact? {
    val _sql: String = "SELECT * FROM contact WHERE `key` = ? AND targetKey = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        _stmt.bindText(2, targetKey)
        if (_stmt.step()) readContact(_stmt) else null
      }
    }
  }

  public override suspend fun getContactsByKey(targetKey: String, offset: Int): List<Contact> {
    // A LIMIT of -1 means no limit in SQLite, so this returns every contact of the target after
    // skipping offset rows in displayName order; offset 20 starts at the twenty-first.
    val _sql: String = "SELECT * FROM contact WHERE targetKey = ? ORDER BY displayName LIMIT -1 OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, targetKey)
        _stmt.bindLong(2, offset.toLong())
        val _result: MutableList<Contact> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readContact(_stmt))
        }
        _result
      }
    }
  }

  public override fun observeContacts(targetKey: String): Flow<List<Contact>> {
    val _sql: String = "SELECT * FROM contact WHERE targetKey = ? ORDER BY displayName"
    // Emits the list again for each write Room reports on the contact table, including writes to
    // other targets' rows.
    return createFlow(__db, false, arrayOf("contact")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, targetKey)
        val _result: MutableList<Contact> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readContact(_stmt))
        }
        _result
      }
    }
  }

  public override suspend fun deleteContact(contactKey: String?): Unit {
    val _sql: String = "DELETE FROM contact WHERE `key` = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        if (contactKey == null) _stmt.bindNull(1) else _stmt.bindText(1, contactKey)
        // Only the key column is matched, so the contact is removed under every target it is
        // stored for.
        _stmt.step()
      }
    }
  }

  /**
   * setUnreadCount and updateUnreadCount run the same statement, setting unread on every contact
   * row of the target.
   */
  public override suspend fun setUnreadCount(targetKey: String, unread: Int): Unit =
      updateUnread("UPDATE contact SET unread = ? WHERE targetKey = ?", unread, targetKey)

  public override suspend fun updateUnreadCount(targetKey: String, unread: Int): Unit =
      updateUnread("UPDATE contact SET unread = ? WHERE targetKey = ?", unread, targetKey)

  public override suspend fun setUnreadState(contactKey: String, targetKey: String, unread: Int): Unit =
      updateUnread("UPDATE contact SET unread = ? WHERE `key` = ? AND targetKey = ?", unread, contactKey, targetKey)

  public override suspend fun markArchived(keyPlusTarget: String): Unit =
      execute("UPDATE contact SET inbox = 0 WHERE keyPlusTarget = ?", keyPlusTarget)

  public override suspend fun markUnarchived(keyPlusTarget: String): Unit =
      execute("UPDATE contact SET inbox = 1 WHERE keyPlusTarget = ?", keyPlusTarget)

  /**
   * unread always takes parameter 1 and the keys follow from parameter 2 in the order given; for
   * setUnreadState contactKey binds 2 and targetKey 3.
   */
  private suspend fun updateUnread(sql: String, unread: Int, vararg keys: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    _connection.prepare(sql).use { _stmt ->
      _stmt.bindLong(1, unread.toLong())
      keys.forEachIndexed { index, key -> _stmt.bindText(index + 2, key) }
      _stmt.step()
    }
  }

  /**
   * Binds the string arguments from parameter 1 in order; markArchived and markUnarchived each
   * pass one keyPlusTarget.
   */
  private suspend fun execute(sql: String, vararg args: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    _connection.prepare(sql).use { _stmt ->
      args.forEachIndexed { index, arg -> _stmt.bindText(index + 1, arg) }
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Every contact column is text, so no type converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** Binds the ten entity columns in the order of the insert above. */
    internal fun bindContact(statement: SQLiteStatement, entity: Contact) {
      // keyPlusTarget, key, targetKey and displayName are bound as non-null text; the other six go
      // through bindNullable, which writes SQL NULL for null.
      statement.bindText(1, entity.getKeyPlusTarget())
      statement.bindText(2, entity.key)
      statement.bindText(3, entity.targetKey)
      bindNullable(statement, 4, entity.shortKey)
      bindNullable(statement, 5, entity.contactId)
      statement.bindText(6, entity.displayName)
      bindNullable(statement, 7, entity.imageUrl)
      bindNullable(statement, 8, entity.state)
      bindNullable(statement, 9, entity.type)
      bindNullable(statement, 10, entity.companyId)
    }

    internal fun bindNullable(statement: SQLiteStatement, index: Int, value: String?) {
      if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }

    /** Fills the entity columns of the current row into [into]; columns the row lacks are skipped. */
    internal fun <T : Contact> readContactColumns(statement: SQLiteStatement, into: T): T {
      // The row must carry key and targetKey or getColumnIndexOrThrow throws; the other columns
      // are looked up by name and stay null when absent or NULL, and the type parameter hands back
      // a filled subclass as its own type.
      val names = statement.getColumnNames()
      fun text(name: String): String? = names.indexOf(name).takeIf { it >= 0 && !statement.isNull(it) }?.let { statement.getText(it) }
      into.key = statement.getText(getColumnIndexOrThrow(statement, "key"))
      into.targetKey = statement.getText(getColumnIndexOrThrow(statement, "targetKey"))
      into.shortKey = text("shortKey")
      into.contactId = text("contactId")
      // A NULL or absent displayName becomes an empty string.
      into.displayName = text("displayName").orEmpty()
      into.imageUrl = text("imageUrl")
      into.state = text("state")
      into.type = text("type")
      into.companyId = text("companyId")
      return into
    }

    /**
     * Every query in this class selects *, so the row has all the columns readContactColumns looks
     * for.
     */
    private fun readContact(statement: SQLiteStatement): Contact = readContactColumns(statement, Contact())
  }
}
