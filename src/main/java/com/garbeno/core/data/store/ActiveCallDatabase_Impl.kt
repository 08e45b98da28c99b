/*
 * Implements a Room database whose schema is a single table, ActiveCall, with a unique index on
 * id, at schema version 1. The open delegate from createOpenDelegate creates the table, its index
 * and room_master_table on a new file. On later opens its onValidateSchema rebuilds the expected
 * layout in memory and compares it with the layout read back from the connection. onOpen hands the
 * connection to the inherited invalidation tracker, which createInvalidationTracker set up to
 * watch ActiveCall alone. The DAO is built on first request and then reused. Auto-migrations and
 * their specs are empty, and the required type converters are taken from ActiveCallDao_Impl.
 */
package com.garbeno.core.data.store

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.garbeno.core.data.store.dao.ActiveCallDao
import com.garbeno.core.data.store.dao.ActiveCallDao_Impl
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.reflect.KClass

/**
 * Everything Room needs to open, check and clear the database is supplied by overriding members of
 * ActiveCallDatabase; the only table name any member here refers to is ActiveCall.
 */
class ActiveCallDatabase_Impl : ActiveCallDatabase() {
    /**
     * Kotlin's lazy defaults to synchronized mode, so threads that race on the first
     * getActiveCallDao still share one DAO instance, and nothing is built until that first call.
     */
    private val daoProvider: Lazy<ActiveCallDao> = lazy {
        createActiveCallDao(
            this@ActiveCallDatabase_Impl
        )
    }
    /**
     * Gives the DAO a reference to this database so its queries run through the database's
     * connections; called only from the lazy block above, so it runs at most once per database
     * instance.
     */
    private fun createActiveCallDao(org: ActiveCallDatabase_Impl): ActiveCallDao_Impl {
        return ActiveCallDao_Impl(org)
    }

    /**
     * Lets the inherited database code prepare the invalidation tracker on the connection that was
     * just opened; without this step, change observers on ActiveCall would not be wired to that
     * connection.
     */
    private fun runOpenCallback(org: ActiveCallDatabase_Impl, connection: SQLiteConnection) {
        org.internalInitInvalidationTracker(connection)
    }

    /**
     * Each call returns the same instance held by daoProvider rather than building a new DAO.
     */
    override fun getActiveCallDao(): ActiveCallDao {
        return daoProvider.value
    }

