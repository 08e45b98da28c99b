package co.renmetor.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import co.renmetor.db.dao.ActiveCallFeedItemDao
import co.renmetor.db.dao.ActiveCallFeedItemDao_Impl
import co.renmetor.db.dao.CoachingDao
import co.renmetor.db.dao.CoachingDao_Impl
import co.renmetor.db.dao.ContactDao
import co.renmetor.db.dao.ContactDao_Impl
import co.renmetor.db.dao.ContactNameViewDao
import co.renmetor.db.dao.ContactNameViewDao_Impl
import co.renmetor.db.dao.ContactQueryDao
import co.renmetor.db.dao.ContactQueryDao_Impl
import co.renmetor.db.dao.ContactTagDao
import co.renmetor.db.dao.ContactTagDao_Impl
import co.renmetor.db.dao.ConvFeedItemDao
import co.renmetor.db.dao.ConvFeedItemDao_Impl
import co.renmetor.db.dao.EventFeedItemDao
import co.renmetor.db.dao.EventFeedItemDao_Impl
import co.renmetor.db.dao.FeedItemDao
import co.renmetor.db.dao.FeedItemDao_Impl
import co.renmetor.db.dao.GroupDao
import co.renmetor.db.dao.GroupDao_Impl
import co.renmetor.db.dao.GroupOperatorViewDao
import co.renmetor.db.dao.GroupOperatorViewDao_Impl
import co.renmetor.db.dao.HelpdeskDao
import co.renmetor.db.dao.HelpdeskDao_Impl
import co.renmetor.db.dao.HomeContactDao
import co.renmetor.db.dao.HomeContactDao_Impl
import co.renmetor.db.dao.InteractionDao
import co.renmetor.db.dao.InteractionDao_Impl
import co.renmetor.db.dao.PhoneNumberDao
import co.renmetor.db.dao.PhoneNumberDao_Impl
import co.renmetor.db.dao.ProfileContactDao
import co.renmetor.db.dao.ProfileContactDao_Impl
import co.renmetor.db.dao.ProfileEventDao
import co.renmetor.db.dao.ProfileEventDao_Impl
import co.renmetor.db.dao.ProfileGdocDao
import co.renmetor.db.dao.ProfileGdocDao_Impl
import co.renmetor.db.dao.ProfileGmailDao
import co.renmetor.db.dao.ProfileGmailDao_Impl
import co.renmetor.db.dao.SalesforceDao
import co.renmetor.db.dao.SalesforceDao_Impl
import co.renmetor.db.dao.ShadowMappingDao
import co.renmetor.db.dao.ShadowMappingDao_Impl
import co.renmetor.db.dao.SimpleContactDao
import co.renmetor.db.dao.SimpleContactDao_Impl
import co.renmetor.db.dao.TraineeDao
import co.renmetor.db.dao.TraineeDao_Impl
import co.renmetor.db.dao.UserDao
import co.renmetor.db.dao.UserDao_Impl
import co.renmetor.db.dao.UserDeviceDao
import co.renmetor.db.dao.UserDeviceDao_Impl
import kotlin.reflect.KClass

