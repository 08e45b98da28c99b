/*
 * Stores and reads contacts and their related rows through a Room database. Writes go through
 * per-entity insert adapters; suspending calls run on a Room connection via performSuspending, and
 * observe methods wrap the same reads in createFlow so they re-run when the named tables change.
 * Reads that return ContactWithDetails take two passes: queryKeys collects the `key` column of the
 * main query, then each load helper fills a map of those keys with one IN query per related table,
 * split into chunks above 999 keys. List, map and working-hours columns are stored as text written
 * by CollectionConverter's ToJson methods and rebuilt with its parse methods.
 */
package com.garbeno.core.data.store.dao

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.model.BaseContact
import com.garbeno.core.data.store.model.ContactAffinity
import com.garbeno.core.data.store.model.ContactAssistant
import com.garbeno.core.data.store.model.ContactExecutive
import com.garbeno.core.data.store.model.ContactWithDetails
import com.garbeno.core.data.store.model.ContactWorkingHours
import com.garbeno.core.data.store.model.DescriptionDetails
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.PhoneNumber
import com.garbeno.core.data.store.model.WorkingHours
import com.garbeno.logging.AppLog
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of [RoomContactDao], in the shape of the generated DAOs beside it (no
 * annotation processor runs here). Writes go through one insert adapter per entity; the queries
 * that return [ContactWithDetails] read the contact keys of their rows and then load the contact
 * and its affinity, assistants, executives, phone numbers and working hours with one batched IN
 * query per relation, as [RawDao_Impl] does.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class RoomContactDao_Impl(
  __db: RoomDatabase,
) : RoomContactDao {
  /**
   * The database every statement runs against, assigned in init from the constructor parameter of
   * the same name.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * The converter is fetched from the database on first use, not when the DAO is built. The first
   * bind or read that touches a list, map or working-hours column runs loadCollectionConverter,
   * which throws if the database has no CollectionConverter. Kotlin's lazy defaults to
   * synchronized mode, so concurrent first uses get the same instance.
   */
  private val converterLazy = lazy { loadCollectionConverter(__db) }

  /**
   * Every access goes through the lazy value, so the lookup in the database happens once per DAO.
   */
  private val collectionConverter: CollectionConverter
    get() = converterLazy.value

  /**
   * Writes the 40 BaseContact columns. bind must fill the placeholders in the order of the column
   * list, starting at 1. INSERT OR REPLACE means a row that collides on a primary or unique key is
   * deleted and the new row written, so every column then comes from the new entity.
   */
  private val __insertAdapterOfBaseContact: EntityInsertAdapter<BaseContact> = object : EntityInsertAdapter<BaseContact>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `BaseContact` (`companyId`,`companyName`,`contactId`,`dateModified`,`dialString`,`dids`,`displayName`,`displayPrimaryFax`,`displayPrimaryPhone`,`editable`,`emails`,`extension`,`firstName`,`groupKeys`,`id`,`imageUrl`,`isDialbot`,`isShared`,`jobTitle`,`key`,`lastName`,`localId`,`localUpdateTimestamp`,`location`,`owner`,`phones`,`presence`,`primaryEmail`,`primaryFax`,`primaryPhone`,`shortName`,`state`,`statusMessage`,`timezone`,`timezoneLongFormat`,`type`,`urls`,`userId`,`usersOnly`,`vmDisabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: BaseContact) {
      bindNullableLong(statement, 1, entity.companyId)
      bindNullableText(statement, 2, entity.companyName)
      bindNullableText(statement, 3, entity.contactId)
      // dateModified, localUpdateTimestamp, editable and usersOnly are non-null on the entity and
      // bound directly. Nullable fields go through the bindNullable helpers, so a Kotlin null
      // becomes SQL NULL.
      statement.bindLong(4, entity.dateModified)
      bindNullableText(statement, 5, entity.dialString)
      // A list field is written as a single text column through the converter. loadBaseContacts
      // reads the same columns back with parseStringList, so the write and read formats must
      // match.
      statement.bindText(6, collectionConverter.stringListToJson(entity.dids))
      bindNullableText(statement, 7, entity.displayName)
      bindNullableText(statement, 8, entity.displayPrimaryFax)
      bindNullableText(statement, 9, entity.displayPrimaryPhone)
      statement.bindLong(10, if (entity.editable) 1L else 0L)
      statement.bindText(11, collectionConverter.stringListToJson(entity.emails))
      bindNullableText(statement, 12, entity.extension)
      bindNullableText(statement, 13, entity.firstName)
      statement.bindText(14, collectionConverter.stringListToJson(entity.groupKeys))
      statement.bindText(15, entity.id)
      bindNullableText(statement, 16, entity.imageUrl)
      // A nullable flag keeps three states in its column: NULL for null, 1 for true and 0 for
      // false. loadBaseContacts reads it back the same way and treats any non-zero value as true.
      bindNullableLong(statement, 17, entity.isDialbot?.let { if (it) 1L else 0L })
      bindNullableLong(statement, 18, entity.isShared?.let { if (it) 1L else 0L })
      bindNullableText(statement, 19, entity.jobTitle)
      statement.bindText(20, entity.key)
      bindNullableText(statement, 21, entity.lastName)
      bindNullableText(statement, 22, entity.localId)
      statement.bindLong(23, entity.localUpdateTimestamp)
      bindNullableText(statement, 24, entity.location)
      bindNullableText(statement, 25, entity.owner)
      statement.bindText(26, collectionConverter.stringListToJson(entity.phones))
      bindNullableText(statement, 27, entity.presence)
      bindNullableText(statement, 28, entity.primaryEmail)
      bindNullableText(statement, 29, entity.primaryFax)
      bindNullableText(statement, 30, entity.primaryPhone)
      bindNullableText(statement, 31, entity.shortName)
      statement.bindText(32, entity.state)
      bindNullableText(statement, 33, entity.statusMessage)
      bindNullableText(statement, 34, entity.timezone)
      bindNullableText(statement, 35, entity.timezoneLongFormat)
      statement.bindText(36, entity.type)
      statement.bindText(37, collectionConverter.stringListToJson(entity.urls))
      bindNullableLong(statement, 38, entity.userId)
      statement.bindLong(39, if (entity.usersOnly) 1L else 0L)
      bindNullableLong(statement, 40, entity.vmDisabled?.let { if (it) 1L else 0L })
    }
  }

  /**
   * Writes the 17 ContactAffinity columns, and the last two come from the embedded
   * DescriptionDetails. Column 4 is contactKey and column 14 is targetKey. loadContactAffinities
   * reads the same positions, zero-based as 3 and 13, so the two column lists must stay in step.
   */
  private val __insertAdapterOfContactAffinity: EntityInsertAdapter<ContactAffinity> = object : EntityInsertAdapter<ContactAffinity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `ContactAffinity` (`affinity`,`blockedNumbers`,`canSms`,`contactKey`,`dateDescription`,`deletable`,`description`,`editable`,`favorite`,`isMuted`,`smsErrorDetails`,`spamNumbers`,`tags`,`targetKey`,`unread`,`direction`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ContactAffinity) {
      statement.bindLong(1, entity.affinity)
      // A null map is stored as SQL NULL, not as converter text. loadContactAffinities hands that
      // NULL on to parseStringMap.
      bindNullableText(statement, 2, entity.blockedNumbers?.let { collectionConverter.stringMapToJson(it) })
      statement.bindLong(3, if (entity.canSms) 1L else 0L)
      statement.bindText(4, entity.contactKey)
      bindNullableLong(statement, 5, entity.dateDescription)
      statement.bindLong(6, if (entity.deletable) 1L else 0L)
      bindNullableText(statement, 7, entity.description)
      statement.bindLong(8, if (entity.editable) 1L else 0L)
      statement.bindLong(9, if (entity.favorite) 1L else 0L)
      statement.bindLong(10, if (entity.isMuted) 1L else 0L)
      bindNullableText(statement, 11, entity.smsErrorDetails)
      bindNullableText(statement, 12, entity.spamNumbers?.let { collectionConverter.stringMapToJson(it) })
      statement.bindText(13, collectionConverter.stringListToJson(entity.tags))
      statement.bindText(14, entity.targetKey)
      // unread is an Int widened to Long for binding. loadContactAffinities narrows it back with
      // toInt.
      statement.bindLong(15, entity.unread.toLong())
      // The embedded DescriptionDetails: both columns are NULL when it is absent.
      bindNullableText(statement, 16, entity.descriptionDetails?.direction)
      bindNullableText(statement, 17, entity.descriptionDetails?.type)
    }
  }

  /**
   * Stores one working-hours value per contact key as converter text. loadWorkingHours and
   * observeWorkingHours raise an error if that text later parses to null.
   */
  private val __insertAdapterOfContactWorkingHours: EntityInsertAdapter<ContactWorkingHours> = object : EntityInsertAdapter<ContactWorkingHours>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `ContactWorkingHours` (`key`,`workingHours`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ContactWorkingHours) {
      statement.bindText(1, entity.key)
      statement.bindText(2, collectionConverter.workingHoursToJson(entity.workingHours))
    }
  }

  /**
   * The assistant, executive and phone-number adapters are separate classes. This DAO only hands
   * them the connection and the items.
   */
  private val __insertAdapterOfContactAssistant: EntityInsertAdapter<ContactAssistant> = ContactAssistantInsertAdapter()

  private val __insertAdapterOfContactExecutive: EntityInsertAdapter<ContactExecutive> = ContactExecutiveInsertAdapter()

  private val __insertAdapterOfPhoneNumber: EntityInsertAdapter<PhoneNumber> = PhoneNumberInsertAdapter()

  private val __insertAdapterOfFeedItemContact: EntityInsertAdapter<FeedItemContact> = FeedItemContactInsertAdapter()

  /**
   * A second FeedItemContact adapter, used only by insertFeedItemsOrIgnore. insertFeedItems uses
   * the adapter above.
   */
  private val __insertAdapterOfFeedItemContact_1: EntityInsertAdapter<FeedItemContact> = FeedItemContactInsertOrIgnoreAdapter()

  /**
   * Statement indexes start at 1. A null value is bound as SQL NULL instead of text.
   */
  private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindText(index, value)
  }

  /**
   * The Long counterpart of bindNullableText. Nullable Booleans also pass through here once they
   * are mapped to 1 or 0.
   */
  private fun bindNullableLong(statement: SQLiteStatement, index: Int, value: Long?) {
    if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
  }

  /**
   * Runs the interface's own insertContacts body inside one Room transaction. Its writes commit
   * together, and an exception thrown partway rolls all of them back.
   */
  public override suspend fun insertContacts(
    items: Collection<Contact>,
    appLog: AppLog,
    currentTimestampInMillis: Long,
    allowPwhUpdate: Boolean,
  ): Unit = performInTransactionSuspending(__db) {
    super.insertContacts(items, appLog, currentTimestampInMillis, allowPwhUpdate)
  }

  /**
   * Wrapped the same way as insertContacts: the inherited body and every write it makes share one
   * transaction.
   */
  public override suspend fun insertDetails(allowPwhUpdate: Boolean, vararg items: ContactWithDetails): Unit = performInTransactionSuspending(__db) {
    super.insertDetails(allowPwhUpdate, *items)
  }

  /**
   * isReadOnly is false and inTransaction is true, so all items of one call are written in a
   * single write transaction. A call with no items inserts nothing.
   */
  public override suspend fun insertBaseContacts(vararg items: BaseContact): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBaseContact.insert(_connection, items)
  }

  public override suspend fun insertAffinities(vararg items: ContactAffinity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfContactAffinity.insert(_connection, items)
  }

  public override suspend fun insertAssistants(vararg items: ContactAssistant): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfContactAssistant.insert(_connection, items)
  }

  public override suspend fun insertWorkingHours(vararg items: ContactWorkingHours): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfContactWorkingHours.insert(_connection, items)
  }

  public override suspend fun insertExecutives(vararg items: ContactExecutive): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfContactExecutive.insert(_connection, items)
  }

  public override suspend fun insertPhoneNumbers(vararg items: PhoneNumber): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPhoneNumber.insert(_connection, items)
  }

  /**
   * insertFeedItems and insertFeedItemsOrIgnore differ only in the adapter they hand the items to.
   */
  public override suspend fun insertFeedItems(vararg items: FeedItemContact): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFeedItemContact.insert(_connection, items)
  }

  public override suspend fun insertFeedItemsOrIgnore(vararg items: FeedItemContact): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFeedItemContact_1.insert(_connection, items)
  }

  /**
   * One placeholder is appended per key, so the SQL text depends on keys.size. The list returned
   * here is empty when no key matches; this body never returns null.
   */
  public override suspend fun getFeedItemsByKeys(keys: Collection<String>): List<FeedItemContact>? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM FeedItemContact WHERE `key` in (")
    appendPlaceholders(_stringBuilder, keys.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Read-only and outside a transaction, which is enough for a single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      queryFeedItemContacts(_sql, keys, _connection) }
  }

  /**
   * Returns the first row for the key, or null when there is none.
   */
  public override suspend fun getFeedItemContact(key: String): FeedItemContact? {
    val _sql: String = "SELECT * FROM FeedItemContact WHERE `key`= ?"
    return performSuspending(__db, true, false) { _connection ->
      queryFeedItemContacts(_sql, listOf(key), _connection).firstOrNull() }
  }

  /**
   * The first query selects whole rows, but queryBaseContacts uses only their `key` and then loads
   * the contacts again by key. The result keeps the order of the first query, and keys whose
   * contact the second read does not find are dropped.
   */
  public override suspend fun getBaseContactsByKeys(keys: Collection<String>): List<BaseContact> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM BaseContact WHERE `key` in (")
    appendPlaceholders(_stringBuilder, keys.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      queryBaseContacts(_sql, { _stmt -> bindTexts(_stmt, keys) }, _connection) }
  }

  /**
   * createFlow re-runs the block whenever BaseContact is invalidated. It emits the contact, or
   * null once the row is gone.
   */
  public override fun observeBaseContact(key: String): Flow<BaseContact?> {
    val _sql: String = "SELECT * FROM BaseContact WHERE `key` = ?"
    return createFlow(__db, false, arrayOf<String>("BaseContact")) { _connection ->
      queryBaseContacts(_sql, { _stmt -> _stmt.bindText(1, key) }, _connection).firstOrNull()
    }
  }

  /**
   * Every ContactAffinity row with that targetKey gets the same unread value. Rows of other
   * targets are left as they are.
   */
  public override suspend fun updateUnreadCount(targetKey: String, unreadCount: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE ContactAffinity SET unread = ? WHERE `targetKey` = ?"
    execute(_sql, { _stmt ->
      _stmt.bindLong(1, unreadCount.toLong())
      _stmt.bindText(2, targetKey)
    }, _connection)
  }

  /**
   * Sets unread to zero on every affinity row of the contact, across all its targets. This lowers
   * the sum that observeUnreadCount reports for each of those targets.
   */
  public override suspend fun markContactRead(contactKey: String): Unit = performSuspending(__db, false, true) { _connection ->
    execute("UPDATE ContactAffinity SET unread = 0 WHERE contactKey = ?", { _stmt -> _stmt.bindText(1, contactKey) }, _connection)
  }

  /**
   * Blocking: it runs on the calling thread through performBlockingWrite. It matches one contact
   * and target pair. When no row has that pair, the UPDATE changes nothing and no row is added.
   */
  public override fun updateFeedItemUnread(
    contactKey: String,
    targetKey: String,
    dateDescription: Long,
    description: String,
    unread: Int,
  ): Unit = performBlockingWrite { _connection ->
    val _sql: String = "\n        UPDATE ContactAffinity\n        SET dateDescription = ?,\n            description = ?,\n            unread = ?\n        WHERE `contactKey` = ?\n        AND targetKey = ?\n    "
    // Binding follows the SET list and then the WHERE clause: 1 dateDescription, 2 description, 3
    // unread, 4 contactKey, 5 targetKey.
    execute(_sql, { _stmt ->
      _stmt.bindLong(1, dateDescription)
      _stmt.bindText(2, description)
      _stmt.bindLong(3, unread.toLong())
      _stmt.bindText(4, contactKey)
      _stmt.bindText(5, targetKey)
    }, _connection)
  }

  /**
   * Blocking, like updateFeedItemUnread. Setting isMuted to true takes the row's unread out of
   * observeUnreadCount, which sums only rows with isMuted = 0.
   */
  public override fun updateMuted(
    contactKey: String,
    targetKey: String,
    dateDescription: Long,
    isMuted: Boolean,
    unread: Int,
  ): Unit = performBlockingWrite { _connection ->
    val _sql: String = "\n        UPDATE ContactAffinity\n        SET isMuted = ?,\n            dateDescription = ?,\n            unread = ?\n        WHERE `contactKey` = ?\n        AND targetKey = ?\n    "
    execute(_sql, { _stmt ->
      _stmt.bindLong(1, if (isMuted) 1L else 0L)
      _stmt.bindLong(2, dateDescription)
      _stmt.bindLong(3, unread.toLong())
      _stmt.bindText(4, contactKey)
      _stmt.bindText(5, targetKey)
    }, _connection)
  }

  /**
   * Deletes by exact key. A key with no row changes nothing.
   */
  public override suspend fun deleteFeedItemContact(key: String): Unit = performSuspending(__db, false, true) { _connection ->
    execute("DELETE FROM FeedItemContact WHERE `key`= ?", { _stmt -> _stmt.bindText(1, key) }, _connection)
  }

  /**
   * A PhoneNumber row belongs to a contact through contactKey, the same column loadPhoneNumbers
   * matches on.
   */
  public override suspend fun deletePhoneNumbersForContact(key: String): Unit = performSuspending(__db, false, true) { _connection ->
    execute("DELETE FROM `PhoneNumber` WHERE contactKey = ?", { _stmt -> _stmt.bindText(1, key) }, _connection)
  }

  /**
   * Removes one contact and target pair. The BaseContact row and the contact's affinities with
   * other targets stay.
   */
  public override suspend fun deleteContactFromTarget(contactKey: String, targetKey: String): Unit = performSuspending(__db, false, true) { _connection ->
    execute("DELETE FROM ContactAffinity WHERE targetKey = ? AND `contactKey` = ?", { _stmt ->
      _stmt.bindText(1, targetKey)
      _stmt.bindText(2, contactKey)
    }, _connection)
  }

  /**
   * Returns the target's favorites, at most limit of them. With no ORDER BY, SQLite decides which
   * favorites fill the limit. In SQLite, a negative LIMIT means no upper bound.
   */
  public override suspend fun getTopContacts(targetKey: String, limit: Int): List<ContactWithDetails> {
    val _sql: String = "\n        SELECT BaseContact.* FROM BaseContact\n        INNER JOIN ContactAffinity ON BaseContact.`key` = ContactAffinity.`contactKey`\n        WHERE targetKey = ?\n        AND ContactAffinity.favorite = 1\n        LIMIT ?\n    "
    // Read-only but inside a transaction, so the key query and the six relation loads in
    // queryContactsWithDetails see the same data.
    return performSuspending(__db, true, true) { _connection ->
      queryContactsWithDetails(_sql, { _stmt ->
        _stmt.bindText(1, targetKey)
        _stmt.bindLong(2, limit.toLong())
      }, _connection)
    }
  }

  /**
   * Emits the sum of unread over the target's unmuted rows. SUM yields NULL when no row matches,
   * and that is emitted as null, not 0. Example: unmuted rows with 2 and 3 plus a muted row with 5
   * give 5.
   */
  public override fun observeUnreadCount(targetKey: String): Flow<Int?> {
    val _sql: String = "\n        SELECT SUM(unread) FROM ContactAffinity\n        WHERE targetKey = ?\n        AND isMuted = 0\n     "
    return createFlow(__db, false, arrayOf<String>("ContactAffinity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, targetKey)
        // An aggregate without GROUP BY returns one row even when nothing matches, so the null
        // case comes from isNull, not from step returning false.
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0).toInt() else null
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The placeholder count is fixed when the flow is built, and each re-run binds the same keys. A
   * key given twice gets two placeholders, but SQLite still returns its row once.
   */
  public override fun observeFeedItemsByKeys(keys: Collection<String>): Flow<List<FeedItemContact>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM FeedItemContact WHERE `key` IN (")
    appendPlaceholders(_stringBuilder, keys.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Only changes to FeedItemContact re-run this query.
    return createFlow(__db, false, arrayOf<String>("FeedItemContact")) { _connection ->
      queryFeedItemContacts(_sql, keys, _connection) }
  }

  /**
   * The same as observeFeedItemsByKeys, but it matches the id column instead of key.
   */
  public override fun observeFeedItemsByIds(ids: Collection<String>): Flow<List<FeedItemContact>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM FeedItemContact WHERE id IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf<String>("FeedItemContact")) { _connection ->
      queryFeedItemContacts(_sql, ids, _connection) }
  }

  /**
   * Returns the highest affinity first and breaks ties by display name ascending. For example,
   * affinity 5 "B", 5 "A" and 9 "C" come out as C, A, B.
   */
  public override fun observeContactsWithDetails(targetKey: String): Flow<List<ContactWithDetails>?> {
    val _sql: String = "\n        SELECT BaseContact.* FROM BaseContact\n        INNER JOIN ContactAffinity ON BaseContact.`key` = ContactAffinity.`contactKey`\n        WHERE targetKey = ?\n        ORDER BY affinity DESC, BaseContact.displayName ASC\n    "
    // inTransaction is true, so on each re-run the key query and the relation loads run inside one
    // read transaction. Any change to one of the six DETAIL_TABLES triggers a re-run.
    return createFlow(__db, true, DETAIL_TABLES) { _connection ->
      queryContactsWithDetails(_sql, { _stmt -> _stmt.bindText(1, targetKey) }, _connection) }
  }

  /**
   * The IN list has one placeholder per type. Binding puts targetKey at 1, the types from 2 on,
   * and limit last. With types {x, y}: 1 is targetKey, 2 is x, 3 is y and 4 is limit.
   */
  public override suspend fun getRecentContacts(
    targetKey: String,
    typeInclusions: Set<String>,
    limit: Int,
  ): List<ContactWithDetails> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // A contact is joined to FeedItemContact through its contactKey. DISTINCT keeps a contact once
    // even when several joined rows would carry the same BaseContact columns.
    _stringBuilder.append("\n        SELECT DISTINCT BaseContact.* FROM BaseContact\n        INNER JOIN ContactAffinity ON BaseContact.`key` = ContactAffinity.`contactKey`\n        INNER JOIN FeedItemContact ON ContactAffinity.`contactKey` = FeedItemContact.`key`\n        WHERE targetKey = ?\n        AND FeedItemContact.type IN (")
    appendPlaceholders(_stringBuilder, typeInclusions.size)
    _stringBuilder.append(")\n        ORDER BY dateDescription DESC\n        LIMIT ?\n    ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, true) { _connection ->
      queryContactsWithDetails(_sql, { _stmt ->
        _stmt.bindText(1, targetKey)
        var _argIndex: Int = 2
        for (_item in typeInclusions) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // After the loop, _argIndex is typeInclusions.size + 2, which is the LIMIT placeholder.
        _stmt.bindLong(_argIndex, limit.toLong())
      }, _connection)
    }
  }

  /**
   * Reads one contact under one target. It emits null when the pair has no affinity row or the
   * contact has no BaseContact row, because the inner join then returns nothing.
   */
  public override fun observeContactWithDetails(contactKey: String, targetKey: String): Flow<ContactWithDetails?> {
    val _sql: String = "\n        SELECT BaseContact.* FROM BaseContact\n        INNER JOIN ContactAffinity ON BaseContact.`key` = ContactAffinity.`contactKey`\n        WHERE BaseContact.`key` = ?\n        AND targetKey = ?\n    "
    return createFlow(__db, true, DETAIL_TABLES) { _connection ->
      queryContactsWithDetails(_sql, { _stmt ->
        _stmt.bindText(1, contactKey)
        _stmt.bindText(2, targetKey)
      }, _connection).firstOrNull()
    }
  }

  /**
   * Reads ContactWorkingHours directly, with no relation pass. It emits null when the key has no
   * row.
   */
  public override fun observeWorkingHours(key: String): Flow<ContactWorkingHours?> {
    val _sql: String = "SELECT * FROM ContactWorkingHours WHERE `key`=?"
    return createFlow(__db, false, arrayOf<String>("ContactWorkingHours")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, key)
        // Column indexes are looked up by name before stepping. A missing column throws instead of
        // giving null.
        val _cursorIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _cursorIndexOfWorkingHours: Int = getColumnIndexOrThrow(_stmt, "workingHours")
        if (_stmt.step()) {
          // Stored text that the converter cannot turn into WorkingHours fails this run with an
          // error, and the exception reaches the flow's collector.
          val _tmpWorkingHours: WorkingHours = collectionConverter.parseWorkingHours(_stmt.getText(_cursorIndexOfWorkingHours))
              ?: error("Expected NON-NULL 'com.garbeno.core.`data`.store.model.WorkingHours', but it was NULL.")
          ContactWorkingHours(_stmt.getText(_cursorIndexOfKey), _tmpWorkingHours)
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets favorite on every row of the target. The IN test gives 1 for listed contacts and 0 for
   * the rest, so the list replaces the target's favorites instead of adding to them. With a and b,
   * the SQL ends in IN (?,?)) WHERE targetKey = ?, binding a, b, then the target at 3. An empty
   * list clears every favorite of the target.
   */
  public override suspend fun updateFavorites(targetKey: String, favoriteContacts: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n        UPDATE ContactAffinity\n        SET favorite = (`contactKey` IN (")
    appendPlaceholders(_stringBuilder, favoriteContacts.size)
    _stringBuilder.append("))\n        WHERE targetKey = ?\n    ")
    execute(_stringBuilder.toString(), { _stmt ->
      var _argIndex: Int = 1
      for (_item in favoriteContacts) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.bindText(_argIndex, targetKey)
    }, _connection)
  }

  /**
   * The Flow form of getTopContacts, with the same SQL and bindings. It re-runs when any table in
   * DETAIL_TABLES changes.
   */
  public override fun observeTopContacts(targetKey: String, limit: Int): Flow<List<ContactWithDetails>?> {
    val _sql: String = "\n        SELECT BaseContact.* FROM BaseContact\n        INNER JOIN ContactAffinity ON BaseContact.`key` = ContactAffinity.`contactKey`\n        WHERE targetKey = ?\n        AND ContactAffinity.favorite = 1\n        LIMIT ?\n    "
    return createFlow(__db, true, DETAIL_TABLES) { _connection ->
      queryContactsWithDetails(_sql, { _stmt ->
        _stmt.bindText(1, targetKey)
        _stmt.bindLong(2, limit.toLong())
      }, _connection)
    }
  }

  /**
   * Returns the keys of contacts whose Presence row changed at or before the threshold, or has no
   * change time. A threshold of 1000 keeps a change time of 1000 and excludes 1001. The inner join
   * leaves out contacts with no matching Presence row.
   */
  public override suspend fun getKeysOlderThan(thresholdDateInMillis: Long): List<String> {
    val _sql: String = "SELECT BaseContact.`key` FROM BaseContact\n        INNER JOIN Presence ON BaseContact.statusKey = Presence.`key`\n        WHERE Presence.statusChangeTimeInMillis <= ? \n        OR Presence.statusChangeTimeInMillis IS NULL"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, thresholdDateInMillis)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          // The SELECT names one column, so it sits at index 0.
          _result.add(_stmt.getText(0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes a key's working hours. After this, observeWorkingHours emits null for that key.
   */
  public override suspend fun deleteWorkingHours(key: String): Unit = performSuspending(__db, false, true) { _connection ->
    execute("DELETE FROM ContactWorkingHours WHERE `key`=?", { _stmt -> _stmt.bindText(1, key) }, _connection)
  }

  /**
   * Clears every assistant row of the contact key, so the next detail read gives it an empty
   * assistant set.
   */
  public override suspend fun deleteAssistants(key: String): Unit = performSuspending(__db, false, true) { _connection ->
    execute("DELETE FROM ContactAssistant WHERE `key` = ?", { _stmt -> _stmt.bindText(1, key) }, _connection)
  }

  /**
   * This statement names only BaseContact. Rows of that contact in the other tables are not
   * touched here; the other delete methods remove them by their own keys.
   */
  public override suspend fun deleteContact(contactKey: String): Unit = performSuspending(__db, false, true) { _connection ->
    execute("DELETE FROM BaseContact WHERE `key`=?", { _stmt -> _stmt.bindText(1, contactKey) }, _connection)
  }

  /** The two non-suspending updates run on the caller's thread, as Room's blocking writes do. */
  private fun performBlockingWrite(block: (SQLiteConnection) -> Unit) {
    // isReadOnly is false and inTransaction is true, so each blocking write runs as its own write
    // transaction.
    androidx.room.util.performBlocking(__db, false, true, block)
  }

  /**
   * Prepares the statement, binds it and steps once, which is enough to run an UPDATE or DELETE.
   * The statement is closed in finally even when bind or step throws.
   */
  private fun execute(_sql: String, bind: (SQLiteStatement) -> Unit, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      bind(_stmt)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds the values in the collection's iteration order from index 1. This matches placeholders
   * made by appendPlaceholders with the same size.
   */
  private fun bindTexts(_stmt: SQLiteStatement, values: Collection<String>) {
    var _argIndex: Int = 1
    for (_item in values) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
  }

  /**
   * Reads FeedItemContact rows by column name. userId comes from the id column as a Long and
   * contactType from the type column. key is the only field read without a null check.
   */
  private fun queryFeedItemContacts(_sql: String, keys: Collection<String>, _connection: SQLiteConnection): List<FeedItemContact> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      bindTexts(_stmt, keys)
      val _cursorIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
      val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _cursorIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
      val _cursorIndexOfContactType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _result: MutableList<FeedItemContact> = mutableListOf()
      while (_stmt.step()) {
        _result.add(FeedItemContact(
          displayName = if (_stmt.isNull(_cursorIndexOfDisplayName)) null else _stmt.getText(_cursorIndexOfDisplayName),
          userId = if (_stmt.isNull(_cursorIndexOfUserId)) null else _stmt.getLong(_cursorIndexOfUserId),
          imageUrl = if (_stmt.isNull(_cursorIndexOfImageUrl)) null else _stmt.getText(_cursorIndexOfImageUrl),
          key = _stmt.getText(_cursorIndexOfKey),
          contactType = if (_stmt.isNull(_cursorIndexOfContactType)) null else _stmt.getText(_cursorIndexOfContactType),
        ))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads the `key` of each row, then loads the BaseContact rows of those keys in one batch, in
   * the order the query returned them.
   */
  private fun queryBaseContacts(_sql: String, bind: (SQLiteStatement) -> Unit, _connection: SQLiteConnection): List<BaseContact> {
    val _keys: List<String> = queryKeys(_sql, bind, _connection)
    // Each key starts with a null placeholder, which loadBaseContacts replaces when it finds a
    // row. A key that appears twice shares one map entry.
    val _collectionContact = ArrayMap<String, BaseContact?>()
    for (_key in _keys) {
      _collectionContact.put(_key, null)
    }
    loadBaseContacts(_connection, _collectionContact)
    // mapNotNull keeps the query order and drops keys whose placeholder stayed null. A key
    // returned twice by the query yields its contact twice.
    return _keys.mapNotNull { _collectionContact.get(it) }
  }

  /**
   * Needs a result column named key. SELECT BaseContact.* and SELECT * FROM BaseContact both
   * provide it; otherwise getColumnIndexOrThrow throws.
   */
  private fun queryKeys(_sql: String, bind: (SQLiteStatement) -> Unit, _connection: SQLiteConnection): List<String> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      bind(_stmt)
      val _cursorIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        _result.add(_stmt.getText(_cursorIndexOfKey))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Builds one ContactWithDetails per row: the contact and its relations are loaded by the row's
   * `key`, one batched IN query per relation.
   */
  private fun queryContactsWithDetails(_sql: String, bind: (SQLiteStatement) -> Unit, _connection: SQLiteConnection): List<ContactWithDetails> {
    // Keys come in query order. The joins can return a key more than once, and each occurrence
    // becomes its own ContactWithDetails built from the same loaded objects.
    val _keys: List<String> = queryKeys(_sql, bind, _connection)
    // One map per relation, all keyed by the same contact keys, so each loader builds its IN list
    // from its map's keys.
    val _collectionContact = ArrayMap<String, BaseContact?>()
    val _collectionAffinity = ArrayMap<String, ContactAffinity?>()
    val _collectionAssistant: ArrayMap<String, MutableSet<ContactAssistant>?> = ArrayMap<String, MutableSet<ContactAssistant>?>()
    val _collectionExecutive: ArrayMap<String, MutableSet<ContactExecutive>?> = ArrayMap<String, MutableSet<ContactExecutive>?>()
    val _collectionPhoneNumber: ArrayMap<String, MutableList<PhoneNumber>?> = ArrayMap<String, MutableList<PhoneNumber>?>()
    val _collectionWork: ArrayMap<String, ContactWorkingHours?> = ArrayMap<String, ContactWorkingHours?>()
    for (_key in _keys) {
      _collectionContact.put(_key, null)
      _collectionAffinity.put(_key, null)
      // To-many relations start with an empty collection, not null. A contact with no assistants,
      // executives or phone numbers therefore ends up with an empty collection, and the loaders,
      // which skip null entries, append to it. containsKey stops a repeated key from replacing a
      // collection already made.
      if (!_collectionAssistant.containsKey(_key)) _collectionAssistant.put(_key, LinkedHashSet<ContactAssistant>())
      if (!_collectionExecutive.containsKey(_key)) _collectionExecutive.put(_key, LinkedHashSet<ContactExecutive>())
      if (!_collectionPhoneNumber.containsKey(_key)) _collectionPhoneNumber.put(_key, ArrayList<PhoneNumber>())
      // Working hours stay optional: a key with no row keeps null in the result.
      _collectionWork.put(_key, null)
    }
    // The loaders run one after another on the same connection. Each uses only its own map's keys
    // and splits them into chunks above 999.
    loadBaseContacts(_connection, _collectionContact)
    loadContactAffinities(_connection, _collectionAffinity)
    loadContactAssistants(_connection, _collectionAssistant)
    loadContactExecutives(_connection, _collectionExecutive)
    loadPhoneNumbers(_connection, _collectionPhoneNumber)
    loadWorkingHours(_connection, _collectionWork)
    // Contact and affinity are required. The main query's inner join means both existed when it
    // ran, and a missing one raises an error instead of silently dropping the row.
    return _keys.map { _key ->
      val _tmpContact: BaseContact = _collectionContact.get(_key)
          ?: error("Relationship item 'contact' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'key' and entityColumn named 'key'.")
      val _tmpAffinity: ContactAffinity = _collectionAffinity.get(_key)
          ?: error("Relationship item 'affinity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'key' and entityColumn named 'contactKey'.")
      // getValue cannot fail here, because every key received a non-null collection in the first
      // pass.
      ContactWithDetails(_tmpAffinity, _tmpContact, _collectionAssistant.getValue(_key)!!, _collectionExecutive.getValue(_key)!!,
          _collectionPhoneNumber.getValue(_key)!!, _collectionWork.get(_key))
    }
  }

  /**
   * ContactAffinity rows are matched on their contactKey column; a key with several affinities
   * (one per target) keeps the last row read.
   */
  private fun loadContactAffinities(_connection: SQLiteConnection, _map: MutableMap<String, ContactAffinity?>) {
    // With no keys, no statement is prepared.
    if (_map.isEmpty()) return
    // Above 999 keys, recursiveFetchMap splits the map into chunks of at most 999 and calls this
    // method for each chunk. isRelationCollection is false because each key holds one
    // ContactAffinity.
    if (_map.size > 999) {
      recursiveFetchMap(_map, isRelationCollection = false) { _tmpMap ->
        loadContactAffinities(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    // Positions in this column list are the indexes read below: 3 is contactKey, 13 is targetKey,
    // 15 is direction and 16 is type.
    _stringBuilder.append("SELECT `affinity`,`blockedNumbers`,`canSms`,`contactKey`,`dateDescription`,`deletable`,`description`,`editable`,`favorite`,`isMuted`,`smsErrorDetails`,`spamNumbers`,`tags`,`targetKey`,`unread`,`direction`,`type` FROM `ContactAffinity` WHERE `contactKey` IN (")
    appendPlaceholders(_stringBuilder, _map.size)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    try {
      // bindTexts walks _map.keys, the same key set appendPlaceholders counted, so every
      // placeholder is bound.
      bindTexts(_stmt, _map.keys)
      while (_stmt.step()) {
        // contactKey, at index 3, is the column rows are matched on.
        val _key: String = _stmt.getText(3)
        // Rows whose contactKey is not in this map are ignored. When a chunk is passed in, only
        // that chunk's keys are present.
        if (_map.containsKey(_key)) {
          // The embedded DescriptionDetails is rebuilt only when at least one of its two columns
          // is non-null, the reverse of how the insert adapter binds it. Direction "a" with a NULL
          // type gives DescriptionDetails(direction = "a", type = null).
          val _tmpDirection: String? = if (_stmt.isNull(15)) null else _stmt.getText(15)
          val _tmpType: String? = if (_stmt.isNull(16)) null else _stmt.getText(16)
          // Replaces the placeholder. The map is keyed by contactKey alone, not by target.
          _map[_key] = ContactAffinity(
            affinity = _stmt.getLong(0),
            blockedNumbers = collectionConverter.parseStringMap(if (_stmt.isNull(1)) null else _stmt.getText(1)),
            canSms = _stmt.getLong(2).toInt() != 0,
            contactKey = _key,
            dateDescription = if (_stmt.isNull(4)) null else _stmt.getLong(4),
            deletable = _stmt.getLong(5).toInt() != 0,
            description = if (_stmt.isNull(6)) null else _stmt.getText(6),
            descriptionDetails = if (_tmpDirection == null && _tmpType == null) null else DescriptionDetails(direction = _tmpDirection, type = _tmpType),
            editable = _stmt.getLong(7).toInt() != 0,
            favorite = _stmt.getLong(8).toInt() != 0,
            isMuted = _stmt.getLong(9).toInt() != 0,
            smsErrorDetails = if (_stmt.isNull(10)) null else _stmt.getText(10),
            spamNumbers = collectionConverter.parseStringMap(if (_stmt.isNull(11)) null else _stmt.getText(11)),
            tags = collectionConverter.parseStringList(_stmt.getText(12)),
            targetKey = _stmt.getText(13),
            unread = _stmt.getLong(14).toInt(),
          )
        }
      }
    } finally {
      _stmt.close()
    }
  }

    /**
     * Fills the map values in place, one BaseContact per key. Keys with no matching row keep their
     * null placeholder.
     */
    private fun loadBaseContacts(_connection: SQLiteConnection, _map: MutableMap<String, BaseContact?>) {
        // With no keys there is nothing to look up, so no statement is prepared.
        if (_map.isEmpty()) return
        // Large key sets are fetched in batches to stay within SQLite's bind-parameter limit.
        if (_map.size > 999) {
            // isRelationCollection is false because each key maps to at most one BaseContact. The
            // nested calls load smaller slices of the same map.
            recursiveFetchMap(_map, isRelationCollection = false) { _tmpMap ->
                loadBaseContacts(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append(
            "SELECT `companyId`,`companyName`,`contactId`,`dateModified`,`dialString`," +
                "`dids`,`displayName`,`displayPrimaryFax`,`displayPrimaryPhone`,`editable`," +
                "`emails`,`extension`,`firstName`,`groupKeys`,`id`,`imageUrl`,`isDialbot`," +
                "`isShared`,`jobTitle`,`key`,`lastName`,`localId`,`localUpdateTimestamp`," +
                "`location`,`owner`,`phones`,`presence`,`primaryEmail`,`primaryFax`," +
                "`primaryPhone`,`shortName`,`state`,`statusMessage`,`timezone`," +
                "`timezoneLongFormat`,`type`,`urls`,`userId`,`usersOnly`,`vmDisabled` " +
                "FROM `BaseContact` WHERE `key` IN ("
        )
        // Because of the chunking above, _inputSize is at most 999 here.
        val _inputSize = _map.size
        // One placeholder per key. The loop below binds the keys to them in the same order.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // SQLite parameter indexes start at 1, not 0.
        var _argIndex: Int = 1
        for (_item in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // If the key column cannot be found the rows cannot be matched to keys, so the map is
            // left as placeholders.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "key")
            if (_itemKeyIndex == -1) {
                return
            }
            // These fixed indexes follow the column order of the SELECT above. Reordering or
            // adding a column there requires renumbering them.
            val _cursorIndexOfCompanyId: Int = 0
            val _cursorIndexOfCompanyName: Int = 1
            val _cursorIndexOfContactId: Int = 2
            val _cursorIndexOfDateModified: Int = 3
            val _cursorIndexOfDialString: Int = 4
            val _cursorIndexOfDids: Int = 5
            val _cursorIndexOfDisplayName: Int = 6
            val _cursorIndexOfDisplayPrimaryFax: Int = 7
            val _cursorIndexOfDisplayPrimaryPhone: Int = 8
            val _cursorIndexOfEditable: Int = 9
            val _cursorIndexOfEmails: Int = 10
            val _cursorIndexOfExtension: Int = 11
            val _cursorIndexOfFirstName: Int = 12
            val _cursorIndexOfGroupKeys: Int = 13
            val _cursorIndexOfId: Int = 14
            val _cursorIndexOfImageUrl: Int = 15
            val _cursorIndexOfIsDialbot: Int = 16
            val _cursorIndexOfIsShared: Int = 17
            val _cursorIndexOfJobTitle: Int = 18
            val _cursorIndexOfKey: Int = 19
            val _cursorIndexOfLastName: Int = 20
            val _cursorIndexOfLocalId: Int = 21
            val _cursorIndexOfLocalUpdateTimestamp: Int = 22
            val _cursorIndexOfLocation: Int = 23
            val _cursorIndexOfOwner: Int = 24
            val _cursorIndexOfPhones: Int = 25
            val _cursorIndexOfPresence: Int = 26
            val _cursorIndexOfPrimaryEmail: Int = 27
            val _cursorIndexOfPrimaryFax: Int = 28
            val _cursorIndexOfPrimaryPhone: Int = 29
            val _cursorIndexOfShortName: Int = 30
            val _cursorIndexOfState: Int = 31
            val _cursorIndexOfStatusMessage: Int = 32
            val _cursorIndexOfTimezone: Int = 33
            val _cursorIndexOfTimezoneLongFormat: Int = 34
            val _cursorIndexOfType: Int = 35
            val _cursorIndexOfUrls: Int = 36
            val _cursorIndexOfUserId: Int = 37
            val _cursorIndexOfUsersOnly: Int = 38
            val _cursorIndexOfVmDisabled: Int = 39
            while (_stmt.step()) {
                // The key is read from index 19, the same column _cursorIndexOfKey names.
                val _key: String = _stmt.getText(_itemKeyIndex)
                // Rows are only used for keys that were requested. Keys are compared as exact
                // text.
                if (_map.containsKey(_key)) {
                    val _tmpCompanyId: Long?
                    if (_stmt.isNull(_cursorIndexOfCompanyId)) {
                        _tmpCompanyId = null
                    } else {
                        _tmpCompanyId = _stmt.getLong(_cursorIndexOfCompanyId)
                    }
                    val _tmpCompanyName: String?
                    if (_stmt.isNull(_cursorIndexOfCompanyName)) {
                        _tmpCompanyName = null
                    } else {
                        _tmpCompanyName = _stmt.getText(_cursorIndexOfCompanyName)
                    }
                    val _tmpContactId: String?
                    if (_stmt.isNull(_cursorIndexOfContactId)) {
                        _tmpContactId = null
                    } else {
                        _tmpContactId = _stmt.getText(_cursorIndexOfContactId)
                    }
                    val _tmpDateModified: Long
                    // Non-null columns are read without an isNull check. SQL NULL in them is read
                    // through getLong or getText as is.
                    _tmpDateModified = _stmt.getLong(_cursorIndexOfDateModified)
                    val _tmpDialString: String?
                    if (_stmt.isNull(_cursorIndexOfDialString)) {
                        _tmpDialString = null
                    } else {
                        _tmpDialString = _stmt.getText(_cursorIndexOfDialString)
                    }
                    val _tmpDidsRaw: String
                    _tmpDidsRaw = _stmt.getText(_cursorIndexOfDids)
                    val _tmpDids: List<String>
                    // List-valued columns are stored as text and expanded by the converter, the
                    // same as tags in the main query.
                    _tmpDids = collectionConverter.parseStringList(_tmpDidsRaw)
                    val _tmpDisplayName: String?
                    if (_stmt.isNull(_cursorIndexOfDisplayName)) {
                        _tmpDisplayName = null
                    } else {
                        _tmpDisplayName = _stmt.getText(_cursorIndexOfDisplayName)
                    }
                    val _tmpDisplayPrimaryFax: String?
                    if (_stmt.isNull(_cursorIndexOfDisplayPrimaryFax)) {
                        _tmpDisplayPrimaryFax = null
                    } else {
                        _tmpDisplayPrimaryFax = _stmt.getText(_cursorIndexOfDisplayPrimaryFax)
                    }
                    val _tmpDisplayPrimaryPhone: String?
                    if (_stmt.isNull(_cursorIndexOfDisplayPrimaryPhone)) {
                        _tmpDisplayPrimaryPhone = null
                    } else {
                        _tmpDisplayPrimaryPhone = _stmt.getText(_cursorIndexOfDisplayPrimaryPhone)
                    }
                    // A non-null Boolean is stored as 0 or 1, and any non-zero value reads as
                    // true.
                    val _tmpEditable: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_cursorIndexOfEditable).toInt()
                    _tmpEditable = _tmp != 0
                    val _tmpEmailsRaw: String
                    _tmpEmailsRaw = _stmt.getText(_cursorIndexOfEmails)
                    val _tmpEmails: List<String>
                    _tmpEmails = collectionConverter.parseStringList(_tmpEmailsRaw)
                    val _tmpExtension: String?
                    if (_stmt.isNull(_cursorIndexOfExtension)) {
                        _tmpExtension = null
                    } else {
                        _tmpExtension = _stmt.getText(_cursorIndexOfExtension)
                    }
                    val _tmpFirstName: String?
                    if (_stmt.isNull(_cursorIndexOfFirstName)) {
                        _tmpFirstName = null
                    } else {
                        _tmpFirstName = _stmt.getText(_cursorIndexOfFirstName)
                    }
                    val _tmpGroupKeysRaw: String
                    _tmpGroupKeysRaw = _stmt.getText(_cursorIndexOfGroupKeys)
                    val _tmpGroupKeys: List<String>
                    _tmpGroupKeys = collectionConverter.parseStringList(_tmpGroupKeysRaw)
                    // id, key, state and type are non-null text columns, and the insert adapter
                    // binds them with bindText.
                    val _tmpId: String
                    _tmpId = _stmt.getText(_cursorIndexOfId)
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
                    }
                    val _tmpIsDialbot: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_cursorIndexOfIsDialbot)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_cursorIndexOfIsDialbot).toInt()
                    }
                    // This is a tri-state flag: NULL stays null, 0 is false, and any other value
                    // is true.
                    _tmpIsDialbot = _tmp_1?.let { it != 0 }
                    val _tmpIsShared: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_cursorIndexOfIsShared)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_cursorIndexOfIsShared).toInt()
                    }
                    _tmpIsShared = _tmp_2?.let { it != 0 }
                    val _tmpJobTitle: String?
                    if (_stmt.isNull(_cursorIndexOfJobTitle)) {
                        _tmpJobTitle = null
                    } else {
                        _tmpJobTitle = _stmt.getText(_cursorIndexOfJobTitle)
                    }
                    // Read from the same column as _key, so the contact built here has the same
                    // key as its map entry.
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_cursorIndexOfKey)
                    val _tmpLastName: String?
                    if (_stmt.isNull(_cursorIndexOfLastName)) {
                        _tmpLastName = null
                    } else {
                        _tmpLastName = _stmt.getText(_cursorIndexOfLastName)
                    }
                    val _tmpLocalId: String?
                    if (_stmt.isNull(_cursorIndexOfLocalId)) {
                        _tmpLocalId = null
                    } else {
                        _tmpLocalId = _stmt.getText(_cursorIndexOfLocalId)
                    }
                    val _tmpLocalUpdateTimestamp: Long
                    _tmpLocalUpdateTimestamp = _stmt.getLong(_cursorIndexOfLocalUpdateTimestamp)
                    val _tmpLocation: String?
                    if (_stmt.isNull(_cursorIndexOfLocation)) {
                        _tmpLocation = null
                    } else {
                        _tmpLocation = _stmt.getText(_cursorIndexOfLocation)
                    }
                    val _tmpOwner: String?
                    if (_stmt.isNull(_cursorIndexOfOwner)) {
                        _tmpOwner = null
                    } else {
                        _tmpOwner = _stmt.getText(_cursorIndexOfOwner)
                    }
                    val _tmpPhonesRaw: String
                    _tmpPhonesRaw = _stmt.getText(_cursorIndexOfPhones)
                    val _tmpPhones: List<String>
                    _tmpPhones = collectionConverter.parseStringList(_tmpPhonesRaw)
                    val _tmpPresence: String?
                    if (_stmt.isNull(_cursorIndexOfPresence)) {
                        _tmpPresence = null
                    } else {
                        _tmpPresence = _stmt.getText(_cursorIndexOfPresence)
                    }
                    val _tmpPrimaryEmail: String?
                    if (_stmt.isNull(_cursorIndexOfPrimaryEmail)) {
                        _tmpPrimaryEmail = null
                    } else {
                        _tmpPrimaryEmail = _stmt.getText(_cursorIndexOfPrimaryEmail)
                    }
                    val _tmpPrimaryFax: String?
                    if (_stmt.isNull(_cursorIndexOfPrimaryFax)) {
                        _tmpPrimaryFax = null
                    } else {
                        _tmpPrimaryFax = _stmt.getText(_cursorIndexOfPrimaryFax)
                    }
                    val _tmpPrimaryPhone: String?
                    if (_stmt.isNull(_cursorIndexOfPrimaryPhone)) {
                        _tmpPrimaryPhone = null
                    } else {
                        _tmpPrimaryPhone = _stmt.getText(_cursorIndexOfPrimaryPhone)
                    }
                    val _tmpShortName: String?
                    if (_stmt.isNull(_cursorIndexOfShortName)) {
                        _tmpShortName = null
                    } else {
                        _tmpShortName = _stmt.getText(_cursorIndexOfShortName)
                    }
                    val _tmpState: String
                    _tmpState = _stmt.getText(_cursorIndexOfState)
                    val _tmpStatusMessage: String?
                    if (_stmt.isNull(_cursorIndexOfStatusMessage)) {
                        _tmpStatusMessage = null
                    } else {
                        _tmpStatusMessage = _stmt.getText(_cursorIndexOfStatusMessage)
                    }
                    val _tmpTimezone: String?
                    if (_stmt.isNull(_cursorIndexOfTimezone)) {
                        _tmpTimezone = null
                    } else {
                        _tmpTimezone = _stmt.getText(_cursorIndexOfTimezone)
                    }
                    val _tmpTimezoneLongFormat: String?
                    if (_stmt.isNull(_cursorIndexOfTimezoneLongFormat)) {
                        _tmpTimezoneLongFormat = null
                    } else {
                        _tmpTimezoneLongFormat = _stmt.getText(_cursorIndexOfTimezoneLongFormat)
                    }
                    val _tmpType: String
                    _tmpType = _stmt.getText(_cursorIndexOfType)
                    val _tmpUrlsRaw: String
                    _tmpUrlsRaw = _stmt.getText(_cursorIndexOfUrls)
                    val _tmpUrls: List<String>
                    _tmpUrls = collectionConverter.parseStringList(_tmpUrlsRaw)
                    val _tmpUserId: Long?
                    if (_stmt.isNull(_cursorIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getLong(_cursorIndexOfUserId)
                    }
                    // usersOnly is a non-null flag, read without an isNull check. The insert
                    // adapter writes it as 1 or 0.
                    val _tmpUsersOnly: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_cursorIndexOfUsersOnly).toInt()
                    _tmpUsersOnly = _tmp_3 != 0
                    val _tmpVmDisabled: Boolean?
                    val _tmp_4: Int?
                    if (_stmt.isNull(_cursorIndexOfVmDisabled)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_cursorIndexOfVmDisabled).toInt()
                    }
                    _tmpVmDisabled = _tmp_4?.let { it != 0 }
                    // Replaces the null placeholder. If two rows share a key, the later row wins.
                    _map[_key] =
                        BaseContact(
                            companyId = _tmpCompanyId,
                            companyName = _tmpCompanyName,
                            contactId = _tmpContactId,
                            dateModified = _tmpDateModified,
                            dialString = _tmpDialString,
                            dids = _tmpDids,
                            displayName = _tmpDisplayName,
                            displayPrimaryFax = _tmpDisplayPrimaryFax,
                            displayPrimaryPhone = _tmpDisplayPrimaryPhone,
                            editable = _tmpEditable,
                            emails = _tmpEmails,
                            extension = _tmpExtension,
                            firstName = _tmpFirstName,
                            groupKeys = _tmpGroupKeys,
                            id = _tmpId,
                            imageUrl = _tmpImageUrl,
                            isDialbot = _tmpIsDialbot,
                            isShared = _tmpIsShared,
                            jobTitle = _tmpJobTitle,
                            key = _tmpKey_1,
                            lastName = _tmpLastName,
                            localId = _tmpLocalId,
                            localUpdateTimestamp = _tmpLocalUpdateTimestamp,
                            location = _tmpLocation,
                            owner = _tmpOwner,
                            phones = _tmpPhones,
                            presence = _tmpPresence,
                            primaryEmail = _tmpPrimaryEmail,
                            primaryFax = _tmpPrimaryFax,
                            primaryPhone = _tmpPrimaryPhone,
                            shortName = _tmpShortName,
                            state = _tmpState,
                            statusMessage = _tmpStatusMessage,
                            timezone = _tmpTimezone,
                            timezoneLongFormat = _tmpTimezoneLongFormat,
                            type = _tmpType,
                            urls = _tmpUrls,
                            userId = _tmpUserId,
                            usersOnly = _tmpUsersOnly,
                            vmDisabled = _tmpVmDisabled,
                        )
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends to the sets created in the first pass. A key can have many rows here, so the sets
     * grow instead of being replaced.
     */
    private fun loadContactAssistants(_connection: SQLiteConnection, _map: MutableMap<String, MutableSet<ContactAssistant>?>) {
        if (_map.isEmpty()) return
        if (_map.size > 999) {
            // isRelationCollection is true because each key can map to several assistants.
            recursiveFetchMap(_map, isRelationCollection = true) { _tmpMap ->
                loadContactAssistants(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append(
            "SELECT `key`,`assistantKey` FROM `ContactAssistant` WHERE `key` IN ("
        )
        val _inputSize = _map.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // The key column is at index 0, so this lookup and _cursorIndexOfKey point at the same
            // column.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "key")
            if (_itemKeyIndex == -1) {
                return
            }
            val _cursorIndexOfKey: Int = 0
            val _cursorIndexOfAssistantKey: Int = 1
            while (_stmt.step()) {
                val _key: String = _stmt.getText(_itemKeyIndex)
                // get returns null for a key outside this map. queryContactsWithDetails gives
                // every requested key a set, so rows for those keys are never skipped.
                val _tmpRelation: MutableSet<ContactAssistant>? = _map.get(_key)
                // Rows whose key is not in the map, or whose entry is null, are skipped.
                if (_tmpRelation != null) {
                    val _item_1: ContactAssistant
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_cursorIndexOfKey)
                    val _tmpAssistantKey: String
                    _tmpAssistantKey = _stmt.getText(_cursorIndexOfAssistantKey)
                    // Built from the row's key and assistantKey, in constructor order.
                    _item_1 = ContactAssistant(_tmpKey, _tmpAssistantKey)
                    // The set is a LinkedHashSet from the first pass, so the result keeps the
                    // order of the rows as they were read.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Same pattern as loadContactAssistants, but for ContactExecutive rows keyed by `key`.
     */
    private fun loadContactExecutives(_connection: SQLiteConnection, _map: MutableMap<String, MutableSet<ContactExecutive>?>) {
        if (_map.isEmpty()) return
        if (_map.size > 999) {
            recursiveFetchMap(_map, isRelationCollection = true) { _tmpMap ->
                loadContactExecutives(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        // Reads the contact key and executiveKey. A key's set grows by one row each time a row for
        // it is read.
        _stringBuilder.append(
            "SELECT `key`,`executiveKey` FROM `ContactExecutive` WHERE `key` IN ("
        )
        val _inputSize = _map.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // If the statement has no key column, the method returns before stepping and the sets
            // stay empty. The finally block still closes the statement.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "key")
            if (_itemKeyIndex == -1) {
                return
            }
            val _cursorIndexOfKey: Int = 0
            val _cursorIndexOfExecutiveKey: Int = 1
            while (_stmt.step()) {
                val _key: String = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: MutableSet<ContactExecutive>? = _map.get(_key)
                if (_tmpRelation != null) {
                    val _item_1: ContactExecutive
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_cursorIndexOfKey)
                    val _tmpExecutiveKey: String
                    _tmpExecutiveKey = _stmt.getText(_cursorIndexOfExecutiveKey)
                    // Built from key and executiveKey and added to the LinkedHashSet created in
                    // queryContactsWithDetails, so row order is kept.
                    _item_1 = ContactExecutive(_tmpKey, _tmpExecutiveKey)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Replaces each null placeholder with the matching ContactWorkingHours. A key with several
     * rows keeps the last one read.
     */
    private fun loadWorkingHours(_connection: SQLiteConnection, _map: MutableMap<String, ContactWorkingHours?>) {
        if (_map.isEmpty()) return
        if (_map.size > 999) {
            // isRelationCollection is false because each key maps to at most one
            // ContactWorkingHours.
            recursiveFetchMap(_map, isRelationCollection = false) { _tmpMap ->
                loadWorkingHours(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append(
            "SELECT `key`,`workingHours` FROM `ContactWorkingHours` WHERE `key` IN ("
        )
        val _inputSize = _map.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // key is at index 0, the same column _cursorIndexOfKey reads.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "key")
            if (_itemKeyIndex == -1) {
                return
            }
            val _cursorIndexOfKey: Int = 0
            val _cursorIndexOfWorkingHours: Int = 1
            while (_stmt.step()) {
                val _key: String = _stmt.getText(_itemKeyIndex)
                // Uses containsKey rather than a null check, because the entries hold null
                // placeholders until they are filled.
                if (_map.containsKey(_key)) {
                    val _item_1: ContactWorkingHours
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_cursorIndexOfKey)
                    val _tmpWorkingHours: WorkingHours
                    val _tmp: String
                    _tmp = _stmt.getText(_cursorIndexOfWorkingHours)
                    // The stored text must parse to WorkingHours. A value the converter returns
                    // null for fails the whole query rather than yielding a contact without hours.
                    val _tmp_1: WorkingHours? = collectionConverter.parseWorkingHours(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'com.garbeno.core.`data`.store.model.WorkingHours', but it was NULL.")
                    } else {
                        _tmpWorkingHours = _tmp_1
                    }
                    _item_1 = ContactWorkingHours(_tmpKey, _tmpWorkingHours)
                    _map[_key] = _item_1
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * PhoneNumber rows are matched on their contactKey column, not on `key`, unlike the other
     * relation tables.
     */
    private fun loadPhoneNumbers(_connection: SQLiteConnection, _map: MutableMap<String, MutableList<PhoneNumber>?>) {
        // An empty map prepares no statement. Above 999 keys, the map is split with
        // isRelationCollection true, since a contact can have several numbers.
        if (_map.isEmpty()) return
        if (_map.size > 999) {
            recursiveFetchMap(_map, isRelationCollection = true) { _tmpMap ->
                loadPhoneNumbers(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append(
            "SELECT " +
                "`areaCode`,`country`,`display`,`isTollfree`,`label`," +
                "`labelEdited`,`messages_notification`,`number`,`contactKey` " +
                "FROM `PhoneNumber` WHERE `contactKey` IN ("
        )
        val _inputSize = _map.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // The lookup column is contactKey, which also sits at index 8 in the SELECT.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "contactKey")
            if (_itemKeyIndex == -1) {
                return
            }
            val _cursorIndexOfAreaCode: Int = 0
            val _cursorIndexOfCountry: Int = 1
            val _cursorIndexOfDisplay: Int = 2
            // isTollfree, labelEdited and messages_notification are non-null integer flags, where
            // any non-zero value is true.
            val _cursorIndexOfIsTollfree: Int = 3
            val _cursorIndexOfLabel: Int = 4
            val _cursorIndexOfLabelEdited: Int = 5
            val _cursorIndexOfMessagesNotification: Int = 6
            val _cursorIndexOfNumber: Int = 7
            val _cursorIndexOfContactKey: Int = 8
            while (_stmt.step()) {
                val _key: String = _stmt.getText(_itemKeyIndex)
                // get returns the list built in queryContactsWithDetails, or null for a key not in
                // this map.
                val _tmpRelation: MutableList<PhoneNumber>? = _map.get(_key)
                if (_tmpRelation != null) {
                    val _item_1: PhoneNumber
                    val _tmpAreaCode: String?
                    if (_stmt.isNull(_cursorIndexOfAreaCode)) {
                        _tmpAreaCode = null
                    } else {
                        _tmpAreaCode = _stmt.getText(_cursorIndexOfAreaCode)
                    }
                    val _tmpCountry: String?
                    if (_stmt.isNull(_cursorIndexOfCountry)) {
                        _tmpCountry = null
                    } else {
                        _tmpCountry = _stmt.getText(_cursorIndexOfCountry)
                    }
                    val _tmpDisplay: String?
                    if (_stmt.isNull(_cursorIndexOfDisplay)) {
                        _tmpDisplay = null
                    } else {
                        _tmpDisplay = _stmt.getText(_cursorIndexOfDisplay)
                    }
                    val _tmpIsTollfree: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_cursorIndexOfIsTollfree).toInt()
                    _tmpIsTollfree = _tmp != 0
                    val _tmpLabel: String?
                    if (_stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null
                    } else {
                        _tmpLabel = _stmt.getText(_cursorIndexOfLabel)
                    }
                    val _tmpLabelEdited: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_cursorIndexOfLabelEdited).toInt()
                    _tmpLabelEdited = _tmp_1 != 0
                    val _tmpMessagesNotification: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_cursorIndexOfMessagesNotification).toInt()
                    _tmpMessagesNotification = _tmp_2 != 0
                    // number and contactKey are non-null and read with getText directly. areaCode,
                    // country, display and label may be NULL.
                    val _tmpNumber: String
                    _tmpNumber = _stmt.getText(_cursorIndexOfNumber)
                    val _tmpContactKey: String
                    _tmpContactKey = _stmt.getText(_cursorIndexOfContactKey)
                    _item_1 = PhoneNumber(
                        areaCode = _tmpAreaCode,
                        country = _tmpCountry,
                        display = _tmpDisplay,
                        isTollfree = _tmpIsTollfree,
                        label = _tmpLabel,
                        labelEdited = _tmpLabelEdited,
                        messages_notification = _tmpMessagesNotification,
                        number = _tmpNumber,
                        contactKey = _tmpContactKey,
                    )
                    // Appended in the order the rows were read. Duplicates are kept, since the
                    // collection is a list.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

  public companion object {
    /**
     * The tables whose changes re-run the detail flows: the two in the main SELECT and the four
     * the loaders read. A change to a table left out of this list would not re-run those flows.
     */
    private val DETAIL_TABLES: Array<String> = arrayOf("ContactAssistant", "ContactExecutive", "PhoneNumber", "ContactWorkingHours", "BaseContact", "ContactAffinity")

    /**
     * Fetches the CollectionConverter registered with the database. A database without one makes
     * this throw when the lazy field is first read.
     */
    private fun loadCollectionConverter(db: RoomDatabase): CollectionConverter =
        db.getTypeConverter(CollectionConverter::class) ?: error("Required value was null.")

    /**
     * Lists the converter classes this DAO takes from the database through getTypeConverter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = listOf(CollectionConverter::class)
  }
}
