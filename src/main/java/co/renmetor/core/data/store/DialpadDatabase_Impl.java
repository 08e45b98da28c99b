/*
 * Builds the concrete Room database for fourteen tables on top of its abstract superclass.
 * createOpenHelper wires a RoomOpenHelper whose anonymous delegate creates, drops and validates
 * the schema, then passes that callback to the builder's open-helper factory. When a connection
 * opens, the delegate stores it in mDatabase and starts the invalidation tracker, whose table list
 * comes from createInvalidationTracker and must name the same fourteen tables. clearAllTables
 * empties every table in one transaction and then compacts the file. Eight DAO getters each build
 * their implementation lazily, once per database instance, and getRequiredTypeConverters tells
 * Room which converter classes each of those DAOs needs.
 */
package co.renmetor.core.data.store;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.renmetor.core.data.store.dao.ChannelDao;
import co.renmetor.core.data.store.dao.ChannelDao_Impl;
import co.renmetor.core.data.store.dao.ContactDao;
import co.renmetor.core.data.store.dao.ContactDao_Impl;
import co.renmetor.core.data.store.dao.DraftMessageDao;
import co.renmetor.core.data.store.dao.DraftMessageDao_Impl;
import co.renmetor.core.data.store.dao.FeedItemDao;
import co.renmetor.core.data.store.dao.FeedItemDao_Impl;
import co.renmetor.core.data.store.dao.GroupDao;
import co.renmetor.core.data.store.dao.GroupDao_Impl;
import co.renmetor.core.data.store.dao.LocalReactionDao;
import co.renmetor.core.data.store.dao.LocalReactionDao_Impl;
import co.renmetor.core.data.store.dao.RecordingDao;
import co.renmetor.core.data.store.dao.RecordingDao_Impl;
import co.renmetor.core.data.store.dao.UserDao;
import co.renmetor.core.data.store.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DialpadDatabase_Impl extends DialpadDatabase {
  // Each DAO field starts null and is filled on the first call to its getter below. The field is
  // volatile so the getter's unlocked first read sees a fully constructed DAO when another thread
  // wrote it inside the synchronized block; without volatile that fast path could see the
  // reference before the object's own fields.
  private volatile ChannelDao _channelDao;

  private volatile DraftMessageDao _draftMessageDao;

  private volatile ContactDao _contactDao;

  private volatile FeedItemDao _feedItemDao;

  private volatile UserDao _userDao;

  private volatile GroupDao _groupDao;

  private volatile LocalReactionDao _localReactionDao;

  private volatile RecordingDao _recordingDao;

  // Called by Room while the database object is being initialised, with the builder's
  // configuration. The helper it returns has not opened the file yet. SQLite calls back into the
  // RoomOpenHelper only when a readable or writable database is first requested, and
  // RoomOpenHelper then decides whether createAllTables, the migrations, onValidateSchema and
  // onOpen run, and in what order.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 13 is the schema version handed to RoomOpenHelper. When the file holds an older version,
    // RoomOpenHelper runs the builder's migrations, or falls back to dropAllTables and
    // createAllTables where destructive fallback is allowed, and then validates the schema. The
    // two strings after the delegate are the identity hash, which must equal the one written by
    // createAllTables, and a second hash RoomOpenHelper also accepts. Changing the schema here
    // without changing both version and hash, and supplying a migration, leaves existing files
    // unopenable.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      // Runs on a brand-new file and again right after dropAllTables during a destructive
      // migration. Every statement uses IF NOT EXISTS, so on a file where some tables already
      // exist only the missing ones are added. The DDL here and the TableInfo objects in
      // onValidateSchema describe the same schema twice: a column added, renamed, retyped or given
      // different nullability in one place only makes validation fail on the next open.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // BaseContact is keyed by key alone; id, type, state and the text columns dids, emails,
        // groupKeys, phones and urls are NOT NULL, so an insert that leaves any of them null fails
        // with a constraint error instead of storing a partial row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BaseContact` (`companyId` INTEGER, `companyName` TEXT, `contactId` TEXT, `dateModified` INTEGER NOT NULL, `dialString` TEXT, `dids` TEXT NOT NULL, `displayName` TEXT, `displayPrimaryPhone` TEXT, `editable` INTEGER NOT NULL, `emails` TEXT NOT NULL, `extension` TEXT, `firstName` TEXT, `groupKeys` TEXT NOT NULL, `id` TEXT NOT NULL, `imageUrl` TEXT, `isDialbot` INTEGER, `isShared` INTEGER, `jobTitle` TEXT, `key` TEXT NOT NULL, `lastName` TEXT, `localId` TEXT, `location` TEXT, `owner` TEXT, `phones` TEXT NOT NULL, `primaryEmail` TEXT, `primaryPhone` TEXT, `shortName` TEXT, `state` TEXT NOT NULL, `type` TEXT NOT NULL, `urls` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Channel is keyed by key alone; unread, mentionCount and memberCount are NOT NULL
        // integers, so a Channel row always stores a number for each count, while dateAccessed and
        // dateModified may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Channel` (`dateAdded` INTEGER NOT NULL, `description` TEXT, `displayName` TEXT, `hashtag` TEXT, `imageUrl` TEXT, `isActive` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, `key` TEXT NOT NULL, `officeId` INTEGER, `ownerKey` TEXT, `type` TEXT NOT NULL, `dateAccessed` INTEGER, `dateModified` INTEGER, `memberCount` INTEGER NOT NULL, `memberId` TEXT NOT NULL, `memberKey` TEXT NOT NULL, `mentionCount` INTEGER NOT NULL, `notify` TEXT NOT NULL, `privacy` TEXT NOT NULL, `shortKey` TEXT NOT NULL, `unread` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // Company is the only table in this schema whose primary key is an INTEGER column, id;
        // every other key is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Company` (`accountType` TEXT NOT NULL, `displayName` TEXT, `id` INTEGER NOT NULL, `imageUrl` TEXT, `name` TEXT NOT NULL, `primaryOfficeKey` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // DraftMessage has a composite primary key, so at most one row exists per (contactKey,
        // targetKey) pair. A second draft for the same pair collides with the first rather than
        // adding a row, and whether it replaces, is ignored or throws depends on the conflict
        // strategy of the DAO's insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DraftMessage` (`contactKey` TEXT NOT NULL, `targetKey` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`contactKey`, `targetKey`))");
        // ContactAffinity is also keyed by the (contactKey, targetKey) pair. Its description,
        // direction and type are the only nullable columns; all flags and counts are NOT NULL
        // integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactAffinity` (`affinity` INTEGER NOT NULL, `canSms` INTEGER NOT NULL, `contactKey` TEXT NOT NULL, `deletable` INTEGER NOT NULL, `description` TEXT, `editable` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, `tags` TEXT NOT NULL, `targetKey` TEXT NOT NULL, `unread` INTEGER NOT NULL, `direction` TEXT, `type` TEXT, PRIMARY KEY(`contactKey`, `targetKey`))");
        // The composite key's own index orders rows by contactKey first, while this separate
        // non-unique index names contactKey on its own; its name must match the Index entry built
        // for ContactAffinity in onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ContactAffinity_contactKey` ON `ContactAffinity` (`contactKey`)");
        // targetKey is the second column of the composite key, so the key's index cannot serve a
        // lookup by targetKey alone; this index covers that case.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ContactAffinity_targetKey` ON `ContactAffinity` (`targetKey`)");
        // FeedItem is keyed by feedKey. key and id are ordinary NOT NULL columns here, not keys,
        // so two rows may share a key or id value as long as their feedKey differs. feedDate is
        // NOT NULL while date, dateEdited and dateModified may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedItem` (`category` TEXT, `contactId` TEXT, `contactKey` TEXT NOT NULL, `date` INTEGER, `dateEdited` INTEGER, `dateModified` INTEGER, `duration` INTEGER, `entryPointCallId` INTEGER, `entryPointTargetKey` TEXT, `feedDate` INTEGER NOT NULL, `feedKey` TEXT NOT NULL, `feedTags` TEXT, `feedTarget` TEXT NOT NULL, `feedType` TEXT, `fromPhone` TEXT, `hasSummary` INTEGER NOT NULL, `id` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `isFlagged` INTEGER NOT NULL, `sendState` TEXT NOT NULL, `key` TEXT NOT NULL, `messageId` INTEGER, `mmsUrl` TEXT NOT NULL, `orientation` TEXT, `ownerDisplayName` TEXT, `requestTimestamp` INTEGER, `reactions` TEXT, `recordingId` TEXT, `richMedia` TEXT NOT NULL, `senderKey` TEXT NOT NULL, `senderShortKey` TEXT, `systemAction` TEXT, `targetKey` TEXT NOT NULL, `text` TEXT NOT NULL, `newValue` TEXT, `oldValue` TEXT, `type` TEXT, PRIMARY KEY(`feedKey`))");
        // FeedItemContact holds one row per key, with only displayName and imageUrl besides it,
        // both nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedItemContact` (`displayName` TEXT, `imageUrl` TEXT, `key` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Group is an SQL keyword, so the table name is backtick-quoted in every statement that
        // names it, including the DROP and DELETE statements below; any new SQL naming this table
        // needs the same quoting. Its primary key is the TEXT id, while key is a separate NOT NULL
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Group` (`blockCallerIdDisabled` INTEGER, `id` TEXT NOT NULL, `contactKey` TEXT NOT NULL, `callerId` TEXT, `country` TEXT, `didsDetails` TEXT, `displayCallerId` TEXT, `displayName` TEXT, `displayPrimaryPhone` TEXT, `displayUberPhone` TEXT, `groupId` INTEGER, `imageUrl` TEXT, `isTarget` INTEGER, `isUserOperatorOfGroup` INTEGER NOT NULL, `key` TEXT NOT NULL, `mayPark` INTEGER NOT NULL, `name` TEXT, `officeId` INTEGER, `primaryPhone` TEXT, `principalKey` TEXT, `setCallerIdDisabled` INTEGER, `shortKey` TEXT, `shortName` TEXT, `state` TEXT, `type` TEXT, `uberPhone` TEXT, PRIMARY KEY(`id`))");
        // One row per reactionCode; count and lastUsed are both NOT NULL integers, so every stored
        // reaction carries both values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalReaction` (`count` INTEGER NOT NULL, `lastUsed` INTEGER NOT NULL, `reactionCode` TEXT NOT NULL, PRIMARY KEY(`reactionCode`))");
        // PhoneNumber is keyed by the (number, contactKey) pair, so the same number may be stored
        // once under each of several contacts, but not twice under one contact.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhoneNumber` (`areaCode` TEXT, `country` TEXT, `display` TEXT, `isTollfree` INTEGER NOT NULL, `label` TEXT, `messages_notification` INTEGER NOT NULL, `number` TEXT NOT NULL, `contactKey` TEXT NOT NULL, PRIMARY KEY(`number`, `contactKey`))");
        // contactKey is the second column of PhoneNumber's key, so this non-unique index is what
        // serves lookups of all numbers for one contact.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PhoneNumber_contactKey` ON `PhoneNumber` (`contactKey`)");
        // Recording is keyed by recordingId. FeedItem also has a nullable recordingId column, but
        // no foreign key links the two tables, so deleting a Recording row leaves FeedItem rows
        // unchanged.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Recording` (`recordingDate` INTEGER, `recordingDuration` INTEGER, `recordingId` TEXT NOT NULL, `recordingUrl` TEXT, `transcriptionText` TEXT, PRIMARY KEY(`recordingId`))");
        // One SipConfig row per userKey. Port values are TEXT columns, so they are stored and read
        // back as strings; register is a NOT NULL integer while registerExpires may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SipConfig` (`userKey` TEXT NOT NULL, `mediaEncryptionMode` TEXT, `outboundProxyPort` TEXT, `password` TEXT NOT NULL, `phone` TEXT, `port` TEXT, `realm` TEXT, `register` INTEGER NOT NULL, `registerExpires` INTEGER, `sipTransportType` TEXT, `stunServers` TEXT NOT NULL, `turnServers` TEXT NOT NULL, `url` TEXT, `user` TEXT NOT NULL, `username` TEXT NOT NULL, PRIMARY KEY(`userKey`))");
        // User is the widest table, with 97 columns keyed by key. Columns starting user_device_
        // and user_device_device_details_ are all nullable, so a User row may carry no device data
        // at all. id is TEXT NOT NULL and userId is INTEGER NOT NULL; neither is the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`abbr` TEXT NOT NULL, `adminCallRecording` INTEGER, `adminCallRecordingOverride` INTEGER, `allowCallai` INTEGER NOT NULL, `autodialerEnabled` INTEGER NOT NULL, `avatarType` TEXT, `callerId` TEXT, `canRecord` INTEGER NOT NULL, `canSms` INTEGER NOT NULL, `companyId` INTEGER, `connectedEndpoint` TEXT, `country` TEXT NOT NULL, `dateFirstLogin` INTEGER, `dateModified` INTEGER, `dialString` TEXT, `dids` TEXT NOT NULL, `displayCallerId` TEXT, `displayName` TEXT, `displayPrimaryPhone` TEXT, `displayUberPhone` TEXT, `displayUberconferenceNumber` TEXT, `dutySetterState` TEXT NOT NULL, `doNotDisturb` INTEGER NOT NULL, `emails` TEXT NOT NULL, `experiments` TEXT NOT NULL, `firstName` TEXT, `groupDetails` TEXT, `hasCallai` INTEGER NOT NULL, `id` TEXT NOT NULL, `imageUrl` TEXT, `internationalCallingDisabled` INTEGER NOT NULL, `isAdmin` INTEGER, `isAvailable` INTEGER, `isBetaTester` INTEGER, `isCallCenterOperator` INTEGER, `isDialpadistan` INTEGER, `isFree` INTEGER, `isGoogleAdmin` INTEGER, `isManaging` INTEGER, `isMicrosoftAdmin` INTEGER, `isOnDuty` INTEGER, `isOnline` INTEGER, `isOperator` INTEGER, `isRegionalAdmin` INTEGER, `isSuperAdmin` INTEGER, `ivrLanguage` TEXT, `jobTitle` TEXT, `key` TEXT NOT NULL, `language` TEXT, `lastName` TEXT, `locale` TEXT, `location` TEXT, `muted` INTEGER NOT NULL, `name` TEXT, `noAnswerAction` TEXT, `officeId` TEXT, `officeKey` TEXT, `phones` TEXT NOT NULL, `pin` TEXT, `presence` TEXT NOT NULL, `primaryEmail` TEXT, `primaryPhone` TEXT, `ringSeconds` INTEGER, `ringSettings` INTEGER, `shortKey` TEXT NOT NULL, `shortName` TEXT, `state` TEXT, `theme` TEXT NOT NULL, `uberPhone` TEXT NOT NULL, `uberconferenceId` TEXT, `uberconferenceLineType` TEXT, `uberconferenceNumber` TEXT, `uberconferencePin` TEXT, `uberconferenceTosAccepted` INTEGER NOT NULL, `uberconferenceUrl` TEXT, `userId` INTEGER NOT NULL, `userPin` INTEGER, `user_device_alwaysUseVoip` INTEGER, `user_device_appVersion` TEXT, `user_device_autoProvision` TEXT, `user_device_carrierOnly` INTEGER, `user_device_deviceId` TEXT, `user_device_displayName` TEXT, `user_device_domain` TEXT, `user_device_id` TEXT, `user_device_key` TEXT, `user_device_phoneNumber` TEXT, `user_device_ringNotification` INTEGER, `user_device_type` TEXT, `user_device_userId` INTEGER, `user_device_username` TEXT, `user_device_voipOnly` INTEGER, `user_device_device_details_channelMessagesNotification` INTEGER, `user_device_device_details_messagesNotification` INTEGER, `user_device_device_details_missedCallNotification` INTEGER, `user_device_device_details_ringNotification` INTEGER, `user_device_device_details_voicemailNotification` INTEGER, PRIMARY KEY(`key`))");
        // Both User indices are non-unique: two User rows may share a shortKey or a userId, and
        // only key is guaranteed unique.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_User_shortKey` ON `User` (`shortKey`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_User_userId` ON `User` (`userId`)");
        // UserChecksum stores one checksum per userKey; both columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserChecksum` (`userKey` TEXT NOT NULL, `checksum` TEXT NOT NULL, PRIMARY KEY(`userKey`))");
        // room_master_table is Room's own bookkeeping table. It is not an entity, so it is absent
        // from dropAllTables, clearAllTables, onValidateSchema and the invalidation tracker's
        // table list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE rewrites the single bookkeeping row every time the schema is created,
        // so the stored identity hash always equals the one passed to RoomOpenHelper; on later
        // opens RoomOpenHelper reads this row back and refuses a file whose hash matches neither
        // expected value.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5717456ce5ffd419b31f051b9551d61')");
      }

      // Used when RoomOpenHelper falls back to a destructive migration. It drops every entity
      // table, and SQLite drops each table's indices with it, but leaves room_master_table, which
      // createAllTables then overwrites. The user callbacks' onDestructiveMigration runs here, so
      // it sees all data gone and the tables not yet recreated.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `BaseContact`");
        _db.execSQL("DROP TABLE IF EXISTS `Channel`");
        _db.execSQL("DROP TABLE IF EXISTS `Company`");
        _db.execSQL("DROP TABLE IF EXISTS `DraftMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `ContactAffinity`");
        _db.execSQL("DROP TABLE IF EXISTS `FeedItem`");
        _db.execSQL("DROP TABLE IF EXISTS `FeedItemContact`");
        _db.execSQL("DROP TABLE IF EXISTS `Group`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalReaction`");
        _db.execSQL("DROP TABLE IF EXISTS `PhoneNumber`");
        _db.execSQL("DROP TABLE IF EXISTS `Recording`");
        _db.execSQL("DROP TABLE IF EXISTS `SipConfig`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `UserChecksum`");
        // mCallbacks is null when the builder registered no callbacks, hence the guard; the
        // indexed loop visits them in list order. The same guard and loop appear in onCreate and
        // onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the file has just been created and createAllTables has finished, not after
      // migrations. It only forwards to the user callbacks, which therefore see the freshly
      // created, empty tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration have finished. mDatabase is assigned first
      // so the database object has its connection before anything else uses it; the invalidation
      // tracker is set up next, and the user callbacks run last, once the tracker exists.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets the tracker up on this connection so later writes to the fourteen tables listed in
        // createInvalidationTracker can be reported to registered observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. It removes Room's full-text-search content-sync triggers
      // from the file; this schema declares no full-text tables, as the empty shadow-table map in
      // createInvalidationTracker shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because there are no full-text entities whose sync triggers would need
      // recreating after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the tables actually on disk with the schema this class expects, one table at a
      // time in createAllTables order, and returns at the first mismatch, so a report names only
      // one table even when several differ. For each table it builds an expected TableInfo from
      // column, foreign-key and index descriptions, reads the live one with TableInfo.read, and
      // compares them with equals. Columns sit in a map keyed by name, so column order on disk
      // does not matter, but name, type, nullability and primary-key position do.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column gives the column name, its SQLite type, a not-null flag, its
        // 1-based position in the primary key (0 for non-key columns) and a default value, null
        // meaning none is declared. The map is sized to the 30 columns listed for BaseContact.
        final HashMap<String, TableInfo.Column> _columnsBaseContact = new HashMap<String, TableInfo.Column>(30);
        _columnsBaseContact.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("contactId", new TableInfo.Column("contactId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("dateModified", new TableInfo.Column("dateModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("dialString", new TableInfo.Column("dialString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("dids", new TableInfo.Column("dids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("displayPrimaryPhone", new TableInfo.Column("displayPrimaryPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("editable", new TableInfo.Column("editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("emails", new TableInfo.Column("emails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("groupKeys", new TableInfo.Column("groupKeys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("isDialbot", new TableInfo.Column("isDialbot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("isShared", new TableInfo.Column("isShared", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // key carries primary-key position 1, matching PRIMARY KEY(`key`) in createAllTables;
        // changing the key in only one of the two places fails validation.
        _columnsBaseContact.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("phones", new TableInfo.Column("phones", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("primaryEmail", new TableInfo.Column("primaryEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("primaryPhone", new TableInfo.Column("primaryPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseContact.put("urls", new TableInfo.Column("urls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // BaseContact declares no foreign keys or indices, so both expected sets stay empty,
        // matching its CREATE TABLE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaseContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBaseContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaseContact = new TableInfo("BaseContact", _columnsBaseContact, _foreignKeysBaseContact, _indicesBaseContact);
        // TableInfo.read asks SQLite for BaseContact's current columns, foreign keys and indices;
        // if the table does not exist its column map comes back empty and the comparison below
        // fails.
        final TableInfo _existingBaseContact = TableInfo.read(_db, "BaseContact");
        // On mismatch the result carries both descriptions. Example: if the file's BaseContact has
        // no urls column, the read description holds 29 columns against the expected 30, equals
        // returns false, and the message shows Expected with urls and Found without it;
        // RoomOpenHelper then refuses to open the database with this text.
        if (!_infoBaseContact.equals(_existingBaseContact)) {
          // The message names the table and then the entity class it belongs to, so a failure
          // report points straight at the model class to compare against.
          return new RoomOpenHelper.ValidationResult(false, "BaseContact(co.renmetor.core.data.store.model.BaseContact).\n"
                  + " Expected:\n" + _infoBaseContact + "\n"
                  + " Found:\n" + _existingBaseContact);
        }
        // Channel expects 21 columns; dateAccessed and dateModified are nullable here, matching
        // the DDL, while dateAdded is not null. Every later table repeats the same build, read,
        // compare and return steps used for BaseContact.
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(21);
        _columnsChannel.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("hashtag", new TableInfo.Column("hashtag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("isMuted", new TableInfo.Column("isMuted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Channel's only key column is key, at position 1.
        _columnsChannel.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("officeId", new TableInfo.Column("officeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("ownerKey", new TableInfo.Column("ownerKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("dateAccessed", new TableInfo.Column("dateAccessed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("dateModified", new TableInfo.Column("dateModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("memberId", new TableInfo.Column("memberId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("memberKey", new TableInfo.Column("memberKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("mentionCount", new TableInfo.Column("mentionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("notify", new TableInfo.Column("notify", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("privacy", new TableInfo.Column("privacy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("shortKey", new TableInfo.Column("shortKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannel = new TableInfo("Channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final TableInfo _existingChannel = TableInfo.read(_db, "Channel");
        if (!_infoChannel.equals(_existingChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "Channel(co.renmetor.core.data.store.model.Channel).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        final HashMap<String, TableInfo.Column> _columnsCompany = new HashMap<String, TableInfo.Column>(7);
        _columnsCompany.put("accountType", new TableInfo.Column("accountType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("primaryOfficeKey", new TableInfo.Column("primaryOfficeKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompany = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompany = new TableInfo("Company", _columnsCompany, _foreignKeysCompany, _indicesCompany);
        final TableInfo _existingCompany = TableInfo.read(_db, "Company");
        if (!_infoCompany.equals(_existingCompany)) {
          return new RoomOpenHelper.ValidationResult(false, "Company(co.renmetor.core.data.store.model.Company).\n"
                  + " Expected:\n" + _infoCompany + "\n"
                  + " Found:\n" + _existingCompany);
        }
        // DraftMessage expects three columns, all not null.
        final HashMap<String, TableInfo.Column> _columnsDraftMessage = new HashMap<String, TableInfo.Column>(3);
        _columnsDraftMessage.put("contactKey", new TableInfo.Column("contactKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // contactKey has key position 1 and targetKey position 2, mirroring PRIMARY
        // KEY(`contactKey`, `targetKey`); swapping the positions here, or the column order in that
        // clause, fails validation even though the same two columns form the key.
        _columnsDraftMessage.put("targetKey", new TableInfo.Column("targetKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftMessage.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftMessage = new TableInfo("DraftMessage", _columnsDraftMessage, _foreignKeysDraftMessage, _indicesDraftMessage);
        final TableInfo _existingDraftMessage = TableInfo.read(_db, "DraftMessage");
        if (!_infoDraftMessage.equals(_existingDraftMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "DraftMessage(co.renmetor.core.data.store.model.DraftMessage).\n"
                  + " Expected:\n" + _infoDraftMessage + "\n"
                  + " Found:\n" + _existingDraftMessage);
        }
        // ContactAffinity expects 13 columns; contactKey and targetKey hold key positions 1 and 2
        // in the same order as its PRIMARY KEY clause.
        final HashMap<String, TableInfo.Column> _columnsContactAffinity = new HashMap<String, TableInfo.Column>(13);
        _columnsContactAffinity.put("affinity", new TableInfo.Column("affinity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAffinity.put("canSms", new TableInfo.Column("canSms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAffinity.put("contactKey", new TableInfo.Column("contactKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAffinity.put("deletable", new TableInfo.Column("deletable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAffinity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAffinity.put("editable", new TableInfo.Column("editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAffinity.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAffinity.put("isMuted", new TableInfo.Column("isMuted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAffinity.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAffinity.put("targetKey", new TableInfo.Column("targetKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAffinity.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAffinity.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAffinity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactAffinity = new HashSet<TableInfo.ForeignKey>(0);
        // Unlike the tables before it, ContactAffinity expects two indices. Each Index gives a
        // name, a unique flag (false for both) and its column list; a file lacking one of them, or
        // holding one over different columns or with different uniqueness, fails the comparison.
        final HashSet<TableInfo.Index> _indicesContactAffinity = new HashSet<TableInfo.Index>(2);
        _indicesContactAffinity.add(new TableInfo.Index("index_ContactAffinity_contactKey", false, Arrays.asList("contactKey")));
        _indicesContactAffinity.add(new TableInfo.Index("index_ContactAffinity_targetKey", false, Arrays.asList("targetKey")));
        final TableInfo _infoContactAffinity = new TableInfo("ContactAffinity", _columnsContactAffinity, _foreignKeysContactAffinity, _indicesContactAffinity);
        final TableInfo _existingContactAffinity = TableInfo.read(_db, "ContactAffinity");
        if (!_infoContactAffinity.equals(_existingContactAffinity)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactAffinity(co.renmetor.core.data.store.model.ContactAffinity).\n"
                  + " Expected:\n" + _infoContactAffinity + "\n"
                  + " Found:\n" + _existingContactAffinity);
        }
        // FeedItem expects 37 columns. imageUrl, mmsUrl, richMedia, senderKey, targetKey and text
        // are not null while most other text columns are nullable; any change in nullability has
        // to be made both here and in the DDL.
        final HashMap<String, TableInfo.Column> _columnsFeedItem = new HashMap<String, TableInfo.Column>(37);
        _columnsFeedItem.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("contactId", new TableInfo.Column("contactId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("contactKey", new TableInfo.Column("contactKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("dateEdited", new TableInfo.Column("dateEdited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("dateModified", new TableInfo.Column("dateModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("entryPointCallId", new TableInfo.Column("entryPointCallId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("entryPointTargetKey", new TableInfo.Column("entryPointTargetKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("feedDate", new TableInfo.Column("feedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("feedKey", new TableInfo.Column("feedKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("feedTags", new TableInfo.Column("feedTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("feedTarget", new TableInfo.Column("feedTarget", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("feedType", new TableInfo.Column("feedType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("fromPhone", new TableInfo.Column("fromPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("hasSummary", new TableInfo.Column("hasSummary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("isFlagged", new TableInfo.Column("isFlagged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("sendState", new TableInfo.Column("sendState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("messageId", new TableInfo.Column("messageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("mmsUrl", new TableInfo.Column("mmsUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("orientation", new TableInfo.Column("orientation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("ownerDisplayName", new TableInfo.Column("ownerDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("requestTimestamp", new TableInfo.Column("requestTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("reactions", new TableInfo.Column("reactions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("recordingId", new TableInfo.Column("recordingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("richMedia", new TableInfo.Column("richMedia", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("senderKey", new TableInfo.Column("senderKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("senderShortKey", new TableInfo.Column("senderShortKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("systemAction", new TableInfo.Column("systemAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("targetKey", new TableInfo.Column("targetKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("newValue", new TableInfo.Column("newValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("oldValue", new TableInfo.Column("oldValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItem.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedItem = new TableInfo("FeedItem", _columnsFeedItem, _foreignKeysFeedItem, _indicesFeedItem);
        final TableInfo _existingFeedItem = TableInfo.read(_db, "FeedItem");
        if (!_infoFeedItem.equals(_existingFeedItem)) {
          return new RoomOpenHelper.ValidationResult(false, "FeedItem(co.renmetor.core.data.store.model.FeedItem).\n"
                  + " Expected:\n" + _infoFeedItem + "\n"
                  + " Found:\n" + _existingFeedItem);
        }
        // FeedItemContact expects three columns, with key as the only not-null one and the key at
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsFeedItemContact = new HashMap<String, TableInfo.Column>(3);
        _columnsFeedItemContact.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItemContact.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedItemContact.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedItemContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedItemContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedItemContact = new TableInfo("FeedItemContact", _columnsFeedItemContact, _foreignKeysFeedItemContact, _indicesFeedItemContact);
        final TableInfo _existingFeedItemContact = TableInfo.read(_db, "FeedItemContact");
        if (!_infoFeedItemContact.equals(_existingFeedItemContact)) {
          return new RoomOpenHelper.ValidationResult(false, "FeedItemContact(co.renmetor.core.data.store.model.FeedItemContact).\n"
                  + " Expected:\n" + _infoFeedItemContact + "\n"
                  + " Found:\n" + _existingFeedItemContact);
        }
        // Group expects 26 columns. id is the key at position 1, and besides it only contactKey,
        // isUserOperatorOfGroup, key and mayPark are not null.
        final HashMap<String, TableInfo.Column> _columnsGroup = new HashMap<String, TableInfo.Column>(26);
        _columnsGroup.put("blockCallerIdDisabled", new TableInfo.Column("blockCallerIdDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("contactKey", new TableInfo.Column("contactKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("callerId", new TableInfo.Column("callerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("didsDetails", new TableInfo.Column("didsDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("displayCallerId", new TableInfo.Column("displayCallerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("displayPrimaryPhone", new TableInfo.Column("displayPrimaryPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("displayUberPhone", new TableInfo.Column("displayUberPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isTarget", new TableInfo.Column("isTarget", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isUserOperatorOfGroup", new TableInfo.Column("isUserOperatorOfGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("mayPark", new TableInfo.Column("mayPark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("officeId", new TableInfo.Column("officeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("primaryPhone", new TableInfo.Column("primaryPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("principalKey", new TableInfo.Column("principalKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("setCallerIdDisabled", new TableInfo.Column("setCallerIdDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("shortKey", new TableInfo.Column("shortKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("uberPhone", new TableInfo.Column("uberPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroup = new TableInfo("Group", _columnsGroup, _foreignKeysGroup, _indicesGroup);
        final TableInfo _existingGroup = TableInfo.read(_db, "Group");
        if (!_infoGroup.equals(_existingGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "Group(co.renmetor.core.data.store.model.Group).\n"
                  + " Expected:\n" + _infoGroup + "\n"
                  + " Found:\n" + _existingGroup);
        }
        // LocalReaction expects three not-null columns; reactionCode is the key.
        final HashMap<String, TableInfo.Column> _columnsLocalReaction = new HashMap<String, TableInfo.Column>(3);
        _columnsLocalReaction.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalReaction.put("lastUsed", new TableInfo.Column("lastUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalReaction.put("reactionCode", new TableInfo.Column("reactionCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalReaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalReaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalReaction = new TableInfo("LocalReaction", _columnsLocalReaction, _foreignKeysLocalReaction, _indicesLocalReaction);
        final TableInfo _existingLocalReaction = TableInfo.read(_db, "LocalReaction");
        if (!_infoLocalReaction.equals(_existingLocalReaction)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalReaction(co.renmetor.core.data.store.model.LocalReaction).\n"
                  + " Expected:\n" + _infoLocalReaction + "\n"
                  + " Found:\n" + _existingLocalReaction);
        }
        // PhoneNumber expects eight columns; number and contactKey below hold key positions 1 and
        // 2, in the order of its PRIMARY KEY clause.
        final HashMap<String, TableInfo.Column> _columnsPhoneNumber = new HashMap<String, TableInfo.Column>(8);
        _columnsPhoneNumber.put("areaCode", new TableInfo.Column("areaCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumber.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumber.put("display", new TableInfo.Column("display", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumber.put("isTollfree", new TableInfo.Column("isTollfree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumber.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumber.put("messages_notification", new TableInfo.Column("messages_notification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumber.put("number", new TableInfo.Column("number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumber.put("contactKey", new TableInfo.Column("contactKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneNumber = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index, matching the single CREATE INDEX for PhoneNumber.
        final HashSet<TableInfo.Index> _indicesPhoneNumber = new HashSet<TableInfo.Index>(1);
        _indicesPhoneNumber.add(new TableInfo.Index("index_PhoneNumber_contactKey", false, Arrays.asList("contactKey")));
        final TableInfo _infoPhoneNumber = new TableInfo("PhoneNumber", _columnsPhoneNumber, _foreignKeysPhoneNumber, _indicesPhoneNumber);
        final TableInfo _existingPhoneNumber = TableInfo.read(_db, "PhoneNumber");
        if (!_infoPhoneNumber.equals(_existingPhoneNumber)) {
          return new RoomOpenHelper.ValidationResult(false, "PhoneNumber(co.renmetor.core.data.store.model.PhoneNumber).\n"
                  + " Expected:\n" + _infoPhoneNumber + "\n"
                  + " Found:\n" + _existingPhoneNumber);
        }
        // Recording expects five columns; only recordingId is not null, and it is the key.
        final HashMap<String, TableInfo.Column> _columnsRecording = new HashMap<String, TableInfo.Column>(5);
        _columnsRecording.put("recordingDate", new TableInfo.Column("recordingDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecording.put("recordingDuration", new TableInfo.Column("recordingDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecording.put("recordingId", new TableInfo.Column("recordingId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecording.put("recordingUrl", new TableInfo.Column("recordingUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecording.put("transcriptionText", new TableInfo.Column("transcriptionText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecording = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecording = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecording = new TableInfo("Recording", _columnsRecording, _foreignKeysRecording, _indicesRecording);
        final TableInfo _existingRecording = TableInfo.read(_db, "Recording");
        if (!_infoRecording.equals(_existingRecording)) {
          return new RoomOpenHelper.ValidationResult(false, "Recording(co.renmetor.core.data.store.model.Recording).\n"
                  + " Expected:\n" + _infoRecording + "\n"
                  + " Found:\n" + _existingRecording);
        }
        // SipConfig expects 15 columns with userKey as the key; the map is keyed by name, so
        // listing userKey first here has no effect on the comparison.
        final HashMap<String, TableInfo.Column> _columnsSipConfig = new HashMap<String, TableInfo.Column>(15);
        _columnsSipConfig.put("userKey", new TableInfo.Column("userKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipConfig.put("mediaEncryptionMode", new TableInfo.Column("mediaEncryptionMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipConfig.put("outboundProxyPort", new TableInfo.Column("outboundProxyPort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipConfig.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipConfig.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipConfig.put("port", new TableInfo.Column("port", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipConfig.put("realm", new TableInfo.Column("realm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipConfig.put("register", new TableInfo.Column("register", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipConfig.put("registerExpires", new TableInfo.Column("registerExpires", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipConfig.put("sipTransportType", new TableInfo.Column("sipTransportType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipConfig.put("stunServers", new TableInfo.Column("stunServers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipConfig.put("turnServers", new TableInfo.Column("turnServers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipConfig.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipConfig.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipConfig.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSipConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSipConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSipConfig = new TableInfo("SipConfig", _columnsSipConfig, _foreignKeysSipConfig, _indicesSipConfig);
        final TableInfo _existingSipConfig = TableInfo.read(_db, "SipConfig");
        if (!_infoSipConfig.equals(_existingSipConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "SipConfig(co.renmetor.core.data.store.model.SipConfig).\n"
                  + " Expected:\n" + _infoSipConfig + "\n"
                  + " Found:\n" + _existingSipConfig);
        }
        // User expects 97 columns, the largest map in this method. key is the only key column; id
        // is TEXT and userId INTEGER, both not null.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(97);
        _columnsUser.put("abbr", new TableInfo.Column("abbr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("adminCallRecording", new TableInfo.Column("adminCallRecording", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("adminCallRecordingOverride", new TableInfo.Column("adminCallRecordingOverride", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("allowCallai", new TableInfo.Column("allowCallai", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("autodialerEnabled", new TableInfo.Column("autodialerEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatarType", new TableInfo.Column("avatarType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("callerId", new TableInfo.Column("callerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("canRecord", new TableInfo.Column("canRecord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("canSms", new TableInfo.Column("canSms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("connectedEndpoint", new TableInfo.Column("connectedEndpoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dateFirstLogin", new TableInfo.Column("dateFirstLogin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dateModified", new TableInfo.Column("dateModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dialString", new TableInfo.Column("dialString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dids", new TableInfo.Column("dids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("displayCallerId", new TableInfo.Column("displayCallerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("displayPrimaryPhone", new TableInfo.Column("displayPrimaryPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("displayUberPhone", new TableInfo.Column("displayUberPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("displayUberconferenceNumber", new TableInfo.Column("displayUberconferenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dutySetterState", new TableInfo.Column("dutySetterState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("doNotDisturb", new TableInfo.Column("doNotDisturb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("emails", new TableInfo.Column("emails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("experiments", new TableInfo.Column("experiments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("groupDetails", new TableInfo.Column("groupDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("hasCallai", new TableInfo.Column("hasCallai", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("internationalCallingDisabled", new TableInfo.Column("internationalCallingDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isBetaTester", new TableInfo.Column("isBetaTester", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isCallCenterOperator", new TableInfo.Column("isCallCenterOperator", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isDialpadistan", new TableInfo.Column("isDialpadistan", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isFree", new TableInfo.Column("isFree", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isGoogleAdmin", new TableInfo.Column("isGoogleAdmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isManaging", new TableInfo.Column("isManaging", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isMicrosoftAdmin", new TableInfo.Column("isMicrosoftAdmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isOnDuty", new TableInfo.Column("isOnDuty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isOperator", new TableInfo.Column("isOperator", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isRegionalAdmin", new TableInfo.Column("isRegionalAdmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isSuperAdmin", new TableInfo.Column("isSuperAdmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ivrLanguage", new TableInfo.Column("ivrLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("muted", new TableInfo.Column("muted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("noAnswerAction", new TableInfo.Column("noAnswerAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("officeId", new TableInfo.Column("officeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("officeKey", new TableInfo.Column("officeKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phones", new TableInfo.Column("phones", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("presence", new TableInfo.Column("presence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("primaryEmail", new TableInfo.Column("primaryEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("primaryPhone", new TableInfo.Column("primaryPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ringSeconds", new TableInfo.Column("ringSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ringSettings", new TableInfo.Column("ringSettings", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("shortKey", new TableInfo.Column("shortKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("theme", new TableInfo.Column("theme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("uberPhone", new TableInfo.Column("uberPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("uberconferenceId", new TableInfo.Column("uberconferenceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("uberconferenceLineType", new TableInfo.Column("uberconferenceLineType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("uberconferenceNumber", new TableInfo.Column("uberconferenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("uberconferencePin", new TableInfo.Column("uberconferencePin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("uberconferenceTosAccepted", new TableInfo.Column("uberconferenceTosAccepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("uberconferenceUrl", new TableInfo.Column("uberconferenceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userPin", new TableInfo.Column("userPin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_alwaysUseVoip", new TableInfo.Column("user_device_alwaysUseVoip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_appVersion", new TableInfo.Column("user_device_appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_autoProvision", new TableInfo.Column("user_device_autoProvision", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_carrierOnly", new TableInfo.Column("user_device_carrierOnly", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_deviceId", new TableInfo.Column("user_device_deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_displayName", new TableInfo.Column("user_device_displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_domain", new TableInfo.Column("user_device_domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_id", new TableInfo.Column("user_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_key", new TableInfo.Column("user_device_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_phoneNumber", new TableInfo.Column("user_device_phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_ringNotification", new TableInfo.Column("user_device_ringNotification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_type", new TableInfo.Column("user_device_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_userId", new TableInfo.Column("user_device_userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_username", new TableInfo.Column("user_device_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_voipOnly", new TableInfo.Column("user_device_voipOnly", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_device_details_channelMessagesNotification", new TableInfo.Column("user_device_device_details_channelMessagesNotification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_device_details_messagesNotification", new TableInfo.Column("user_device_device_details_messagesNotification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_device_details_missedCallNotification", new TableInfo.Column("user_device_device_details_missedCallNotification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_device_details_ringNotification", new TableInfo.Column("user_device_device_details_ringNotification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_device_device_details_voicemailNotification", new TableInfo.Column("user_device_device_details_voicemailNotification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        // Two expected non-unique indices, matching the CREATE INDEX statements for shortKey and
        // userId.
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(2);
        _indicesUser.add(new TableInfo.Index("index_User_shortKey", false, Arrays.asList("shortKey")));
        _indicesUser.add(new TableInfo.Index("index_User_userId", false, Arrays.asList("userId")));
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(co.renmetor.core.data.store.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // UserChecksum expects two not-null columns, with userKey as the key.
        final HashMap<String, TableInfo.Column> _columnsUserChecksum = new HashMap<String, TableInfo.Column>(2);
        _columnsUserChecksum.put("userKey", new TableInfo.Column("userKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserChecksum.put("checksum", new TableInfo.Column("checksum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserChecksum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserChecksum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserChecksum = new TableInfo("UserChecksum", _columnsUserChecksum, _foreignKeysUserChecksum, _indicesUserChecksum);
        final TableInfo _existingUserChecksum = TableInfo.read(_db, "UserChecksum");
        if (!_infoUserChecksum.equals(_existingUserChecksum)) {
          return new RoomOpenHelper.ValidationResult(false, "UserChecksum(co.renmetor.core.data.store.model.UserChecksum).\n"
                  + " Expected:\n" + _infoUserChecksum + "\n"
                  + " Found:\n" + _existingUserChecksum);
        }
        // Reached only when all fourteen tables matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a5717456ce5ffd419b31f051b9551d61", "c44fcdf8d307abfba0c579178eb6ef8d");
    // The open-helper configuration carries the application context, the file name from the
    // builder and the RoomOpenHelper as its callback; with the framework open-helper a null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so another SQLite implementation can be
    // used without changing this class; the helper is returned unopened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Names the tables whose changes observers can watch. The list must match the tables created in
  // createAllTables, since a table left out here can never be reported as changed. The
  // shadow-table map, used for full-text content tables, and the view map are both empty because
  // this schema has neither.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BaseContact","Channel","Company","DraftMessage","ContactAffinity","FeedItem","FeedItemContact","Group","LocalReaction","PhoneNumber","Recording","SipConfig","User","UserChecksum");
  }

  // Removes every row from all fourteen tables but keeps the tables, their indices and
  // room_master_table, so the schema still validates and no migration is needed afterwards.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries; the
    // deletes, the checkpoint and VACUUM all run synchronously here.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the database object's beginTransaction rather than the connection's so Room's own
      // bookkeeping around transactions, such as the invalidation tracker, takes part; all
      // fourteen deletes commit together, or none do if one throws.
      super.beginTransaction();
      // No table declares a foreign key (every expected foreign-key set is empty), so the order of
      // these deletes does not matter.
      _db.execSQL("DELETE FROM `BaseContact`");
      _db.execSQL("DELETE FROM `Channel`");
      _db.execSQL("DELETE FROM `Company`");
      _db.execSQL("DELETE FROM `DraftMessage`");
      _db.execSQL("DELETE FROM `ContactAffinity`");
      _db.execSQL("DELETE FROM `FeedItem`");
      _db.execSQL("DELETE FROM `FeedItemContact`");
      _db.execSQL("DELETE FROM `Group`");
      _db.execSQL("DELETE FROM `LocalReaction`");
      _db.execSQL("DELETE FROM `PhoneNumber`");
      _db.execSQL("DELETE FROM `Recording`");
      _db.execSQL("DELETE FROM `SipConfig`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `UserChecksum`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even if a DELETE throws; when
      // setTransactionSuccessful was not reached it rolls the deletes back.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log content into the main database file so the VACUUM
      // below works on the current data; the returned cursor is closed at once because only the
      // side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held an outer transaction,
      // endTransaction above closed only the nested one, so compaction is skipped instead of
      // failing.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the pages freed by the deletes are given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation says it needs. Room reads
  // this while initialising the database to match converter instances given to the builder with
  // the DAOs that use them, and rejects a required converter that was not given. Only the eight
  // DAOs that have getters below appear.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChannelDao.class, ChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DraftMessageDao.class, DraftMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedItemDao.class, FeedItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalReactionDao.class, LocalReactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordingDao.class, RecordingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns the same ChannelDao_Impl on every call for this database instance. Once the field is
  // set the first read returns it without locking; before that, the null check is repeated inside
  // synchronized(this), so two threads racing on the first call still create only one instance.
  @Override
  public ChannelDao getChannelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          // The DAO is handed this database, the object it is built on.
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  // Same once-per-instance pattern as getChannelDao, for the draft DAO.
  @Override
  public DraftMessageDao getDraftMessageDao() {
    if (_draftMessageDao != null) {
      return _draftMessageDao;
    } else {
      synchronized(this) {
        if(_draftMessageDao == null) {
          _draftMessageDao = new DraftMessageDao_Impl(this);
        }
        return _draftMessageDao;
      }
    }
  }

  // Same once-per-instance pattern for the contact DAO; every getter locks on this database
  // object, so first calls to different getters on different threads briefly wait for one another.
  @Override
  public ContactDao getContactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  // Same once-per-instance pattern for the feed-item DAO; after the first call no lock is taken.
  @Override
  public FeedItemDao getFeedItemDao() {
    if (_feedItemDao != null) {
      return _feedItemDao;
    } else {
      synchronized(this) {
        if(_feedItemDao == null) {
          _feedItemDao = new FeedItemDao_Impl(this);
        }
        return _feedItemDao;
      }
    }
  }

  // Same once-per-instance pattern for the user DAO.
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same once-per-instance pattern for the group DAO.
  @Override
  public GroupDao getGroupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  // Same once-per-instance pattern for the local-reaction DAO.
  @Override
  public LocalReactionDao getLocalReactionDao() {
    if (_localReactionDao != null) {
      return _localReactionDao;
    } else {
      synchronized(this) {
        if(_localReactionDao == null) {
          _localReactionDao = new LocalReactionDao_Impl(this);
        }
        return _localReactionDao;
      }
    }
  }

  // Same once-per-instance pattern for the recording DAO; a new database instance builds a new DAO
  // of its own.
  @Override
  public RecordingDao getRecordingDao() {
    if (_recordingDao != null) {
      return _recordingDao;
    } else {
      synchronized(this) {
        if(_recordingDao == null) {
          _recordingDao = new RecordingDao_Impl(this);
        }
        return _recordingDao;
      }
    }
  }
}