    /**
     * The number 1 is the schema version. The first string is the identity hash that
     * createAllTables writes into room_master_table. The second is passed as the delegate's legacy
     * identity hash. Changing the table layout without changing these values leaves the stored
     * hash and the code out of step.
     */
    protected override fun createOpenDelegate(): RoomOpenDelegate {
        return object: RoomOpenDelegate(1, "f12414136d5ddce1b50f460b87d4586a", "93a2d7ce1741b05ee45c6d61fb170cc6") {
            /**
             * Runs on a fresh database; every statement uses IF NOT EXISTS, so a repeated run does
             * not fail on objects that already exist.
             */
            public override fun createAllTables(connection:SQLiteConnection) {
                // Each column's declared type and NOT NULL flag must agree with the matching
                // TableInfo.Column in onValidateSchema. For example, contactKey TEXT NOT NULL
                // pairs with Column("contactKey", "TEXT", true, ...). uuid is the only PRIMARY KEY
                // column, which is why it alone gets primary key position 1 there.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ActiveCall` (`uuid` TEXT NOT NULL, " +
                        "`adminCallRecording` INTEGER, `adminCallRecordingOverride` INTEGER, " +
                        "`allowPauseRecording` INTEGER, `callAiActive` INTEGER, `callAiPausable` INTEGER, " +
                        "`callerIdVerification` TEXT, `contactKey` TEXT NOT NULL, `callType` TEXT, `dateStarted` " +
                        "INTEGER NOT NULL, `deviceType` TEXT, `direction` TEXT NOT NULL, `displayPhoneNumber` TEXT NOT " +
                        "NULL, `duration` INTEGER NOT NULL, `entryPointInternalEndpoint` TEXT, `entryPointCallId` " +
                        "INTEGER, `entryPointRecording` INTEGER, `entryPointTargetKey` TEXT, `entryPointTargetShortKey` " +
                        "TEXT, `errorCode` INTEGER NOT NULL, `externalLegId` TEXT, `e2eCallsTimestamp` TEXT NOT NULL, " +
                        "`groupRecordingToggleable` INTEGER NOT NULL, `hasCallAi` INTEGER, `id` INTEGER NOT NULL, " +
                        "`internalEndpoint` TEXT, `internalLegIds` TEXT NOT NULL, `isAutoRecording` INTEGER, " +
                        "`isEmergencyCall` INTEGER NOT NULL, `isCoachable` INTEGER, `isRecording` INTEGER NOT NULL, " +
                        "`lastModified` INTEGER NOT NULL, `participants` TEXT, `proxyTargetKey` TEXT, `proxyTargetShortKey` " +
                        "TEXT, `operatorKey` TEXT, `phoneNumber` TEXT NOT NULL, `targetKey` TEXT NOT NULL, `targetShortKey` " +
                        "TEXT, `transferTo` TEXT, `transferredFromKey` TEXT, `transferredToKey` TEXT, `localCallState` " +
                        "TEXT NOT NULL, `remoteCallState` TEXT NOT NULL, `dateConnected` INTEGER, `dateEnded` INTEGER, " +
                        "`dateFirstRang` INTEGER, `dateQueued` INTEGER, `dateRang` INTEGER, `companyId` INTEGER, " +
                        "`companyName` TEXT, `displayName` TEXT, `displayPrimaryPhone` TEXT, `imageUrl` TEXT, `jobTitle` " +
                        "TEXT, `key` TEXT, `primaryEmail` TEXT, `primaryPhone` TEXT, `shortName` TEXT, `type` TEXT, " +
                        "`entry_point_key` TEXT, `entry_point_short_key` TEXT, `entry_point_type` TEXT, `entry_point_abbr` " +
                        "TEXT, `entry_point_date_modified` INTEGER, `entry_point_display_name` TEXT, " +
                        "`entry_point_display_primary_phone` TEXT, `entry_point_display_uber_phone` TEXT, `entry_point_dial_string` " +
                        "TEXT, `entry_point_primary_email` TEXT, `entry_point_primary_phone` TEXT, `entry_point_uber_phone` " +
                        "TEXT, `entry_point_image_url` TEXT, `entry_point_office_id` INTEGER, `longitude` REAL, `latitude` " +
                        "REAL, `bssid` TEXT, `ssid` TEXT, `rssi` INTEGER, `transferred_fromkey` TEXT, `transferred_fromshortKey` " +
                        "TEXT, `transferred_fromtype` TEXT, `transferred_fromabbr` TEXT, `transferred_fromdateModified` " +
                        "INTEGER, `transferred_fromdisplayName` TEXT, `transferred_fromdisplayPrimaryPhone` TEXT, " +
                        "`transferred_fromdisplayUberPhone` TEXT, `transferred_fromdialString` TEXT, `transferred_fromprimaryEmail` " +
                        "TEXT, `transferred_fromprimaryPhone` TEXT, `transferred_fromuberPhone` TEXT, `transferred_fromimage_url` " +
                        "TEXT, `transferred_fromlocale` TEXT, `transferred_fromofficeId` INTEGER, PRIMARY KEY(`uuid`))")
                // The index name, uniqueness and column must match the TableInfo.Index built in
                // onValidateSchema. Index definitions are part of the equality check.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ActiveCall_id` ON `ActiveCall`" +
                        " (`id`)")
                // This bookkeeping table holds the identity hash so a later open can tell whether
                // the file was built for this schema.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                        "identity_hash TEXT)")
                // id is the PRIMARY KEY and always 42, so INSERT OR REPLACE overwrites one row
                // instead of adding another. The hash text must stay equal to the first string
                // passed to RoomOpenDelegate above.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42," +
                        " 'f12414136d5ddce1b50f460b87d4586a')")
            }

            /**
             * Only ActiveCall is dropped; room_master_table and the index are not named here, and
             * dropping the table takes its index with it in SQLite.
             */
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `ActiveCall`")
            }

            /**
             * No extra work is done after the tables are first created; the tables already come
             * from createAllTables.
             */
            public override fun onCreate(connection:SQLiteConnection) {

            }

            /**
             * The qualified this@ActiveCallDatabase_Impl is required because a plain this inside
             * the object expression would refer to the delegate, not the database.
             */
            public override fun onOpen(connection: SQLiteConnection) {
                runOpenCallback(this@ActiveCallDatabase_Impl, connection)
            }

            /**
             * Nothing runs after a migration; the layout is checked separately by
             * onValidateSchema.
             */
            public override fun onPostMigrate(connection:SQLiteConnection) {

            }

            /**
             * Removes full-text-search sync triggers before migrating so they cannot fire on
             * half-changed tables; this schema declares no FTS table, so there may be none to
             * remove.
             */
            public override fun onPreMigrate(connection:SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            /**
             * Returns a valid result only when the table read from the connection equals the
             * expected TableInfo; a false result carries an Expected/Found text that names the
             * entity class.
             */
            public override fun onValidateSchema(connection:SQLiteConnection):RoomOpenDelegate.ValidationResult {
                // A LinkedHashMap keeps insertion order, so the Expected text lists columns in the
                // same order as the CREATE TABLE statement, which makes a diff against the Found
                // text easier to read.
                val _columnsActiveCall: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                // Arguments are name, declared type, not-null flag, primary key position and
                // default value; uuid is the one column with position 1, matching PRIMARY
                // KEY(`uuid`).
                _columnsActiveCall.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
                // Nullable columns pass false for not-null and 0 for primary key position,
                // mirroring columns declared without NOT NULL in createAllTables.
                _columnsActiveCall.put("adminCallRecording", TableInfo.Column( "adminCallRecording", "INTEGER"
                        , false, 0, null, 1))
                _columnsActiveCall.put("adminCallRecordingOverride",
                        TableInfo.Column("adminCallRecordingOverride", "INTEGER" , false, 0, null, 1))
                _columnsActiveCall.put("allowPauseRecording",
                        TableInfo.Column("allowPauseRecording", "INTEGER", false, 0, null, 1))
                _columnsActiveCall.put("callAiActive",
                        TableInfo.Column("callAiActive", "INTEGER", false, 0, null, 1))
                _columnsActiveCall.put("callAiPausable",
                        TableInfo.Column("callAiPausable", "INTEGER", false, 0, null, 1))
                _columnsActiveCall.put("callerIdVerification",
                        TableInfo.Column("callerIdVerification", "TEXT", false, 0, null, 1))
                // Not-null here is true, so the live column must carry NOT NULL; if it lacks it,
                // validation fails even though the type matches.
                _columnsActiveCall.put("contactKey",
                        TableInfo.Column("contactKey", "TEXT", true, 0, null, 1))
                _columnsActiveCall.put("callType",
                        TableInfo.Column("callType", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("dateStarted",
                        TableInfo.Column("dateStarted", "INTEGER", true, 0, null, 1))
                _columnsActiveCall.put("deviceType",
                        TableInfo.Column("deviceType", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("direction",
                        TableInfo.Column("direction", "TEXT", true, 0, null, 1))
                _columnsActiveCall.put("displayPhoneNumber",
                        TableInfo.Column("displayPhoneNumber", "TEXT", true, 0, null, 1))
                _columnsActiveCall.put("duration",
                        TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
                _columnsActiveCall.put("entryPointInternalEndpoint",
                        TableInfo.Column("entryPointInternalEndpoint", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("entryPointCallId",
                        TableInfo.Column("entryPointCallId", "INTEGER", false, 0, null, 1))
                _columnsActiveCall.put("entryPointRecording",
                        TableInfo.Column("entryPointRecording", "INTEGER", false, 0, null, 1))
                _columnsActiveCall.put("entryPointTargetKey",
                        TableInfo.Column("entryPointTargetKey", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("entryPointTargetShortKey",
                        TableInfo.Column("entryPointTargetShortKey", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("errorCode",
                        TableInfo.Column("errorCode", "INTEGER", true, 0, null, 1))
                _columnsActiveCall.put("externalLegId",
                        TableInfo.Column("externalLegId", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("e2eCallsTimestamp",
                        TableInfo.Column("e2eCallsTimestamp", "TEXT", true, 0, null, 1))
                _columnsActiveCall.put("groupRecordingToggleable",
                        TableInfo.Column("groupRecordingToggleable", "INTEGER", true, 0, null, 1))
                _columnsActiveCall.put("hasCallAi",
                        TableInfo.Column("hasCallAi", "INTEGER", false, 0, null, 1))
                // id is not a primary key column (position 0), yet duplicate values are still
                // rejected by the unique index checked below; two rows with different uuid but the
                // same id cannot coexist.
                _columnsActiveCall.put("id",
                        TableInfo.Column("id", "INTEGER", true, 0, null, 1))
                _columnsActiveCall.put("internalEndpoint",
                        TableInfo.Column("internalEndpoint", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("internalLegIds",
                        TableInfo.Column("internalLegIds", "TEXT", true, 0, null, 1))
                _columnsActiveCall.put("isAutoRecording",
                        TableInfo.Column("isAutoRecording", "INTEGER", false, 0, null, 1))
                _columnsActiveCall.put("isEmergencyCall",
                        TableInfo.Column("isEmergencyCall", "INTEGER", true, 0, null, 1))
                _columnsActiveCall.put("isCoachable",
                        TableInfo.Column("isCoachable", "INTEGER", false, 0, null, 1))
                _columnsActiveCall.put("isRecording",
                        TableInfo.Column("isRecording", "INTEGER", true, 0, null, 1))
                _columnsActiveCall.put("lastModified",
                        TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1))
                _columnsActiveCall.put("participants",
                        TableInfo.Column("participants", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("proxyTargetKey",
                        TableInfo.Column("proxyTargetKey", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("proxyTargetShortKey",
                        TableInfo.Column("proxyTargetShortKey", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("operatorKey",
                        TableInfo.Column("operatorKey", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("phoneNumber",
                        TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1))
                _columnsActiveCall.put("targetKey",
                        TableInfo.Column("targetKey", "TEXT", true, 0, null, 1))
                _columnsActiveCall.put("targetShortKey",
                        TableInfo.Column("targetShortKey", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("transferTo",
                        TableInfo.Column("transferTo", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("transferredFromKey",
                        TableInfo.Column("transferredFromKey", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("transferredToKey",
                        TableInfo.Column("transferredToKey", "TEXT", false, 0, null, 1))
                // Both call state columns are TEXT NOT NULL, so any row written through the DAO
                // must supply both values.
                _columnsActiveCall.put("localCallState",
                        TableInfo.Column("localCallState", "TEXT", true, 0, null, 1))
                _columnsActiveCall.put("remoteCallState",
                        TableInfo.Column("remoteCallState", "TEXT", true, 0, null, 1))
                _columnsActiveCall.put("dateConnected",
                        TableInfo.Column("dateConnected", "INTEGER", false, 0, null, 1))
                _columnsActiveCall.put("dateEnded",
                        TableInfo.Column("dateEnded", "INTEGER", false, 0, null, 1))
                _columnsActiveCall.put("dateFirstRang",
                        TableInfo.Column("dateFirstRang", "INTEGER", false, 0, null, 1))
                _columnsActiveCall.put("dateQueued",
                        TableInfo.Column("dateQueued", "INTEGER", false, 0, null, 1))
                _columnsActiveCall.put("dateRang",
                        TableInfo.Column("dateRang", "INTEGER", false, 0, null, 1))
                _columnsActiveCall.put("companyId",
                        TableInfo.Column("companyId", "INTEGER", false, 0, null, 1))
                _columnsActiveCall.put("companyName",
                        TableInfo.Column("companyName", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("displayName",
                        TableInfo.Column("displayName", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("displayPrimaryPhone",
                        TableInfo.Column("displayPrimaryPhone", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("imageUrl",
                        TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("jobTitle",
                        TableInfo.Column("jobTitle", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("key",
                        TableInfo.Column("key", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("primaryEmail",
                        TableInfo.Column("primaryEmail", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("primaryPhone",
                        TableInfo.Column("primaryPhone", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("shortName",
                        TableInfo.Column("shortName", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("type",
                        TableInfo.Column("type", "TEXT", false, 0, null, 1))
                // Columns with the entry_point_ prefix form a group kept in the same table;
                // renaming one requires matching edits in the CREATE TABLE string and here.
                _columnsActiveCall.put("entry_point_key",
                        TableInfo.Column("entry_point_key", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("entry_point_short_key",
                        TableInfo.Column("entry_point_short_key", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("entry_point_type",
                        TableInfo.Column("entry_point_type", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("entry_point_abbr",
                        TableInfo.Column("entry_point_abbr", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("entry_point_date_modified",
                        TableInfo.Column("entry_point_date_modified", "INTEGER", false, 0, null, 1))
                _columnsActiveCall.put("entry_point_display_name",
                        TableInfo.Column("entry_point_display_name", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("entry_point_display_primary_phone",
                        TableInfo.Column("entry_point_display_primary_phone", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("entry_point_display_uber_phone",
                        TableInfo.Column("entry_point_display_uber_phone", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("entry_point_dial_string",
                        TableInfo.Column("entry_point_dial_string", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("entry_point_primary_email",
                        TableInfo.Column("entry_point_primary_email", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("entry_point_primary_phone",
                        TableInfo.Column("entry_point_primary_phone", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("entry_point_uber_phone",
                        TableInfo.Column("entry_point_uber_phone", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("entry_point_image_url",
                        TableInfo.Column("entry_point_image_url", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("entry_point_office_id",
                        TableInfo.Column("entry_point_office_id", "INTEGER", false, 0, null, 1))
                // longitude and latitude are the only REAL columns; a type change in one place but
                // not the other makes the Column comparison fail.
                _columnsActiveCall.put("longitude",
                        TableInfo.Column("longitude", "REAL", false, 0, null, 1))
                _columnsActiveCall.put("latitude",
                        TableInfo.Column("latitude", "REAL", false, 0, null, 1))
                _columnsActiveCall.put("bssid",
                        TableInfo.Column("bssid", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("ssid",
                        TableInfo.Column("ssid", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("rssi",
                        TableInfo.Column("rssi", "INTEGER", false, 0, null, 1))
                // The transferred_from prefix is joined to each column name with no separator, for
                // example transferred_fromkey; the names must be copied exactly because validation
                // compares them as strings.
                _columnsActiveCall.put("transferred_fromkey",
                        TableInfo.Column("transferred_fromkey", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("transferred_fromshortKey",
                        TableInfo.Column("transferred_fromshortKey", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("transferred_fromtype",
                        TableInfo.Column("transferred_fromtype", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("transferred_fromabbr",
                        TableInfo.Column("transferred_fromabbr", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("transferred_fromdateModified",
                        TableInfo.Column("transferred_fromdateModified", "INTEGER", false, 0, null, 1))
                _columnsActiveCall.put("transferred_fromdisplayName",
                        TableInfo.Column("transferred_fromdisplayName", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("transferred_fromdisplayPrimaryPhone",
                        TableInfo.Column("transferred_fromdisplayPrimaryPhone", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("transferred_fromdisplayUberPhone",
                        TableInfo.Column("transferred_fromdisplayUberPhone", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("transferred_fromdialString",
                        TableInfo.Column("transferred_fromdialString", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("transferred_fromprimaryEmail",
                        TableInfo.Column("transferred_fromprimaryEmail", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("transferred_fromprimaryPhone",
                        TableInfo.Column("transferred_fromprimaryPhone", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("transferred_fromuberPhone",
                        TableInfo.Column("transferred_fromuberPhone", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("transferred_fromimage_url",
                        TableInfo.Column("transferred_fromimage_url", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("transferred_fromlocale",
                        TableInfo.Column("transferred_fromlocale", "TEXT", false, 0, null, 1))
                _columnsActiveCall.put("transferred_fromofficeId",
                        TableInfo.Column("transferred_fromofficeId", "INTEGER", false, 0, null, 1))
                // Left empty because the CREATE TABLE statement declares no FOREIGN KEY, so the
                // set read from the database is empty too.
                val _foreignKeysActiveCall: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
                // Holds the expected indices; the single entry must match the CREATE UNIQUE INDEX
                // statement in createAllTables.
                val _indicesActiveCall: MutableSet<TableInfo.Index> = LinkedHashSet()
                // Arguments are the index name, unique = true, the indexed columns and one sort
                // order per column; a second column here would also need a second order.
                _indicesActiveCall.add(TableInfo.Index("index_ActiveCall_id", true, listOf("id"), listOf("ASC")))
                // Combines the table name, columns, foreign keys and indices into the one value
                // compared below.
                val _infoActiveCall: TableInfo = TableInfo("ActiveCall", _columnsActiveCall, _foreignKeysActiveCall,
                    _indicesActiveCall)
                // Compare the expected table layout with the one stored in the database
                val _existingActiveCall: TableInfo = TableInfo.Companion.read(connection, "ActiveCall")
                // TableInfo equality covers the table name, columns, foreign keys and indices, so
                // a column whose type, nullability or primary key position differs from the live
                // table produces a mismatch.
                if (_infoActiveCall != _existingActiveCall) {
                    // The message holds both TableInfo values printed in full, so the differing
                    // column or index can be found by comparing the two blocks.
                    return RoomOpenDelegate.ValidationResult(false,
                "ActiveCall(com.garbeno.core.data.store.model.ActiveCall).\n" +
                        " Expected:\n" + _infoActiveCall + "\n" +
                        " Found:\n" + _existingActiveCall)
                }
                // Reached only when the stored layout equals the expected one; no message is
                // needed.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
    }

    /**
     * Deletes every row of ActiveCall; the table has no foreign keys.
     */
    public override fun clearAllTables() {
        // ActiveCall is the only table named, so room_master_table keeps its identity row and the
        // next open still validates.
        super.performClear(false, "ActiveCall")
    }

    /**
     * An empty set means the builder is not required to supply any AutoMigrationSpec instances for
     * this database.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet()
    }

    /**
     * The supplied specs map is not read, and the list returned is empty, so no automatic
     * migration steps are registered.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        // A fresh mutable list is built on each call, so callers do not share one list object.
        val autoMigrations1: MutableList<Migration> = mutableListOf()
        return autoMigrations1
    }

    /**
     * With no shadow tables and no views, ActiveCall is the only name the tracker watches; a write
     * to it marks it changed for observers.
     */
    protected override fun createInvalidationTracker():InvalidationTracker {
        val shadowTablesMap1: MutableMap<String, String> = LinkedHashMap<String, String>()
        val viewTables1: MutableMap<String, MutableSet<String>> = LinkedHashMap<String, MutableSet<String>>()
        return InvalidationTracker(this, shadowTablesMap1,
            viewTables1, "ActiveCall")
    }

    /**
     * Maps the DAO interface to the converter classes its implementation reports; this map is what
     * tells the database which converter instances the DAO depends on.
     */
    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val requiredTypeConverters1: MutableMap<KClass<*>, List<KClass<*>>> =
            LinkedHashMap()
        // The converter list comes from ActiveCallDao_Impl, so converters used by its queries are
        // declared there rather than in this class.
        requiredTypeConverters1.put(ActiveCallDao::class, ActiveCallDao_Impl.getRequiredConverters())
        return requiredTypeConverters1
    }
}