/**
 * Makes the legacy store at version 52 with the tables that its DAOs read and write: the contact
 * columns of the entities, the contact and User tables' unread, inbox, muted, statusMessage,
 * office, operatorGroups and connectedEndpoint, the salesforce and profile-integration columns, and the key columns of the other tables. MigrationKt's steps start
 * from tables this schema does not have, so none is registered with it.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "ktlint:standard:class-naming", "ktlint:standard:property-naming", "ktlint:standard:function-naming"])
internal class DaoClient_Impl : DaoClient() {
  private val activeCallFeedItemDao_LazyImpl: Lazy<ActiveCallFeedItemDao> = lazy { ActiveCallFeedItemDao_Impl(this) }
  private val coachingDao_LazyImpl: Lazy<CoachingDao> = lazy { CoachingDao_Impl(this) }
  private val contactDao_LazyImpl: Lazy<ContactDao> = lazy { ContactDao_Impl(this) }
  private val contactNameViewDao_LazyImpl: Lazy<ContactNameViewDao> = lazy { ContactNameViewDao_Impl(this) }
  private val contactQueryDao_LazyImpl: Lazy<ContactQueryDao> = lazy { ContactQueryDao_Impl(this) }
  private val contactTagDao_LazyImpl: Lazy<ContactTagDao> = lazy { ContactTagDao_Impl(this) }
  private val convFeedItemDao_LazyImpl: Lazy<ConvFeedItemDao> = lazy { ConvFeedItemDao_Impl(this) }
  private val eventFeedItemDao_LazyImpl: Lazy<EventFeedItemDao> = lazy { EventFeedItemDao_Impl(this) }
  private val feedItemDao_LazyImpl: Lazy<FeedItemDao> = lazy { FeedItemDao_Impl(this) }
  private val groupDao_LazyImpl: Lazy<GroupDao> = lazy { GroupDao_Impl(this) }
  private val groupOperatorViewDao_LazyImpl: Lazy<GroupOperatorViewDao> = lazy { GroupOperatorViewDao_Impl(this) }
  private val helpdeskDao_LazyImpl: Lazy<HelpdeskDao> = lazy { HelpdeskDao_Impl(this) }
  private val homeContactDao_LazyImpl: Lazy<HomeContactDao> = lazy { HomeContactDao_Impl(this) }
  private val interactionDao_LazyImpl: Lazy<InteractionDao> = lazy { InteractionDao_Impl(this) }
  private val phoneNumberDao_LazyImpl: Lazy<PhoneNumberDao> = lazy { PhoneNumberDao_Impl(this) }
  private val profileContactDao_LazyImpl: Lazy<ProfileContactDao> = lazy { ProfileContactDao_Impl(this) }
  private val profileEventDao_LazyImpl: Lazy<ProfileEventDao> = lazy { ProfileEventDao_Impl(this) }
  private val profileGdocDao_LazyImpl: Lazy<ProfileGdocDao> = lazy { ProfileGdocDao_Impl(this) }
  private val profileGmailDao_LazyImpl: Lazy<ProfileGmailDao> = lazy { ProfileGmailDao_Impl(this) }
  private val salesforceDao_LazyImpl: Lazy<SalesforceDao> = lazy { SalesforceDao_Impl(this) }
  private val shadowMappingDao_LazyImpl: Lazy<ShadowMappingDao> = lazy { ShadowMappingDao_Impl(this) }
  private val simpleContactDao_LazyImpl: Lazy<SimpleContactDao> = lazy { SimpleContactDao_Impl(this) }
  private val traineeDao_LazyImpl: Lazy<TraineeDao> = lazy { TraineeDao_Impl(this) }
  private val userDao_LazyImpl: Lazy<UserDao> = lazy { UserDao_Impl(this) }
  private val userDeviceDao_LazyImpl: Lazy<UserDeviceDao> = lazy { UserDeviceDao_Impl(this) }

  override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(version = 52, identityHash = IDENTITY_HASH, legacyIdentityHash = IDENTITY_HASH) {
      public override fun createAllTables(connection: SQLiteConnection) {
        TABLES.forEach { connection.execSQL(it.createSql()) }
        connection.execSQL("CREATE VIEW IF NOT EXISTS `ActiveCallFeedItem` AS $ACTIVE_CALL_FEED_ITEM_VIEW")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP VIEW IF EXISTS `ActiveCallFeedItem`")
        TABLES.forEach { connection.execSQL("DROP TABLE IF EXISTS `${it.name}`") }
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Compares each table's live columns with the expected ones and stops at the first table
      // that differs.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        for (table in TABLES) {
          val _columns: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
          table.columns.forEach { column ->
            _columns.put(column.name, TableInfo.Column(column.name, column.type, column.notNull, table.primaryKey.indexOf(column.name) + 1, column.defaultValue, 1))
          }
          val _info: TableInfo = TableInfo(table.name, _columns, mutableSetOf<TableInfo.ForeignKey>(), mutableSetOf<TableInfo.Index>())
          val _existing: TableInfo = TableInfo.read(connection, table.name)
          if (!_info.equals(_existing)) {
            return RoomOpenDelegate.ValidationResult(false, "${table.name}.\n Expected:\n$_info\n Found:\n$_existing")
          }
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
    _viewTables.put("activecallfeeditem", setOf("feeditem", "contact"))
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, *TABLES.map { it.name }.toTypedArray())
  }

  /** Empties every table; there are no foreign keys to switch off first. */
  public override fun clearAllTables() {
    super.performClear(false, *TABLES.map { it.name }.toTypedArray())
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _list: MutableList<Migration> = mutableListOf<Migration>()
    return _list
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _set: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _set
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _result: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>()
    _result.put(ContactDao::class, ContactDao_Impl.getRequiredConverters())
    _result.put(UserDao::class, UserDao_Impl.getRequiredConverters())
    return _result
  }

  public override fun activeCallFeedItemDao(): ActiveCallFeedItemDao = activeCallFeedItemDao_LazyImpl.value
  public override fun coachingDao(): CoachingDao = coachingDao_LazyImpl.value
  public override fun contactDao(): ContactDao = contactDao_LazyImpl.value
  public override fun contactNameViewDao(): ContactNameViewDao = contactNameViewDao_LazyImpl.value
  public override fun contactQueryDao(): ContactQueryDao = contactQueryDao_LazyImpl.value
  public override fun contactTagDao(): ContactTagDao = contactTagDao_LazyImpl.value
  public override fun convFeedItemDao(): ConvFeedItemDao = convFeedItemDao_LazyImpl.value
  public override fun eventFeedItemDao(): EventFeedItemDao = eventFeedItemDao_LazyImpl.value
  public override fun feedItemDao(): FeedItemDao = feedItemDao_LazyImpl.value
  public override fun groupDao(): GroupDao = groupDao_LazyImpl.value
  public override fun groupOperatorViewDao(): GroupOperatorViewDao = groupOperatorViewDao_LazyImpl.value
  public override fun helpdeskDao(): HelpdeskDao = helpdeskDao_LazyImpl.value
  public override fun homeContactDao(): HomeContactDao = homeContactDao_LazyImpl.value
  public override fun interactionDao(): InteractionDao = interactionDao_LazyImpl.value
  public override fun phoneNumberDao(): PhoneNumberDao = phoneNumberDao_LazyImpl.value
  public override fun profileContactDao(): ProfileContactDao = profileContactDao_LazyImpl.value
  public override fun profileEventDao(): ProfileEventDao = profileEventDao_LazyImpl.value
  public override fun profileGdocDao(): ProfileGdocDao = profileGdocDao_LazyImpl.value
  public override fun profileGmailDao(): ProfileGmailDao = profileGmailDao_LazyImpl.value
  public override fun salesforceDao(): SalesforceDao = salesforceDao_LazyImpl.value
  public override fun shadowMappingDao(): ShadowMappingDao = shadowMappingDao_LazyImpl.value
  public override fun simpleContactDao(): SimpleContactDao = simpleContactDao_LazyImpl.value
  public override fun traineeDao(): TraineeDao = traineeDao_LazyImpl.value
  public override fun userDao(): UserDao = userDao_LazyImpl.value
  public override fun userDeviceDao(): UserDeviceDao = userDeviceDao_LazyImpl.value

  private class Column(val name: String, val type: String, val notNull: Boolean, val defaultValue: String? = null)

  private class Table(val name: String, val primaryKey: List<String>, vararg val columns: Column) {
    fun createSql(): String = "CREATE TABLE IF NOT EXISTS `$name` (" +
        columns.joinToString(", ") { c ->
          "`${c.name}` ${c.type}" + (if (c.notNull) " NOT NULL" else "") + (c.defaultValue?.let { " DEFAULT $it" } ?: "")
        } + ", PRIMARY KEY(" + primaryKey.joinToString(", ") { "`$it`" } + "))"
  }

  private companion object {
    private val CONTACT_COLUMNS: Array<Column> = arrayOf(
      Column("keyPlusTarget", "TEXT", true), Column("key", "TEXT", true), Column("targetKey", "TEXT", true),
      Column("shortKey", "TEXT", false), Column("contactId", "TEXT", false), Column("displayName", "TEXT", true),
      Column("imageUrl", "TEXT", false), Column("state", "TEXT", false), Column("type", "TEXT", false),
      Column("companyId", "TEXT", false), Column("unread", "INTEGER", true, "0"), Column("inbox", "INTEGER", true, "1"),
    )

    private val TABLES: List<Table> = listOf(
      Table("contact", listOf("keyPlusTarget"), *CONTACT_COLUMNS),
      Table("User", listOf("keyPlusTarget"), *CONTACT_COLUMNS, Column("muted", "INTEGER", true, "0"), Column("statusMessage", "TEXT", false),
        Column("office", "TEXT", false), Column("operatorGroups", "TEXT", false), Column("connectedEndpoint", "TEXT", false),
        Column("country", "TEXT", false), Column("remoteService", "TEXT", false), Column("contactService", "TEXT", false)),
      Table("phonenumber", listOf("id"), Column("id", "TEXT", true), Column("contactKeyPlusTarget", "TEXT", false),
        Column("number", "TEXT", false), Column("label", "TEXT", false), Column("country", "TEXT", false)),
      Table("feeditem", listOf("feedKey"), Column("feedKey", "TEXT", true), Column("key", "TEXT", false),
        Column("targetKey", "TEXT", false), Column("contactKeyPlusTarget", "TEXT", false), Column("feedType", "TEXT", false),
        Column("text", "TEXT", false), Column("feedDate", "INTEGER", true, "0"), Column("isCall", "INTEGER", true, "0"),
        Column("isUnread", "INTEGER", true, "0"), Column("isFlagged", "INTEGER", true, "0"), Column("state", "TEXT", false),
        // The columns of a call in progress that the ActiveCallFeedItem view reads (its participants as JSON).
        Column("id", "TEXT", false), Column("category", "TEXT", false), Column("dateConnected", "INTEGER", true, "0"),
        Column("displayExternalEndpoint", "TEXT", false), Column("entryPointTargetKey", "TEXT", false), Column("isCoach", "INTEGER", true, "0"),
        Column("isCoachable", "INTEGER", true, "0"), Column("isMissed", "INTEGER", true, "0"), Column("isVideo", "INTEGER", true, "0"),
        Column("operatorTarget", "TEXT", false), Column("participants", "TEXT", false), Column("targetShortKey", "TEXT", false)),
      Table("trainee", listOf("key"), Column("key", "TEXT", true)),
      Table("group", listOf("id"), Column("id", "TEXT", true), Column("displayName", "TEXT", false),
        Column("name", "TEXT", false), Column("type", "TEXT", false)),
      Table("helpdesk", listOf("contactKey", "service"), Column("contactKey", "TEXT", true), Column("service", "TEXT", true),
        Column("tickets", "TEXT", false)),
      // The salesforce table as MIGRATION_35_36 creates it; the profile integrations' tables with their entities' columns.
      Table("salesforce", listOf("contactKey", "targetKey"), Column("contactKey", "TEXT", true), Column("targetKey", "TEXT", true),
        *listOf("id", "triedSalesforceId", "company").map { Column(it, "TEXT", false) }.toTypedArray(), Column("isConnected", "INTEGER", true),
        *listOf("imageUrl", "instanceUrl", "line1", "line2", "name", "ownerName", "source", "status").map { Column(it, "TEXT", false) }.toTypedArray(),
        Column("timestamp", "INTEGER", false), *listOf("title", "type", "url", "people", "activityHistory", "openActivities", "opportunities",
          "taskTypeValues").map { Column(it, "TEXT", false) }.toTypedArray()),
      Table("interaction", listOf("contactKey", "targetKey"), Column("contactKey", "TEXT", true), Column("targetKey", "TEXT", true),
        Column("text", "TEXT", false)),
      Table("ProfileGmail", listOf("id"), Column("id", "TEXT", true), Column("contactKey", "TEXT", true), Column("service", "TEXT", true),
        Column("subject", "TEXT", false), Column("date", "INTEGER", true)),
      Table("ProfileGdoc", listOf("id"), Column("id", "TEXT", true), Column("contactKey", "TEXT", true), Column("service", "TEXT", true),
        Column("title", "TEXT", false), Column("url", "TEXT", false)),
      Table("ProfileEvent", listOf("id"), Column("id", "TEXT", true), Column("contactKey", "TEXT", true), Column("service", "TEXT", true),
        Column("title", "TEXT", false), Column("start", "INTEGER", true), Column("end", "INTEGER", true), Column("isCurrent", "INTEGER", true, "0")),
      // The shadow mappings as MIGRATION_17_18 creates them; ShadowMappingTableMigratorImpl copies them into the core store.
      Table("shadowmapping", listOf("id"), Column("id", "TEXT", true), Column("country", "TEXT", false), Column("date", "INTEGER", true),
        Column("externalEndpoint", "TEXT", true), Column("shadowDid", "TEXT", true), Column("targetKey", "TEXT", false), Column("userId", "INTEGER", true)),
    )

    /** The ActiveCallFeedItem view as MigrationKt's MIGRATION_49_50 makes it (a call in progress and its contact's name). */
    private val ACTIVE_CALL_FEED_ITEM_VIEW: String = """
          SELECT fi.category, fi.dateConnected, fi.displayExternalEndpoint, c.displayName, 
          fi.entryPointTargetKey, fi.feedType, fi.id, fi.isCoach, fi.isCoachable, fi.isMissed, 
          fi.isVideo, fi.operatorTarget, fi.participants, fi.state, fi.targetKey, 
          fi.targetShortKey FROM feeditem fi INNER JOIN contact c 
          ON fi.contactKeyPlusTarget = c.keyPlusTarget GROUP BY fi.id
          """.trimIndent().replace("\n", "").trimIndent()

    /** Changes with any table's statement, so a file made from another schema is not taken for this one. */
    private val IDENTITY_HASH: String = java.security.MessageDigest.getInstance("MD5")
        .digest(TABLES.joinToString(";") { it.createSql() }.toByteArray())
        .joinToString("") { "%02x".format(it) }
  }
}
