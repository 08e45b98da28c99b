/*
 * Creates, validates, drops and clears an SQLite schema of 34 tables through Room, and hands out
 * lazily built DAO objects that all share this database. Two of the tables are external-content
 * FTS4 indexes, and triggers keep them in step with `BaseContact` and `ContactAffinity`. Room
 * drives the nested open delegate in a fixed order: `createAllTables` runs on a new file,
 * `onValidateSchema` compares each expected table description with what it reads back from the
 * connection and stops at the first difference, and `onOpen` sets up change tracking. Around a
 * migration, `onPreMigrate` removes the FTS sync triggers and `onPostMigrate` recreates them.
 */
package com.garbeno.core.data.store

import androidx.room.InvalidationTracker
import com.garbeno.core.data.store.dao.ChannelDao
import com.garbeno.core.data.store.dao.ChannelDao_Impl
import com.garbeno.core.data.store.dao.ChecksumDao
import com.garbeno.core.data.store.dao.ChecksumDao_Impl
import com.garbeno.core.data.store.dao.CompanyDao
import com.garbeno.core.data.store.dao.CompanyDao_Impl
import com.garbeno.core.data.store.dao.ContactAssistantDao
import com.garbeno.core.data.store.dao.ContactAssistantDao_Impl
import com.garbeno.core.data.store.dao.ContactExecutiveDao
import com.garbeno.core.data.store.dao.ContactExecutiveDao_Impl
import com.garbeno.core.data.store.dao.ContactTranslationSettingsDao
import com.garbeno.core.data.store.dao.ContactTranslationSettingsDao_Impl
import com.garbeno.core.data.store.dao.DraftMessageDao
import com.garbeno.core.data.store.dao.DraftMessageDao_Impl
import com.garbeno.core.data.store.dao.DutyStatusReasonDao
import com.garbeno.core.data.store.dao.DutyStatusReasonDao_Impl
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.core.data.store.dao.FeedItemDao_Impl
import com.garbeno.core.data.store.dao.FeedItemTranslationDao
import com.garbeno.core.data.store.dao.FeedItemTranslationDao_Impl
import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.data.store.dao.GroupDao_Impl
import com.garbeno.core.data.store.dao.HomeScreenSectionDao
import com.garbeno.core.data.store.dao.HomeScreenSectionDao_Impl
import com.garbeno.core.data.store.dao.LicenseDao
import com.garbeno.core.data.store.dao.LicenseDao_Impl
import com.garbeno.core.data.store.dao.LocalReactionDao
import com.garbeno.core.data.store.dao.LocalReactionDao_Impl
import com.garbeno.core.data.store.dao.OfficeDetailsDao
import com.garbeno.core.data.store.dao.OfficeDetailsDao_Impl
import com.garbeno.core.data.store.dao.PagingGroupDao
import com.garbeno.core.data.store.dao.PagingGroupDao_Impl
import com.garbeno.core.data.store.dao.RawDao
import com.garbeno.core.data.store.dao.RawDao_Impl
import com.garbeno.core.data.store.dao.RecordingDao
import com.garbeno.core.data.store.dao.RecordingDao_Impl
import com.garbeno.core.data.store.dao.RemoteUpdateDao
import com.garbeno.core.data.store.dao.RemoteUpdateDao_Impl
import com.garbeno.core.data.store.dao.RoomContactDao
import com.garbeno.core.data.store.dao.RoomContactDao_Impl
import com.garbeno.core.data.store.dao.RoomRecentSearchTermsDao
import com.garbeno.core.data.store.dao.RoomRecentSearchTermsDao_Impl
import com.garbeno.core.data.store.dao.ShadowMappingDao
import com.garbeno.core.data.store.dao.ShadowMappingDao_Impl
import com.garbeno.core.data.store.dao.ThreadMemberDao
import com.garbeno.core.data.store.dao.ThreadMemberDao_Impl
import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.core.data.store.dao.UserDao_Impl
import com.garbeno.core.data.store.dao.UserFlagDao
import com.garbeno.core.data.store.dao.UserFlagDao_Impl
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.FtsTableInfo
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Database implementation over 34 tables, two of which are FTS4 indexes. Each DAO getter returns a
 * lazily built instance bound to this database. The table list appears in `createAllTables`, `dropAllTables`, `onValidateSchema`, `createInvalidationTracker` and
 * `clearAllTables`, so a schema change means editing all five together. A table created in `createAllTables` but absent from
 * the others is neither dropped, checked nor tracked.
 */
class DialpadDatabase_Impl : DialpadDatabase() {
    /**
     * Each lazy field builds its DAO implementation on the first read of `value` and returns that
     * same object on every later read. Kotlin's default `lazy` is synchronized, so two threads
     * making the first call at the same moment still get a single instance. Every implementation
     * is given this database object. Nothing is built when the database itself is constructed, so
     * a DAO that is never requested is never created.
     */
    private val channelDao: Lazy<ChannelDao> = lazy { ChannelDao_Impl(this@DialpadDatabase_Impl) }
    private val contactAssistantDao: Lazy<ContactAssistantDao> = lazy { ContactAssistantDao_Impl(this@DialpadDatabase_Impl) }
    private val contactExecutiveDao: Lazy<ContactExecutiveDao> = lazy { ContactExecutiveDao_Impl(this@DialpadDatabase_Impl) }
    private val contactTranslationSettingsDao: Lazy<ContactTranslationSettingsDao> = lazy { ContactTranslationSettingsDao_Impl(this@DialpadDatabase_Impl) }
    private val draftMessageDao: Lazy<DraftMessageDao> = lazy { DraftMessageDao_Impl(this@DialpadDatabase_Impl) }
    private val dutyStatusReasonDao: Lazy<DutyStatusReasonDao> = lazy { DutyStatusReasonDao_Impl(this@DialpadDatabase_Impl) }
    private val companyDao: Lazy<CompanyDao> = lazy { CompanyDao_Impl(this@DialpadDatabase_Impl) }
    private val roomContactDao: Lazy<RoomContactDao> = lazy { RoomContactDao_Impl(this@DialpadDatabase_Impl) }
    private val feedItemDao: Lazy<FeedItemDao> = lazy { FeedItemDao_Impl(this@DialpadDatabase_Impl) }
    /**
     * The initializer sits on the following line only because of its length and behaves like the
     * others. Only `getFeedItemTranslationDao` reads it.
     */
    private val feedItemTranslationDao: Lazy<FeedItemTranslationDao> =
        lazy { FeedItemTranslationDao_Impl(this@DialpadDatabase_Impl) }
    private val userDao: Lazy<UserDao> = lazy { UserDao_Impl(this@DialpadDatabase_Impl) }
    private val groupDao: Lazy<GroupDao> = lazy { GroupDao_Impl(this@DialpadDatabase_Impl) }
    private val localReactionDao: Lazy<LocalReactionDao> = lazy { LocalReactionDao_Impl(this@DialpadDatabase_Impl) }
    private val officeDetailsDao: Lazy<OfficeDetailsDao> = lazy { OfficeDetailsDao_Impl(this@DialpadDatabase_Impl) }
    private val recordingDao: Lazy<RecordingDao> = lazy { RecordingDao_Impl(this@DialpadDatabase_Impl) }
    private val threadMemberDao: Lazy<ThreadMemberDao> = lazy { ThreadMemberDao_Impl(this@DialpadDatabase_Impl) }
    private val licenseDao: Lazy<LicenseDao> = lazy { LicenseDao_Impl(this@DialpadDatabase_Impl) }
    private val userFlagDao: Lazy<UserFlagDao> = lazy { UserFlagDao_Impl(this@DialpadDatabase_Impl) }
    private val homeScreenSectionDao: Lazy<HomeScreenSectionDao> = lazy { HomeScreenSectionDao_Impl(this@DialpadDatabase_Impl) }
    private val rawDao: Lazy<RawDao> = lazy { RawDao_Impl(this@DialpadDatabase_Impl) }
    /**
     * The initializer is wrapped onto the next line like `feedItemTranslationDao` above. It backs
     * `getRoomRecentSearchTermsDao` and is created only when that getter is first called.
     */
    private val roomRecentSearchTermsDao: Lazy<RoomRecentSearchTermsDao> =
        lazy { RoomRecentSearchTermsDao_Impl(this@DialpadDatabase_Impl) }
    private val pagingGroupDao: Lazy<PagingGroupDao> = lazy { PagingGroupDao_Impl(this@DialpadDatabase_Impl) }
    private val shadowMappingDao: Lazy<ShadowMappingDao> = lazy { ShadowMappingDao_Impl(this@DialpadDatabase_Impl) }
    private val checksumDao: Lazy<ChecksumDao> = lazy { ChecksumDao_Impl(this@DialpadDatabase_Impl) }
    /**
     * There are 25 lazy fields. Each one is read by exactly one getter at the end of the class,
     * and its interface class is a key in `getRequiredTypeConverterClasses`, so adding a DAO means
     * adding a field, a getter and a map entry together.
     */
    private val remoteUpdateDao: Lazy<RemoteUpdateDao> = lazy { RemoteUpdateDao_Impl(this@DialpadDatabase_Impl) }

    // Open delegate that creates, drops and validates the database schema.
    override fun createOpenDelegate(): RoomOpenDelegate {
        // A new object is built on every call to createOpenDelegate. The first string literal here is also written
        // into room_master_table at the end of `createAllTables`, so keep the two identical whenever either
        // changes.
        val _indicator = object : RoomOpenDelegate(84, "b9a68bd3e7f7f04644c33760c1acf6fb",
                "84c1c8bd5b81a6042cebd6857f9345be") {
            // Creates all tables, indices and FTS triggers.
            override fun createAllTables(connection: SQLiteConnection) {
                // Every statement here uses IF NOT EXISTS. Running `createAllTables` on a file that already
                // holds a table of the same name therefore keeps that table untouched, whatever
                // its columns; the comparison in `onValidateSchema` is what reports a different shape. `key` is
                // the primary key, and `BaseContact` also keeps a hidden rowid, which
                // `SearchBaseContactFts` uses as its `docid`.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `BaseContact` (`companyId` INTEGER, `companyName` TEXT, `contactId` TEXT, `dateModified` INTEGER NOT NULL, `dialString` TEXT, `dids` TEXT NOT NULL, `displayName` TEXT, `displayPrimaryFax` TEXT, `displayPrimaryPhone` TEXT, `editable` INTEGER NOT NULL, `emails` TEXT NOT NULL, `extension` TEXT, `firstName` TEXT, `groupKeys` TEXT NOT NULL, `id` TEXT NOT NULL, `imageUrl` TEXT, `isDialbot` INTEGER, `isShared` INTEGER, `jobTitle` TEXT, `key` TEXT NOT NULL, `lastName` TEXT, `localId` TEXT, `localUpdateTimestamp` INTEGER NOT NULL, `location` TEXT, `owner` TEXT, `phones` TEXT NOT NULL, `presence` TEXT, `primaryEmail` TEXT, `primaryFax` TEXT, `primaryPhone` TEXT, `shortName` TEXT, `state` TEXT NOT NULL, `statusMessage` TEXT, `timezone` TEXT, `timezoneLongFormat` TEXT, `type` TEXT NOT NULL, `urls` TEXT NOT NULL, `userId` INTEGER, `usersOnly` INTEGER NOT NULL, `vmDisabled` INTEGER, PRIMARY KEY(`key`))"
                )
                // Rows are keyed by `key` alone. `shortKey`, `memberKey` and `memberId` are NOT
                // NULL but not unique, so two channels may share any of them. No index is created
                // on `Channel`, so any lookup other than by `key` reads the whole table. Among the
                // INTEGER columns, only `officeId`, `dateAccessed` and `dateModified` accept null.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Channel` (`count` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `description` TEXT, `displayName` TEXT, `displayPrimaryPhone` TEXT, `favorite` INTEGER NOT NULL, `hashtag` TEXT, `imageUrl` TEXT, `isActive` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, `key` TEXT NOT NULL, `officeId` INTEGER, `ownerKey` TEXT, `type` TEXT NOT NULL, `dateAccessed` INTEGER, `dateModified` INTEGER, `memberCount` INTEGER NOT NULL, `memberId` TEXT NOT NULL, `memberKey` TEXT NOT NULL, `mentionCount` INTEGER NOT NULL, `notify` TEXT NOT NULL, `privacy` TEXT NOT NULL, `shortKey` TEXT NOT NULL, `unread` INTEGER NOT NULL, PRIMARY KEY(`key`))"
                )
                // `id` is an INTEGER column and the sole primary key, so SQLite makes it an alias
                // for the rowid and lookups by `id` need no separate index. Every column except
                // `displayName` and `imageUrl` is NOT NULL and has no DEFAULT, so an insert must
                // supply all of them or it fails.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Company` (`accountType` TEXT NOT NULL, `displayName` TEXT, `id` INTEGER NOT NULL, `imageUrl` TEXT, `messagingDisabled` INTEGER NOT NULL, `name` TEXT NOT NULL, `primaryOfficeKey` TEXT NOT NULL, `type` TEXT NOT NULL, `userCount` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )
                // A row is identified by the pair (`contactKey`, `targetKey`), so one contact can
                // appear once for each target. This table is also the content table of
                // `SearchContactAffinityFts`, whose triggers copy `contactKey` and `tags` under
                // this table's hidden rowid. Renaming either column therefore means editing the
                // trigger text here, in `onPostMigrate` and in the FTS declaration checked by
                // `onValidateSchema`.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ContactAffinity` (`affinity` INTEGER NOT NULL, `blockedNumbers` TEXT, `canSms` INTEGER NOT NULL, `contactKey` TEXT NOT NULL, `dateDescription` INTEGER, `deletable` INTEGER NOT NULL, `description` TEXT, `editable` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, `smsErrorDetails` TEXT, `spamNumbers` TEXT, `tags` TEXT NOT NULL, `targetKey` TEXT NOT NULL, `unread` INTEGER NOT NULL, `direction` TEXT, `type` TEXT, PRIMARY KEY(`contactKey`, `targetKey`))"
                )
                // `onValidateSchema` lists an index of exactly this name on `contactKey`; a rename here needs the
                // same rename there.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ContactAffinity_contactKey` ON `ContactAffinity` (`contactKey`)"
                )
                // `targetKey` is second in the primary key, so the key's own index cannot serve a
                // lookup by `targetKey` alone; this index can. `onValidateSchema` expects an index of exactly
                // this name on this column, so rename both together.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ContactAffinity_targetKey` ON `ContactAffinity` (`targetKey`)"
                )
                // The table holds only the pair (`key`, `assistantKey`), and both columns form the
                // primary key, so it is a set of links. Inserting a pair that already exists
                // conflicts, while one `key` may list several assistants. A lookup by
                // `assistantKey` alone has no index to use.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ContactAssistant` (`key` TEXT NOT NULL, `assistantKey` TEXT NOT NULL, PRIMARY KEY(`key`, `assistantKey`))"
                )
                // Same shape as `ContactAssistant`, with `executiveKey` in place of
                // `assistantKey`. Each distinct pair is stored once, and one `key` can have many
                // executive rows.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ContactExecutive` (`key` TEXT NOT NULL, `executiveKey` TEXT NOT NULL, PRIMARY KEY(`key`, `executiveKey`))"
                )
                // One row per (`contactKey`, `targetKey`) pair, as in `ContactAffinity`, with a
                // plain index on each key column created right after. `incomingTranslation` and
                // `outgoingTranslation` are NOT NULL integers, so every row must set both.
                // `contactLanguage` may be null.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ContactTranslationSettings` (`contactKey` TEXT NOT NULL, `contactLanguage` TEXT, `incomingTranslation` INTEGER NOT NULL, `outgoingTranslation` INTEGER NOT NULL, `targetKey` TEXT NOT NULL, PRIMARY KEY(`contactKey`, `targetKey`))"
                )
                // `onValidateSchema` expects an index of exactly this name on `contactKey`, so a
                // rename here must be repeated there.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ContactTranslationSettings_contactKey` ON `ContactTranslationSettings` (`contactKey`)"
                )
                // The primary-key index orders rows by `contactKey` first and cannot narrow a
                // search on `targetKey` alone; this index can. `onValidateSchema` names it the
                // same way.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ContactTranslationSettings_targetKey` ON `ContactTranslationSettings` (`targetKey`)"
                )
                // Stores one `workingHours` text per `key`. Both columns are NOT NULL, so a
                // contact without hours has no row at all rather than a row holding null.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ContactWorkingHours` (`key` TEXT NOT NULL, `workingHours` TEXT NOT NULL, PRIMARY KEY(`key`))"
                )
                // `DraftMessage` is the only table with a generated key. With AUTOINCREMENT,
                // SQLite records the highest id used in `sqlite_sequence` and never reuses the id
                // of a deleted row. No constraint makes (`contactKey`, `targetKey`,
                // `parentFeedKey`) unique, so the schema allows several drafts with the same
                // values.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DraftMessage` (`contactKey` TEXT NOT NULL, `parentFeedKey` TEXT, `targetKey` TEXT NOT NULL, `text` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                )
                // Keyed by `name`, so each reason name is stored once. `type` is optional.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DutyStatusReason` (`name` TEXT NOT NULL, `type` TEXT, PRIMARY KEY(`name`))"
                )
                // `FeedItem` is the widest table after `User` and is keyed by `feedKey`; `key` and
                // `id` are NOT NULL but may repeat across rows. No index is created on it, so
                // filtering by `targetKey`, `contactKey` or `feedDate` reads every row. Sixteen
                // columns are NOT NULL with no DEFAULT and must be supplied on every insert.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `FeedItem` (`callerIdVerification` TEXT, `category` TEXT, `contactId` TEXT, `contactKey` TEXT NOT NULL, `date` INTEGER, `dateEdited` INTEGER, `dateModified` INTEGER, `dateReplied` INTEGER, `deliveryMethod` TEXT, `deliveryResultCode` TEXT, `deliveryResultLink` TEXT, `direction` TEXT, `displayEntryPoint` TEXT, `displayExternalEndpoint` TEXT, `duration` INTEGER, `entryPointCallId` INTEGER, `entryPointTargetKey` TEXT, `faxError` TEXT, `faxNumPages` INTEGER, `faxResultCode` INTEGER, `faxStatus` TEXT, `faxTransferredPages` INTEGER, `faxUrl` TEXT, `feedDate` INTEGER NOT NULL, `feedKey` TEXT NOT NULL, `feedParentKey` TEXT, `feedTags` TEXT, `feedTarget` TEXT NOT NULL, `feedType` TEXT, `fromPhone` TEXT, `hasRecap` INTEGER NOT NULL, `hasSummary` INTEGER NOT NULL, `id` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `internalEndpoint` TEXT, `isFlagged` INTEGER NOT NULL, `key` TEXT NOT NULL, `lastDeliveryStatus` TEXT, `messageId` INTEGER, `mmsUrl` TEXT NOT NULL, `numReplies` INTEGER, `numUsers` INTEGER, `operatorTarget` TEXT, `orientation` TEXT, `ownerDisplayName` TEXT, `ownerKey` TEXT, `requestTimestamp` INTEGER, `reactions` TEXT, `recentContacts` TEXT, `recentReplies` TEXT, `recordingId` TEXT, `richMedia` TEXT NOT NULL, `senderDisplayName` TEXT, `senderKey` TEXT NOT NULL, `senderShortKey` TEXT, `sendState` TEXT NOT NULL, `systemAction` TEXT, `targetKey` TEXT NOT NULL, `text` TEXT NOT NULL, `transferTo` TEXT, `transferredFrom` TEXT, `transferredTo` TEXT, `transferredToState` TEXT, `newValue` TEXT, `oldValue` TEXT, `type` TEXT, PRIMARY KEY(`feedKey`))"
                )
                // Keyed by `key`. `id` here is a nullable INTEGER outside the primary key, so it
                // is an ordinary column and not a rowid alias.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `FeedItemContact` (`displayName` TEXT, `id` INTEGER, `imageUrl` TEXT, `key` TEXT NOT NULL, `type` TEXT, PRIMARY KEY(`key`))"
                )
                // With `feedKey` as the whole primary key, a feed item has at most one stored
                // translation. A translation into a different `targetLanguage` for the same item
                // either conflicts with the earlier row or replaces it, depending on the conflict
                // rule of the insert that writes it.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `FeedItemTranslation` (`feedKey` TEXT NOT NULL, `date` INTEGER NOT NULL, `sourceLanguage` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `text` TEXT, PRIMARY KEY(`feedKey`))"
                )
                // `Group` is an SQL keyword, so every statement naming this table needs the
                // backticks, as the DROP in `dropAllTables` also uses. The key is `id`; `key` is NOT NULL but
                // not unique in this table.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Group` (`id` TEXT NOT NULL, `adminAllowedToEavesdrop` INTEGER, `allowQueuing` INTEGER, `callerId` TEXT, `canEdit` INTEGER, `canSetAgentAvailability` INTEGER, `country` TEXT, `didsDetails` TEXT, `displayCallerId` TEXT, `displayName` TEXT, `displayPrimaryFax` TEXT, `displayPrimaryPhone` TEXT, `displayUberPhone` TEXT, `extension` TEXT, `groupId` INTEGER, `imageUrl` TEXT, `isAdmin` INTEGER NOT NULL, `isDigital` INTEGER, `isTarget` INTEGER, `isTrainee` INTEGER, `key` TEXT NOT NULL, `mayPark` INTEGER NOT NULL, `name` TEXT, `officeId` INTEGER, `primaryFax` TEXT, `primaryPhone` TEXT, `principalKey` TEXT, `shortKey` TEXT, `shortName` TEXT, `state` TEXT, `tabName` TEXT NOT NULL, `type` TEXT, `uberPhone` TEXT, `unread` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )
                // A one-column table whose primary key is `value`, so it works as a set of
                // distinct strings. Storing the same value twice conflicts.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `License` (`value` TEXT NOT NULL, PRIMARY KEY(`value`))"
                )
                // One row per `reactionCode`. `count` and `lastUsed` are NOT NULL with no DEFAULT,
                // so a new row must carry both.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `LocalReaction` (`count` INTEGER NOT NULL, `lastUsed` INTEGER NOT NULL, `reactionCode` TEXT NOT NULL, PRIMARY KEY(`reactionCode`))"
                )
                // A set of distinct `teamId` strings with no other data, so the presence of a row
                // is the entire record.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `MemberOfCoachingTeam` (`teamId` TEXT NOT NULL, PRIMARY KEY(`teamId`))"
                )
                // `id` is TEXT, so unlike `Company.id` it is not a rowid alias, and SQLite keeps a
                // separate automatic index to enforce its uniqueness. All five flag columns are
                // NOT NULL.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfficeDetails` (`id` TEXT NOT NULL, `allowCcAdminUpdateAgentStatus` INTEGER NOT NULL, `allowCcSupervisorUpdateAgentStatus` INTEGER NOT NULL, `blockCallerIdDisabled` INTEGER NOT NULL, `canUserDeletePersonalFeed` INTEGER NOT NULL, `setCallerIdDisabled` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )
                // Holds distinct `groupId` strings and nothing else, with the same single-key
                // shape as `MemberOfCoachingTeam`.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OperatorOfGroup` (`groupId` TEXT NOT NULL, PRIMARY KEY(`groupId`))"
                )
                // `id` is again an INTEGER sole primary key and so becomes the rowid alias. `port`
                // is INTEGER here, while `SipConfig.port` below is TEXT, and each column keeps the
                // affinity its own table declares.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `PagingGroup` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `ipAddress` TEXT NOT NULL, `port` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )
                // One row per (`number`, `contactKey`), so the same number can be stored once
                // under each contact that has it. The column `messages_notification` keeps its
                // underscore, and `onValidateSchema` names it the same way.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `PhoneNumber` (`areaCode` TEXT, `country` TEXT, `display` TEXT, `isTollfree` INTEGER NOT NULL, `label` TEXT, `labelEdited` INTEGER NOT NULL, `messages_notification` INTEGER NOT NULL, `number` TEXT NOT NULL, `contactKey` TEXT NOT NULL, PRIMARY KEY(`number`, `contactKey`))"
                )
                // `contactKey` is second in the primary key, so this index is what lets a query
                // fetch all numbers of one contact without a scan. For example, with rows ('555',
                // 'a') and ('555', 'b'), a query for contact 'b' goes through this index.
                // `onValidateSchema` lists it under exactly this name.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_PhoneNumber_contactKey` ON `PhoneNumber` (`contactKey`)"
                )
                // Each search string is stored once, as the primary key. No column records when or
                // how often a term was used.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearchTerm` (`term` TEXT NOT NULL, PRIMARY KEY(`term`))"
                )
                // Keyed by the TEXT `recordingId`. Every other column may be null, so a row can be
                // stored with only its id.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Recording` (`recordingDate` INTEGER, `recordingDuration` INTEGER, `recordingId` TEXT NOT NULL, `recordingUrl` TEXT, `transcriptionText` TEXT, PRIMARY KEY(`recordingId`))"
                )
                // An external-content FTS4 table: it stores only the full-text index of `key` and
                // `jobTitle` and reads the values themselves from `BaseContact` by rowid. Nothing
                // keeps it current on its own; the four triggers that follow update it on every
                // insert, update and delete in `BaseContact`.
                connection.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `SearchBaseContactFts` USING FTS4(`key` TEXT NOT NULL, `jobTitle` TEXT NOT NULL, content=`BaseContact`)"
                )
                // The old index entry is removed under the row's old rowid while the old values
                // are still in `BaseContact`. An external-content FTS4 table needs those old
                // values to remove the right tokens, so this step must run BEFORE the update and
                // cannot be moved into the AFTER trigger.
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchBaseContactFts_BEFORE_UPDATE BEFORE UPDATE ON `BaseContact` BEGIN DELETE FROM `SearchBaseContactFts` WHERE `docid`=OLD.`rowid`; END"
                )
                // Removes the index entry before the content row disappears, for the same reason
                // as the BEFORE UPDATE trigger.
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchBaseContactFts_BEFORE_DELETE BEFORE DELETE ON `BaseContact` BEGIN DELETE FROM `SearchBaseContactFts` WHERE `docid`=OLD.`rowid`; END"
                )
                // Re-adds the updated row with its new `key` and `jobTitle`. For example, changing
                // the `jobTitle` of the contact at rowid 7 first runs the BEFORE UPDATE trigger,
                // which removes docid 7, and then this one, which inserts docid 7 with the new
                // title.
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchBaseContactFts_AFTER_UPDATE AFTER UPDATE ON `BaseContact` BEGIN INSERT INTO `SearchBaseContactFts`(`docid`, `key`, `jobTitle`) VALUES (NEW.`rowid`, NEW.`key`, NEW.`jobTitle`); END"
                )
                // Indexes each new contact under its rowid as `docid`. The column list here must
                // name the same columns as the FTS4 declaration above, or the insert into
                // `SearchBaseContactFts` fails.
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchBaseContactFts_AFTER_INSERT AFTER INSERT ON `BaseContact` BEGIN INSERT INTO `SearchBaseContactFts`(`docid`, `key`, `jobTitle`) VALUES (NEW.`rowid`, NEW.`key`, NEW.`jobTitle`); END"
                )
                // The second external-content index, over `contactKey` and `tags` of
                // `ContactAffinity`. Its four triggers mirror those of `SearchBaseContactFts`,
                // with the table and column names swapped.
                connection.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `SearchContactAffinityFts` USING FTS4(`contactKey` TEXT NOT NULL, `tags` TEXT, content=`ContactAffinity`)"
                )
                // Runs before the update so the old `contactKey` and `tags` can still be read from
                // `ContactAffinity` when the old index entry is removed.
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchContactAffinityFts_BEFORE_UPDATE BEFORE UPDATE ON `ContactAffinity` BEGIN DELETE FROM `SearchContactAffinityFts` WHERE `docid`=OLD.`rowid`; END"
                )
                // Removes the index entry of a `ContactAffinity` row before that row is deleted.
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchContactAffinityFts_BEFORE_DELETE BEFORE DELETE ON `ContactAffinity` BEGIN DELETE FROM `SearchContactAffinityFts` WHERE `docid`=OLD.`rowid`; END"
                )
                // Re-adds the updated `ContactAffinity` row under its rowid once the new values
                // are in place.
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchContactAffinityFts_AFTER_UPDATE AFTER UPDATE ON `ContactAffinity` BEGIN INSERT INTO `SearchContactAffinityFts`(`docid`, `contactKey`, `tags`) VALUES (NEW.`rowid`, NEW.`contactKey`, NEW.`tags`); END"
                )
                // Indexes each newly inserted `ContactAffinity` row under its rowid.
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchContactAffinityFts_AFTER_INSERT AFTER INSERT ON `ContactAffinity` BEGIN INSERT INTO `SearchContactAffinityFts`(`docid`, `contactKey`, `tags`) VALUES (NEW.`rowid`, NEW.`contactKey`, NEW.`tags`); END"
                )
                // One configuration row per `userKey`. `port` and `outboundProxyPort` are TEXT, so
                // they keep whatever string is written to them. `register` is a NOT NULL integer
                // and `registerExpires` may be null. `stunServers` and `turnServers` are NOT NULL
                // TEXT columns, so they must hold a value even when the list they hold is empty.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `SipConfig` (`userKey` TEXT NOT NULL, `mediaEncryptionMode` TEXT, `outboundProxyPort` TEXT, `password` TEXT NOT NULL, `phone` TEXT, `port` TEXT, `realm` TEXT, `register` INTEGER NOT NULL, `registerExpires` INTEGER, `sipTransportType` TEXT, `stunServers` TEXT NOT NULL, `turnServers` TEXT NOT NULL, `url` TEXT, `user` TEXT NOT NULL, `username` TEXT NOT NULL, PRIMARY KEY(`userKey`))"
                )
                // Keyed by `feedKey`, so each feed key has exactly one row. `id`, `memberKey` and
                // `feedTargetKey` are NOT NULL but not unique.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ThreadMember` (`count` INTEGER NOT NULL, `dateAccessed` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `dateModified` INTEGER, `feedKey` TEXT NOT NULL, `feedTargetKey` TEXT NOT NULL, `id` TEXT NOT NULL, `memberKey` TEXT NOT NULL, `memberNames` TEXT, `memberShortKey` TEXT NOT NULL, `mentionsCount` INTEGER NOT NULL, `unread` INTEGER NOT NULL, PRIMARY KEY(`feedKey`))"
                )
                // Keyed by `key`, with `shortKey` and `userId` indexed right after. All columns
                // that start with `user_device_` or `user_device_device_details_` are nullable, so
                // a user row can carry none of them. `snoozeDuration` is the only REAL column in
                // the whole schema.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `User` (`abbr` TEXT NOT NULL, `adminCallRecording` INTEGER, `adminCallRecordingOverride` INTEGER, `allowCallai` INTEGER NOT NULL, `autodialerEnabled` INTEGER NOT NULL, `avatarType` TEXT, `callerId` TEXT, `canRecord` INTEGER NOT NULL, `canSms` INTEGER NOT NULL, `canTransferInternational` INTEGER NOT NULL, `coaching` INTEGER, `companyId` INTEGER, `connectedEndpoint` TEXT, `country` TEXT NOT NULL, `dateFirstLogin` INTEGER, `dateModified` INTEGER, `dialString` TEXT, `dids` TEXT NOT NULL, `directoryPhones` TEXT NOT NULL, `displayCallerId` TEXT, `displayName` TEXT, `displayPrimaryFax` TEXT, `displayPrimaryPhone` TEXT, `displayUberPhone` TEXT, `displayUberconferenceNumber` TEXT, `doNotDisturb` INTEGER NOT NULL, `dutyStatusReason` TEXT, `emails` TEXT NOT NULL, `experiments` TEXT NOT NULL, `externalTransferEnabled` INTEGER NOT NULL, `extension` TEXT, `firstName` TEXT, `forwardContactKey` TEXT, `groupDetails` TEXT, `hasCallai` INTEGER NOT NULL, `id` TEXT NOT NULL, `imageUrl` TEXT, `internationalCallingDisabled` INTEGER NOT NULL, `isAdmin` INTEGER, `isAvailable` INTEGER, `isBetaTester` INTEGER, `isCallCenterOperator` INTEGER, `isDialpadistan` INTEGER, `isFree` INTEGER, `isGoogleAdmin` INTEGER, `isManaging` INTEGER, `isMicrosoftAdmin` INTEGER, `isOnDuty` INTEGER, `isOnline` INTEGER, `isOperator` INTEGER, `isPersonalWorkingHoursOn` INTEGER, `isRegionalAdmin` INTEGER, `isSuperAdmin` INTEGER, `ivrLanguage` TEXT, `jobTitle` TEXT, `key` TEXT NOT NULL, `language` TEXT, `lastName` TEXT, `locale` TEXT, `location` TEXT, `muted` INTEGER NOT NULL, `name` TEXT, `noAnswerAction` TEXT, `officeId` TEXT, `officeKey` TEXT, `onDutyStatus` TEXT, `outboundTransferEnabled` INTEGER NOT NULL, `phones` TEXT NOT NULL, `pin` TEXT, `planState` TEXT, `presence` TEXT NOT NULL, `primaryFax` TEXT, `primaryEmail` TEXT, `primaryPhone` TEXT, `ringSeconds` INTEGER, `ringSettings` INTEGER, `shortKey` TEXT NOT NULL, `shortName` TEXT, `snoozeDuration` REAL, `snoozeEndTime` INTEGER, `state` TEXT, `statusMessage` TEXT, `timezone` TEXT, `theme` TEXT NOT NULL, `uberPhone` TEXT NOT NULL, `uberconferenceId` TEXT, `uberconferenceLineType` TEXT, `uberconferenceNumber` TEXT, `uberconferencePin` TEXT, `uberconferenceTosAccepted` INTEGER NOT NULL, `uberconferenceUrl` TEXT, `userId` INTEGER NOT NULL, `userPin` INTEGER, `user_device_alwaysUseVoip` INTEGER, `user_device_appVersion` TEXT, `user_device_autoProvision` TEXT, `user_device_carrierOnly` INTEGER, `user_device_deviceId` TEXT, `user_device_displayName` TEXT, `user_device_domain` TEXT, `user_device_id` TEXT, `user_device_key` TEXT, `user_device_phoneNumber` TEXT, `user_device_ringNotification` INTEGER, `user_device_type` TEXT, `user_device_userId` INTEGER, `user_device_username` TEXT, `user_device_voipOnly` INTEGER, `user_device_device_details_channelMessagesNotification` INTEGER, `user_device_device_details_messagesNotification` INTEGER, `user_device_device_details_missedCallNotification` INTEGER, `user_device_device_details_ringNotification` INTEGER, `user_device_device_details_voicemailNotification` INTEGER, PRIMARY KEY(`key`))"
                )
                // Lets a lookup by `shortKey` avoid a scan of `User`. The index name is repeated
                // in `onValidateSchema` and must stay identical there.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_User_shortKey` ON `User` (`shortKey`)"
                )
                // The index on `userId` is not UNIQUE, so two rows may share a `userId` even
                // though the column is NOT NULL.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_User_userId` ON `User` (`userId`)"
                )
                // The primary key is `flag` alone, not (`userKey`, `flag`), so a given flag string
                // can belong to only one `userKey` at a time. For example, writing ('u1', 'beta')
                // and then ('u2', 'beta') collides on 'beta'.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `UserFlag` (`userKey` TEXT NOT NULL, `flag` TEXT NOT NULL, PRIMARY KEY(`flag`))"
                )
                // Stores one NOT NULL `checksum` per `userKey`.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `UserChecksum` (`userKey` TEXT NOT NULL, `checksum` TEXT NOT NULL, PRIMARY KEY(`userKey`))"
                )
                // One row per `userKey`. `dutySetter` may be null, so a row can exist without a
                // setter value.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `UserDutySetter` (`userKey` TEXT NOT NULL, `dutySetter` TEXT, PRIMARY KEY(`userKey`))"
                )
                // `order` is an SQL keyword and needs the backticks here. Each section `type`
                // appears once and carries its own `order` and `isExpanded` values.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `HomeScreenSection` (`isExpanded` INTEGER NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`type`))"
                )
                // `country` uses COLLATE NOCASE, so equality and ordering on it ignore ASCII
                // letter case, and `index_ShadowMapping_country` follows that collation because an
                // index takes the column's declared one by default. Rows are keyed by
                // (`externalEndpoint`, `targetKey`), so one endpoint can be mapped once for each
                // target.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ShadowMapping` (`country` TEXT COLLATE NOCASE, `date` INTEGER NOT NULL, `externalEndpoint` TEXT NOT NULL, `shadowDid` TEXT NOT NULL, `targetKey` TEXT NOT NULL, PRIMARY KEY(`externalEndpoint`, `targetKey`))"
                )
                // Case is ignored in lookups through this index as well, so 'us' and 'US' fall
                // into the same index range.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ShadowMapping_country` ON `ShadowMapping` (`country`)"
                )
                // An index on the NOT NULL `date` column lets range filters and ordering by `date`
                // use it instead of sorting the whole table.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ShadowMapping_date` ON `ShadowMapping` (`date`)"
                )
                // `externalEndpoint` is also the first primary-key column. This separately named
                // index is the one `onValidateSchema` expects, so it must stay.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ShadowMapping_externalEndpoint` ON `ShadowMapping` (`externalEndpoint`)"
                )
                // Supports lookups by `shadowDid`, which is outside the primary key.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ShadowMapping_shadowDid` ON `ShadowMapping` (`shadowDid`)"
                )
                // One row per (`key`, `type`), so a second update of the same type for the same
                // key collides with the first instead of adding a row. All four columns are NOT
                // NULL, and `updateData` is free text.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `RemoteUpdate` (`key` TEXT NOT NULL, `type` TEXT NOT NULL, `updateTimestamp` INTEGER NOT NULL, `updateData` TEXT NOT NULL, PRIMARY KEY(`key`, `type`))"
                )
                // This table is not listed in `dropAllTables`, so it survives the drops there. The INSERT OR
                // REPLACE below then overwrites its one row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                )
                // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row. Running
                // these statements again replaces the stored string instead of adding a second
                // row. The string must stay identical to the first string literal passed to RoomOpenDelegate
                // above.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9a68bd3e7f7f04644c33760c1acf6fb')"
                )
            }

            // Drops all tables.
            override fun dropAllTables(connection: SQLiteConnection) {
                // Every DROP here uses IF EXISTS, so the method succeeds on a file that lacks any
                // of these tables. Dropping `BaseContact` also removes its four FTS sync triggers,
                // because SQLite drops a table's triggers and indices together with the table.
                connection.execSQL("DROP TABLE IF EXISTS `BaseContact`")
                connection.execSQL("DROP TABLE IF EXISTS `Channel`")
                connection.execSQL("DROP TABLE IF EXISTS `Company`")
                // Removes `ContactAffinity` together with its two indices and the four triggers
                // that feed `SearchContactAffinityFts`.
                connection.execSQL("DROP TABLE IF EXISTS `ContactAffinity`")
                connection.execSQL("DROP TABLE IF EXISTS `ContactAssistant`")
                connection.execSQL("DROP TABLE IF EXISTS `ContactExecutive`")
                // Its two indices on `contactKey` and `targetKey` are removed with it.
                connection.execSQL("DROP TABLE IF EXISTS `ContactTranslationSettings`"
                )
                connection.execSQL("DROP TABLE IF EXISTS `ContactWorkingHours`")
                connection.execSQL("DROP TABLE IF EXISTS `DraftMessage`")
                connection.execSQL("DROP TABLE IF EXISTS `DutyStatusReason`")
                connection.execSQL("DROP TABLE IF EXISTS `FeedItem`")
                connection.execSQL("DROP TABLE IF EXISTS `FeedItemContact`")
                connection.execSQL("DROP TABLE IF EXISTS `FeedItemTranslation`")
                connection.execSQL("DROP TABLE IF EXISTS `Group`")
                connection.execSQL("DROP TABLE IF EXISTS `License`")
                connection.execSQL("DROP TABLE IF EXISTS `LocalReaction`")
                connection.execSQL("DROP TABLE IF EXISTS `MemberOfCoachingTeam`")
                connection.execSQL("DROP TABLE IF EXISTS `OfficeDetails`")
                connection.execSQL("DROP TABLE IF EXISTS `OperatorOfGroup`")
                connection.execSQL("DROP TABLE IF EXISTS `PagingGroup`")
                // `index_PhoneNumber_contactKey` is removed with the table.
                connection.execSQL("DROP TABLE IF EXISTS `PhoneNumber`")
                connection.execSQL("DROP TABLE IF EXISTS `RecentSearchTerm`"
                )
                connection.execSQL("DROP TABLE IF EXISTS `Recording`")
                // The FTS tables are dropped by name like ordinary tables. Their content tables
                // are already gone by this point, and an FTS4 table's internal storage tables are
                // dropped along with it.
                connection.execSQL("DROP TABLE IF EXISTS `SearchBaseContactFts`")
                connection.execSQL("DROP TABLE IF EXISTS `SearchContactAffinityFts`"
                )
                connection.execSQL("DROP TABLE IF EXISTS `SipConfig`")
                connection.execSQL("DROP TABLE IF EXISTS `ThreadMember`")
                // Drops `User` together with `index_User_shortKey` and `index_User_userId`.
                connection.execSQL("DROP TABLE IF EXISTS `User`")
                connection.execSQL("DROP TABLE IF EXISTS `UserFlag`")
                connection.execSQL("DROP TABLE IF EXISTS `UserChecksum`")
                connection.execSQL("DROP TABLE IF EXISTS `UserDutySetter`")
                connection.execSQL("DROP TABLE IF EXISTS `HomeScreenSection`"
                )
                // The four indices on `ShadowMapping` are removed with it.
                connection.execSQL("DROP TABLE IF EXISTS `ShadowMapping`")
                connection.execSQL("DROP TABLE IF EXISTS `RemoteUpdate`")
            }

            // Left empty: no rows are seeded, so a new file starts with every table empty except
            // room_master_table, which `createAllTables` has already filled.
            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Runs on every open. It passes the connection to the change tracking built from
                // `createInvalidationTracker`, so changes to the listed tables can be reported to
                // observers once the database is open.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Removes the FTS content-sync triggers before any migration statement runs. A
                // migration that copies or rebuilds `BaseContact` or `ContactAffinity` therefore
                // does not write into the FTS indexes through these triggers. `onPostMigrate`
                // restores all eight afterwards.
                dropFtsSyncTriggers(connection)
            }

            // Recreates the FTS content sync triggers.
            override fun onPostMigrate(connection: SQLiteConnection) {
                // These are the same trigger statements as in `createAllTables`, character for character, and a
                // change to one copy must be made to the other. IF NOT EXISTS makes the call
                // harmless for triggers already present, so running `onPostMigrate` on a file where `createAllTables`
                // already ran adds nothing and raises no error.
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchBaseContactFts_BEFORE_UPDATE BEFORE UPDATE ON `BaseContact` BEGIN DELETE FROM `SearchBaseContactFts` WHERE `docid`=OLD.`rowid`; END"
                )
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchBaseContactFts_BEFORE_DELETE BEFORE DELETE ON `BaseContact` BEGIN DELETE FROM `SearchBaseContactFts` WHERE `docid`=OLD.`rowid`; END"
                )
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchBaseContactFts_AFTER_UPDATE AFTER UPDATE ON `BaseContact` BEGIN INSERT INTO `SearchBaseContactFts`(`docid`, `key`, `jobTitle`) VALUES (NEW.`rowid`, NEW.`key`, NEW.`jobTitle`); END"
                )
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchBaseContactFts_AFTER_INSERT AFTER INSERT ON `BaseContact` BEGIN INSERT INTO `SearchBaseContactFts`(`docid`, `key`, `jobTitle`) VALUES (NEW.`rowid`, NEW.`key`, NEW.`jobTitle`); END"
                )
                // From here on come the four `ContactAffinity` triggers, restored in the same
                // order in which `createAllTables` creates them.
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchContactAffinityFts_BEFORE_UPDATE BEFORE UPDATE ON `ContactAffinity` BEGIN DELETE FROM `SearchContactAffinityFts` WHERE `docid`=OLD.`rowid`; END"
                )
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchContactAffinityFts_BEFORE_DELETE BEFORE DELETE ON `ContactAffinity` BEGIN DELETE FROM `SearchContactAffinityFts` WHERE `docid`=OLD.`rowid`; END"
                )
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchContactAffinityFts_AFTER_UPDATE AFTER UPDATE ON `ContactAffinity` BEGIN INSERT INTO `SearchContactAffinityFts`(`docid`, `contactKey`, `tags`) VALUES (NEW.`rowid`, NEW.`contactKey`, NEW.`tags`); END"
                )
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchContactAffinityFts_AFTER_INSERT AFTER INSERT ON `ContactAffinity` BEGIN INSERT INTO `SearchContactAffinityFts`(`docid`, `contactKey`, `tags`) VALUES (NEW.`rowid`, NEW.`contactKey`, NEW.`tags`); END"
                )
            }

            // Compares the expected schema with the one found on the connection.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // Each table check follows one pattern: build the expected columns, foreign keys
                // and indices, read the table found on the connection, and compare the two. The
                // third argument to TableInfo.Column is true exactly where the CREATE TABLE in `createAllTables` says NOT
                // NULL. The fourth is 1, 2 and so on in the order of PRIMARY KEY(...), and 0 for
                // every other column. A column added to `createAllTables` without a matching entry here, or the
                // reverse, leaves this description out of line with the real table.
                val _columnsBaseContact: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // The fifth argument, null in every column entry of this method, is the expected
                // DEFAULT value. This matches `createAllTables`, where no column has a DEFAULT
                // clause.
                _columnsBaseContact.put("companyId", TableInfo.Column("companyId", "INTEGER", false, 0, null, 1))
                _columnsBaseContact.put("companyName", TableInfo.Column("companyName", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("contactId", TableInfo.Column("contactId", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("dateModified", TableInfo.Column("dateModified", "INTEGER", true, 0, null, 1))
                _columnsBaseContact.put("dialString", TableInfo.Column("dialString", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("dids", TableInfo.Column("dids", "TEXT", true, 0, null, 1))
                _columnsBaseContact.put("displayName", TableInfo.Column("displayName", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("displayPrimaryFax", TableInfo.Column("displayPrimaryFax", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("displayPrimaryPhone", TableInfo.Column("displayPrimaryPhone", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("editable", TableInfo.Column("editable", "INTEGER", true, 0, null, 1))
                _columnsBaseContact.put("emails", TableInfo.Column("emails", "TEXT", true, 0, null, 1))
                _columnsBaseContact.put("extension", TableInfo.Column("extension", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("groupKeys", TableInfo.Column("groupKeys", "TEXT", true, 0, null, 1))
                _columnsBaseContact.put("id", TableInfo.Column("id", "TEXT", true, 0, null, 1))
                _columnsBaseContact.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("isDialbot", TableInfo.Column("isDialbot", "INTEGER", false, 0, null, 1))
                _columnsBaseContact.put("isShared", TableInfo.Column("isShared", "INTEGER", false, 0, null, 1))
                _columnsBaseContact.put("jobTitle", TableInfo.Column("jobTitle", "TEXT", false, 0, null, 1))
                // `key` is the only `BaseContact` entry with primary-key position 1, as PRIMARY
                // KEY(`key`) says. `id` above stays at 0 although it is NOT NULL.
                _columnsBaseContact.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
                _columnsBaseContact.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("localId", TableInfo.Column("localId", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("localUpdateTimestamp", TableInfo.Column("localUpdateTimestamp", "INTEGER", true, 0, null, 1))
                _columnsBaseContact.put("location", TableInfo.Column("location", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("owner", TableInfo.Column("owner", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("phones", TableInfo.Column("phones", "TEXT", true, 0, null, 1))
                _columnsBaseContact.put("presence", TableInfo.Column("presence", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("primaryEmail", TableInfo.Column("primaryEmail", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("primaryFax", TableInfo.Column("primaryFax", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("primaryPhone", TableInfo.Column("primaryPhone", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("shortName", TableInfo.Column("shortName", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("state", TableInfo.Column("state", "TEXT", true, 0, null, 1))
                _columnsBaseContact.put("statusMessage", TableInfo.Column("statusMessage", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("timezone", TableInfo.Column("timezone", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("timezoneLongFormat", TableInfo.Column("timezoneLongFormat", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
                _columnsBaseContact.put("urls", TableInfo.Column("urls", "TEXT", true, 0, null, 1))
                _columnsBaseContact.put("userId", TableInfo.Column("userId", "INTEGER", false, 0, null, 1))
                _columnsBaseContact.put("usersOnly", TableInfo.Column("usersOnly", "INTEGER", true, 0, null, 1))
                _columnsBaseContact.put("vmDisabled", TableInfo.Column("vmDisabled", "INTEGER", false, 0, null, 1))
                // Every foreign key set in this method stays empty, matching the CREATE TABLE
                // statements in `createAllTables`, none of which has REFERENCES.
                val _foreignKeysBaseContact: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                // `createAllTables` creates no index on `BaseContact`, so the expected index set stays empty.
                val _indicesBaseContact: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoBaseContact: TableInfo = TableInfo("BaseContact", _columnsBaseContact, _foreignKeysBaseContact, _indicesBaseContact)
                // Reads the live description of `BaseContact` from the connection. The `equals`
                // comparison with the expected description decides whether the file's table
                // matches this code.
                val _existingBaseContact: TableInfo = TableInfo.read(connection, "BaseContact")
                if (!_infoBaseContact.equals(_existingBaseContact)) {
                    // The method returns at the first table that differs, so tables later in the
                    // list are not compared in that run. The message gives the table, its model
                    // class and both descriptions, so the differing column or index can be found
                    // by comparing the two dumps.
                    return RoomOpenDelegate.ValidationResult(false, "BaseContact(com.garbeno.core.data.store.model.BaseContact).\n" + " Expected:\n" + _infoBaseContact + "\n" + " Found:\n" + _existingBaseContact)
                }
                // `key` is the only primary-key column here, at position 1. Every other entry is
                // 0, and each NOT NULL flag follows the `Channel` CREATE statement column by
                // column.
                val _columnsChannel: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsChannel.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, 1))
                _columnsChannel.put("dateAdded", TableInfo.Column("dateAdded", "INTEGER", true, 0, null, 1))
                _columnsChannel.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
                _columnsChannel.put("displayName", TableInfo.Column("displayName", "TEXT", false, 0, null, 1))
                _columnsChannel.put("displayPrimaryPhone", TableInfo.Column("displayPrimaryPhone", "TEXT", false, 0, null, 1))
                _columnsChannel.put("favorite", TableInfo.Column("favorite", "INTEGER", true, 0, null, 1))
                _columnsChannel.put("hashtag", TableInfo.Column("hashtag", "TEXT", false, 0, null, 1))
                _columnsChannel.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
                _columnsChannel.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null, 1))
                _columnsChannel.put("isMuted", TableInfo.Column("isMuted", "INTEGER", true, 0, null, 1))
                _columnsChannel.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
                _columnsChannel.put("officeId", TableInfo.Column("officeId", "INTEGER", false, 0, null, 1))
                _columnsChannel.put("ownerKey", TableInfo.Column("ownerKey", "TEXT", false, 0, null, 1))
                _columnsChannel.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
                _columnsChannel.put("dateAccessed", TableInfo.Column("dateAccessed", "INTEGER", false, 0, null, 1))
                _columnsChannel.put("dateModified", TableInfo.Column("dateModified", "INTEGER", false, 0, null, 1))
                _columnsChannel.put("memberCount", TableInfo.Column("memberCount", "INTEGER", true, 0, null, 1))
                _columnsChannel.put("memberId", TableInfo.Column("memberId", "TEXT", true, 0, null, 1))
                _columnsChannel.put("memberKey", TableInfo.Column("memberKey", "TEXT", true, 0, null, 1))
                _columnsChannel.put("mentionCount", TableInfo.Column("mentionCount", "INTEGER", true, 0, null, 1))
                _columnsChannel.put("notify", TableInfo.Column("notify", "TEXT", true, 0, null, 1))
                _columnsChannel.put("privacy", TableInfo.Column("privacy", "TEXT", true, 0, null, 1))
                _columnsChannel.put("shortKey", TableInfo.Column("shortKey", "TEXT", true, 0, null, 1))
                _columnsChannel.put("unread", TableInfo.Column("unread", "INTEGER", true, 0, null, 1))
                val _foreignKeysChannel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                // `Channel` has no index in `createAllTables`, so this set stays empty, and an
                // index added there must be added here too.
                val _indicesChannel: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoChannel: TableInfo = TableInfo("Channel", _columnsChannel, _foreignKeysChannel, _indicesChannel)
                val _existingChannel: TableInfo = TableInfo.read(connection, "Channel")
                if (!_infoChannel.equals(_existingChannel)) {
                    // Returned only when the `Channel` table on file differs from the description
                    // above.
                    return RoomOpenDelegate.ValidationResult(false, "Channel(com.garbeno.core.data.store.model.Channel).\n" + " Expected:\n" + _infoChannel + "\n" + " Found:\n" + _existingChannel)
                }
                val _columnsCompany: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsCompany.put("accountType", TableInfo.Column("accountType", "TEXT", true, 0, null, 1))
                _columnsCompany.put("displayName", TableInfo.Column("displayName", "TEXT", false, 0, null, 1))
                // `id` is INTEGER at position 1, matching the rowid-alias key created for
                // `Company`.
                _columnsCompany.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                _columnsCompany.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
                _columnsCompany.put("messagingDisabled", TableInfo.Column("messagingDisabled", "INTEGER", true, 0, null, 1))
                _columnsCompany.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
                _columnsCompany.put("primaryOfficeKey", TableInfo.Column("primaryOfficeKey", "TEXT", true, 0, null, 1))
                _columnsCompany.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
                _columnsCompany.put("userCount", TableInfo.Column("userCount", "INTEGER", true, 0, null, 1))
                val _foreignKeysCompany: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesCompany: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoCompany: TableInfo = TableInfo("Company", _columnsCompany, _foreignKeysCompany, _indicesCompany)
                val _existingCompany: TableInfo = TableInfo.read(connection, "Company")
                if (!_infoCompany.equals(_existingCompany)) {
                    return RoomOpenDelegate.ValidationResult(false, "Company(com.garbeno.core.data.store.model.Company).\n" + " Expected:\n" + _infoCompany + "\n" + " Found:\n" + _existingCompany)
                }
                val _columnsContactAffinity: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsContactAffinity.put("affinity", TableInfo.Column("affinity", "INTEGER", true, 0, null, 1))
                _columnsContactAffinity.put("blockedNumbers", TableInfo.Column("blockedNumbers", "TEXT", false, 0, null, 1))
                _columnsContactAffinity.put("canSms", TableInfo.Column("canSms", "INTEGER", true, 0, null, 1))
                // `contactKey` gets position 1 because it comes first inside PRIMARY
                // KEY(`contactKey`, `targetKey`).
                _columnsContactAffinity.put("contactKey", TableInfo.Column("contactKey", "TEXT", true, 1, null, 1))
                _columnsContactAffinity.put("dateDescription", TableInfo.Column("dateDescription", "INTEGER", false, 0, null, 1))
                _columnsContactAffinity.put("deletable", TableInfo.Column("deletable", "INTEGER", true, 0, null, 1))
                _columnsContactAffinity.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
                _columnsContactAffinity.put("editable", TableInfo.Column("editable", "INTEGER", true, 0, null, 1))
                _columnsContactAffinity.put("favorite", TableInfo.Column("favorite", "INTEGER", true, 0, null, 1))
                _columnsContactAffinity.put("isMuted", TableInfo.Column("isMuted", "INTEGER", true, 0, null, 1))
                _columnsContactAffinity.put("smsErrorDetails", TableInfo.Column("smsErrorDetails", "TEXT", false, 0, null, 1))
                _columnsContactAffinity.put("spamNumbers", TableInfo.Column("spamNumbers", "TEXT", false, 0, null, 1))
                _columnsContactAffinity.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, 1))
                // `targetKey` gets position 2. Swapping the two positions here without swapping
                // the columns in the CREATE statement would make the check fail.
                _columnsContactAffinity.put("targetKey", TableInfo.Column("targetKey", "TEXT", true, 2, null, 1))
                _columnsContactAffinity.put("unread", TableInfo.Column("unread", "INTEGER", true, 0, null, 1))
                _columnsContactAffinity.put("direction", TableInfo.Column("direction", "TEXT", false, 0, null, 1))
                _columnsContactAffinity.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
                val _foreignKeysContactAffinity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesContactAffinity: MutableSet<TableInfo.Index> = mutableSetOf()
                // Each index in `createAllTables` is a plain CREATE INDEX, never UNIQUE, and each entry here has
                // `false` in the matching place. "ASC" is the order SQLite records for a column
                // listed without ASC or DESC. Names must equal those in `createAllTables` exactly.
                _indicesContactAffinity.add(TableInfo.Index("index_ContactAffinity_contactKey", false, listOf("contactKey"), listOf("ASC")))
                _indicesContactAffinity.add(TableInfo.Index("index_ContactAffinity_targetKey", false, listOf("targetKey"), listOf("ASC")))
                val _infoContactAffinity: TableInfo = TableInfo("ContactAffinity", _columnsContactAffinity, _foreignKeysContactAffinity, _indicesContactAffinity)
                val _existingContactAffinity: TableInfo = TableInfo.read(connection, "ContactAffinity")
                if (!_infoContactAffinity.equals(_existingContactAffinity)) {
                    return RoomOpenDelegate.ValidationResult(false, "ContactAffinity(com.garbeno.core.data.store.model.ContactAffinity).\n" + " Expected:\n" + _infoContactAffinity + "\n" + " Found:\n" + _existingContactAffinity)
                }
                val _columnsContactAssistant: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsContactAssistant.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
                // Both `ContactAssistant` columns are NOT NULL and together form the key, at
                // positions 1 and 2.
                _columnsContactAssistant.put("assistantKey", TableInfo.Column("assistantKey", "TEXT", true, 2, null, 1))
                val _foreignKeysContactAssistant: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesContactAssistant: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoContactAssistant: TableInfo = TableInfo("ContactAssistant", _columnsContactAssistant, _foreignKeysContactAssistant, _indicesContactAssistant)
                val _existingContactAssistant: TableInfo = TableInfo.read(connection, "ContactAssistant")
                if (!_infoContactAssistant.equals(_existingContactAssistant)) {
                    return RoomOpenDelegate.ValidationResult(false, "ContactAssistant(com.garbeno.core.data.store.model.ContactAssistant).\n" + " Expected:\n" + _infoContactAssistant + "\n" + " Found:\n" + _existingContactAssistant)
                }
                val _columnsContactExecutive: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsContactExecutive.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
                // `executiveKey` is at position 2, second to `key`, as in PRIMARY KEY(`key`,
                // `executiveKey`).
                _columnsContactExecutive.put("executiveKey", TableInfo.Column("executiveKey", "TEXT", true, 2, null, 1))
                val _foreignKeysContactExecutive: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesContactExecutive: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoContactExecutive: TableInfo = TableInfo("ContactExecutive", _columnsContactExecutive, _foreignKeysContactExecutive, _indicesContactExecutive)
                val _existingContactExecutive: TableInfo = TableInfo.read(connection, "ContactExecutive")
                if (!_infoContactExecutive.equals(_existingContactExecutive)) {
                    return RoomOpenDelegate.ValidationResult(false, "ContactExecutive(com.garbeno.core.data.store.model.ContactExecutive).\n" + " Expected:\n" + _infoContactExecutive + "\n" + " Found:\n" + _existingContactExecutive)
                }
                val _columnsContactTranslationSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsContactTranslationSettings.put("contactKey", TableInfo.Column("contactKey", "TEXT", true, 1, null, 1))
                _columnsContactTranslationSettings.put("contactLanguage", TableInfo.Column("contactLanguage", "TEXT", false, 0, null, 1))
                _columnsContactTranslationSettings.put("incomingTranslation", TableInfo.Column("incomingTranslation", "INTEGER", true, 0, null, 1))
                _columnsContactTranslationSettings.put("outgoingTranslation", TableInfo.Column("outgoingTranslation", "INTEGER", true, 0, null, 1))
                // `targetKey` is at position 2, the second column of this table's composite key.
                _columnsContactTranslationSettings.put("targetKey", TableInfo.Column("targetKey", "TEXT", true, 2, null, 1))
                val _foreignKeysContactTranslationSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesContactTranslationSettings: MutableSet<TableInfo.Index> = mutableSetOf()
                // Two non-unique index entries, one for each CREATE INDEX statement on
                // `ContactTranslationSettings`.
                _indicesContactTranslationSettings.add(TableInfo.Index("index_ContactTranslationSettings_contactKey", false, listOf("contactKey"), listOf("ASC")))
                _indicesContactTranslationSettings.add(TableInfo.Index("index_ContactTranslationSettings_targetKey", false, listOf("targetKey"), listOf("ASC")))
                val _infoContactTranslationSettings: TableInfo = TableInfo("ContactTranslationSettings", _columnsContactTranslationSettings, _foreignKeysContactTranslationSettings, _indicesContactTranslationSettings)
                val _existingContactTranslationSettings: TableInfo = TableInfo.read(connection, "ContactTranslationSettings")
                if (!_infoContactTranslationSettings.equals(_existingContactTranslationSettings)) {
                    return RoomOpenDelegate.ValidationResult(false, "ContactTranslationSettings(com.garbeno.core.data.store.model.ContactTranslationSettings).\n" + " Expected:\n" + _infoContactTranslationSettings + "\n" + " Found:\n" + _existingContactTranslationSettings)
                }
                val _columnsContactWorkingHours: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // `key` is at position 1. `workingHours` is NOT NULL with position 0.
                _columnsContactWorkingHours.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
                _columnsContactWorkingHours.put("workingHours", TableInfo.Column("workingHours", "TEXT", true, 0, null, 1))
                val _foreignKeysContactWorkingHours: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesContactWorkingHours: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoContactWorkingHours: TableInfo = TableInfo("ContactWorkingHours", _columnsContactWorkingHours, _foreignKeysContactWorkingHours, _indicesContactWorkingHours)
                val _existingContactWorkingHours: TableInfo = TableInfo.read(connection, "ContactWorkingHours")
                if (!_infoContactWorkingHours.equals(_existingContactWorkingHours)) {
                    return RoomOpenDelegate.ValidationResult(false, "ContactWorkingHours(com.garbeno.core.data.store.model.ContactWorkingHours).\n" + " Expected:\n" + _infoContactWorkingHours + "\n" + " Found:\n" + _existingContactWorkingHours)
                }
                val _columnsDraftMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // `contactKey` and `targetKey` are NOT NULL with position 0, since the only
                // primary-key column of `DraftMessage` is `id`.
                _columnsDraftMessage.put("contactKey", TableInfo.Column("contactKey", "TEXT", true, 0, null, 1))
                _columnsDraftMessage.put("parentFeedKey", TableInfo.Column("parentFeedKey", "TEXT", false, 0, null, 1))
                _columnsDraftMessage.put("targetKey", TableInfo.Column("targetKey", "TEXT", true, 0, null, 1))
                _columnsDraftMessage.put("text", TableInfo.Column("text", "TEXT", true, 0, null, 1))
                // `id` gets 1 here although `createAllTables` declares it inline as INTEGER PRIMARY KEY
                // AUTOINCREMENT. The inline form is still a one-column primary key. AUTOINCREMENT
                // itself has no entry in this description.
                _columnsDraftMessage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                val _foreignKeysDraftMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesDraftMessage: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoDraftMessage: TableInfo = TableInfo("DraftMessage", _columnsDraftMessage, _foreignKeysDraftMessage, _indicesDraftMessage)
                val _existingDraftMessage: TableInfo = TableInfo.read(connection, "DraftMessage")
                if (!_infoDraftMessage.equals(_existingDraftMessage)) {
                    return RoomOpenDelegate.ValidationResult(false, "DraftMessage(com.garbeno.core.data.store.model.DraftMessage).\n" + " Expected:\n" + _infoDraftMessage + "\n" + " Found:\n" + _existingDraftMessage)
                }
                val _columnsDutyStatusReason: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // `name` is at position 1 and is the whole key. `type` is nullable.
                _columnsDutyStatusReason.put("name", TableInfo.Column("name", "TEXT", true, 1, null, 1))
                _columnsDutyStatusReason.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
                val _foreignKeysDutyStatusReason: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesDutyStatusReason: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoDutyStatusReason: TableInfo = TableInfo("DutyStatusReason", _columnsDutyStatusReason, _foreignKeysDutyStatusReason, _indicesDutyStatusReason)
                val _existingDutyStatusReason: TableInfo = TableInfo.read(connection, "DutyStatusReason")
                if (!_infoDutyStatusReason.equals(_existingDutyStatusReason)) {
                    return RoomOpenDelegate.ValidationResult(false, "DutyStatusReason(com.garbeno.core.data.store.model.DutyStatusReason).\n" + " Expected:\n" + _infoDutyStatusReason + "\n" + " Found:\n" + _existingDutyStatusReason)
                }
                val _columnsFeedItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsFeedItem.put("callerIdVerification", TableInfo.Column("callerIdVerification", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("category", TableInfo.Column("category", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("contactId", TableInfo.Column("contactId", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("contactKey", TableInfo.Column("contactKey", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("date", TableInfo.Column("date", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("dateEdited", TableInfo.Column("dateEdited", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("dateModified", TableInfo.Column("dateModified", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("dateReplied", TableInfo.Column("dateReplied", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("deliveryMethod", TableInfo.Column("deliveryMethod", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("deliveryResultCode", TableInfo.Column("deliveryResultCode", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("deliveryResultLink", TableInfo.Column("deliveryResultLink", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("direction", TableInfo.Column("direction", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("displayEntryPoint", TableInfo.Column("displayEntryPoint", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("displayExternalEndpoint", TableInfo.Column("displayExternalEndpoint", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("entryPointCallId", TableInfo.Column("entryPointCallId", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("entryPointTargetKey", TableInfo.Column("entryPointTargetKey", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("faxError", TableInfo.Column("faxError", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("faxNumPages", TableInfo.Column("faxNumPages", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("faxResultCode", TableInfo.Column("faxResultCode", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("faxStatus", TableInfo.Column("faxStatus", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("faxTransferredPages", TableInfo.Column("faxTransferredPages", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("faxUrl", TableInfo.Column("faxUrl", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("feedDate", TableInfo.Column("feedDate", "INTEGER", true, 0, null, 1))
                // Only `feedKey` carries a primary key position; `key` and `id` below get 0,
                // matching PRIMARY KEY(`feedKey`) in `createAllTables`.
                _columnsFeedItem.put("feedKey", TableInfo.Column("feedKey", "TEXT", true, 1, null, 1))
                _columnsFeedItem.put("feedParentKey", TableInfo.Column("feedParentKey", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("feedTags", TableInfo.Column("feedTags", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("feedTarget", TableInfo.Column("feedTarget", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("feedType", TableInfo.Column("feedType", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("fromPhone", TableInfo.Column("fromPhone", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("hasRecap", TableInfo.Column("hasRecap", "INTEGER", true, 0, null, 1))
                _columnsFeedItem.put("hasSummary", TableInfo.Column("hasSummary", "INTEGER", true, 0, null, 1))
                _columnsFeedItem.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, 1))
                _columnsFeedItem.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("internalEndpoint", TableInfo.Column("internalEndpoint", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("isFlagged", TableInfo.Column("isFlagged", "INTEGER", true, 0, null, 1))
                _columnsFeedItem.put("key", TableInfo.Column("key", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("lastDeliveryStatus", TableInfo.Column("lastDeliveryStatus", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("messageId", TableInfo.Column("messageId", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("mmsUrl", TableInfo.Column("mmsUrl", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("numReplies", TableInfo.Column("numReplies", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("numUsers", TableInfo.Column("numUsers", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("operatorTarget", TableInfo.Column("operatorTarget", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("orientation", TableInfo.Column("orientation", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("ownerDisplayName", TableInfo.Column("ownerDisplayName", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("ownerKey", TableInfo.Column("ownerKey", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("requestTimestamp", TableInfo.Column("requestTimestamp", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("reactions", TableInfo.Column("reactions", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("recentContacts", TableInfo.Column("recentContacts", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("recentReplies", TableInfo.Column("recentReplies", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("recordingId", TableInfo.Column("recordingId", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("richMedia", TableInfo.Column("richMedia", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("senderDisplayName", TableInfo.Column("senderDisplayName", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("senderKey", TableInfo.Column("senderKey", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("senderShortKey", TableInfo.Column("senderShortKey", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("sendState", TableInfo.Column("sendState", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("systemAction", TableInfo.Column("systemAction", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("targetKey", TableInfo.Column("targetKey", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("text", TableInfo.Column("text", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("transferTo", TableInfo.Column("transferTo", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("transferredFrom", TableInfo.Column("transferredFrom", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("transferredTo", TableInfo.Column("transferredTo", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("transferredToState", TableInfo.Column("transferredToState", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("newValue", TableInfo.Column("newValue", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("oldValue", TableInfo.Column("oldValue", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
                // `FeedItem` declares no REFERENCES, so this set stays empty.
                val _foreignKeysFeedItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                // `FeedItem` has no CREATE INDEX in `createAllTables`, so no index entries are
                // expected.
                val _indicesFeedItem: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoFeedItem: TableInfo = TableInfo("FeedItem", _columnsFeedItem, _foreignKeysFeedItem, _indicesFeedItem)
                val _existingFeedItem: TableInfo = TableInfo.read(connection, "FeedItem")
                if (!_infoFeedItem.equals(_existingFeedItem)) {
                    return RoomOpenDelegate.ValidationResult(false, "FeedItem(com.garbeno.core.data.store.model.FeedItem).\n" + " Expected:\n" + _infoFeedItem + "\n" + " Found:\n" + _existingFeedItem)
                }
                val _columnsFeedItemContact: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsFeedItemContact.put("displayName", TableInfo.Column("displayName", "TEXT", false, 0, null, 1))
                _columnsFeedItemContact.put("id", TableInfo.Column("id", "INTEGER", false, 0, null, 1))
                _columnsFeedItemContact.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
                // `key` is at position 1, while the nullable `id` entry above keeps 0.
                _columnsFeedItemContact.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
                _columnsFeedItemContact.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
                val _foreignKeysFeedItemContact: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesFeedItemContact: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoFeedItemContact: TableInfo = TableInfo("FeedItemContact", _columnsFeedItemContact, _foreignKeysFeedItemContact, _indicesFeedItemContact)
                val _existingFeedItemContact: TableInfo = TableInfo.read(connection, "FeedItemContact")
                if (!_infoFeedItemContact.equals(_existingFeedItemContact)) {
                    return RoomOpenDelegate.ValidationResult(false, "FeedItemContact(com.garbeno.core.data.store.model.FeedItemContact).\n" + " Expected:\n" + _infoFeedItemContact + "\n" + " Found:\n" + _existingFeedItemContact)
                }
                val _columnsFeedItemTranslation: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // The key is `feedKey` alone. `text` is the only nullable entry in this table.
                _columnsFeedItemTranslation.put("feedKey", TableInfo.Column("feedKey", "TEXT", true, 1, null, 1))
                _columnsFeedItemTranslation.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, 1))
                _columnsFeedItemTranslation.put("sourceLanguage", TableInfo.Column("sourceLanguage", "TEXT", true, 0, null, 1))
                _columnsFeedItemTranslation.put("targetLanguage", TableInfo.Column("targetLanguage", "TEXT", true, 0, null, 1))
                _columnsFeedItemTranslation.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
                val _foreignKeysFeedItemTranslation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesFeedItemTranslation: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoFeedItemTranslation: TableInfo = TableInfo("FeedItemTranslation", _columnsFeedItemTranslation, _foreignKeysFeedItemTranslation, _indicesFeedItemTranslation)
                val _existingFeedItemTranslation: TableInfo = TableInfo.read(connection, "FeedItemTranslation")
                if (!_infoFeedItemTranslation.equals(_existingFeedItemTranslation)) {
                    return RoomOpenDelegate.ValidationResult(false, "FeedItemTranslation(com.garbeno.core.data.store.model.FeedItemTranslation).\n" + " Expected:\n" + _infoFeedItemTranslation + "\n" + " Found:\n" + _existingFeedItemTranslation)
                }
                val _columnsGroup: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // In `Group`, `id` is TEXT at position 1. The separate `groupId` entry further
                // down is a nullable INTEGER.
                _columnsGroup.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                _columnsGroup.put("adminAllowedToEavesdrop", TableInfo.Column("adminAllowedToEavesdrop", "INTEGER", false, 0, null, 1))
                _columnsGroup.put("allowQueuing", TableInfo.Column("allowQueuing", "INTEGER", false, 0, null, 1))
                _columnsGroup.put("callerId", TableInfo.Column("callerId", "TEXT", false, 0, null, 1))
                _columnsGroup.put("canEdit", TableInfo.Column("canEdit", "INTEGER", false, 0, null, 1))
                _columnsGroup.put("canSetAgentAvailability", TableInfo.Column("canSetAgentAvailability", "INTEGER", false, 0, null, 1))
                _columnsGroup.put("country", TableInfo.Column("country", "TEXT", false, 0, null, 1))
                _columnsGroup.put("didsDetails", TableInfo.Column("didsDetails", "TEXT", false, 0, null, 1))
                _columnsGroup.put("displayCallerId", TableInfo.Column("displayCallerId", "TEXT", false, 0, null, 1))
                _columnsGroup.put("displayName", TableInfo.Column("displayName", "TEXT", false, 0, null, 1))
                _columnsGroup.put("displayPrimaryFax", TableInfo.Column("displayPrimaryFax", "TEXT", false, 0, null, 1))
                _columnsGroup.put("displayPrimaryPhone", TableInfo.Column("displayPrimaryPhone", "TEXT", false, 0, null, 1))
                _columnsGroup.put("displayUberPhone", TableInfo.Column("displayUberPhone", "TEXT", false, 0, null, 1))
                _columnsGroup.put("extension", TableInfo.Column("extension", "TEXT", false, 0, null, 1))
                _columnsGroup.put("groupId", TableInfo.Column("groupId", "INTEGER", false, 0, null, 1))
                _columnsGroup.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
                _columnsGroup.put("isAdmin", TableInfo.Column("isAdmin", "INTEGER", true, 0, null, 1))
                _columnsGroup.put("isDigital", TableInfo.Column("isDigital", "INTEGER", false, 0, null, 1))
                _columnsGroup.put("isTarget", TableInfo.Column("isTarget", "INTEGER", false, 0, null, 1))
                _columnsGroup.put("isTrainee", TableInfo.Column("isTrainee", "INTEGER", false, 0, null, 1))
                // `key` is NOT NULL with position 0, matching the `Group` table, where only `id`
                // belongs to the primary key.
                _columnsGroup.put("key", TableInfo.Column("key", "TEXT", true, 0, null, 1))
                _columnsGroup.put("mayPark", TableInfo.Column("mayPark", "INTEGER", true, 0, null, 1))
                _columnsGroup.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
                _columnsGroup.put("officeId", TableInfo.Column("officeId", "INTEGER", false, 0, null, 1))
                _columnsGroup.put("primaryFax", TableInfo.Column("primaryFax", "TEXT", false, 0, null, 1))
                _columnsGroup.put("primaryPhone", TableInfo.Column("primaryPhone", "TEXT", false, 0, null, 1))
                _columnsGroup.put("principalKey", TableInfo.Column("principalKey", "TEXT", false, 0, null, 1))
                _columnsGroup.put("shortKey", TableInfo.Column("shortKey", "TEXT", false, 0, null, 1))
                _columnsGroup.put("shortName", TableInfo.Column("shortName", "TEXT", false, 0, null, 1))
                _columnsGroup.put("state", TableInfo.Column("state", "TEXT", false, 0, null, 1))
                _columnsGroup.put("tabName", TableInfo.Column("tabName", "TEXT", true, 0, null, 1))
                _columnsGroup.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
                _columnsGroup.put("uberPhone", TableInfo.Column("uberPhone", "TEXT", false, 0, null, 1))
                _columnsGroup.put("unread", TableInfo.Column("unread", "INTEGER", true, 0, null, 1))
                val _foreignKeysGroup: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesGroup: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoGroup: TableInfo = TableInfo("Group", _columnsGroup, _foreignKeysGroup, _indicesGroup)
                // `TableInfo.read` receives the bare name `Group`, without the backticks the SQL
                // statements need.
                val _existingGroup: TableInfo = TableInfo.read(connection, "Group")
                if (!_infoGroup.equals(_existingGroup)) {
                    return RoomOpenDelegate.ValidationResult(false, "Group(com.garbeno.core.data.store.model.Group).\n" + " Expected:\n" + _infoGroup + "\n" + " Found:\n" + _existingGroup)
                }
                val _columnsLicense: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // The single `value` column is NOT NULL at position 1.
                _columnsLicense.put("value", TableInfo.Column("value", "TEXT", true, 1, null, 1))
                val _foreignKeysLicense: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesLicense: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoLicense: TableInfo = TableInfo("License", _columnsLicense, _foreignKeysLicense, _indicesLicense)
                val _existingLicense: TableInfo = TableInfo.read(connection, "License")
                if (!_infoLicense.equals(_existingLicense)) {
                    return RoomOpenDelegate.ValidationResult(false, "License(com.garbeno.core.data.store.model.License).\n" + " Expected:\n" + _infoLicense + "\n" + " Found:\n" + _existingLicense)
                }
                val _columnsLocalReaction: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsLocalReaction.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, 1))
                _columnsLocalReaction.put("lastUsed", TableInfo.Column("lastUsed", "INTEGER", true, 0, null, 1))
                // `reactionCode` at position 1 is the key. `count` and `lastUsed` are NOT NULL
                // with 0.
                _columnsLocalReaction.put("reactionCode", TableInfo.Column("reactionCode", "TEXT", true, 1, null, 1))
                val _foreignKeysLocalReaction: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesLocalReaction: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoLocalReaction: TableInfo = TableInfo("LocalReaction", _columnsLocalReaction, _foreignKeysLocalReaction, _indicesLocalReaction)
                val _existingLocalReaction: TableInfo = TableInfo.read(connection, "LocalReaction")
                if (!_infoLocalReaction.equals(_existingLocalReaction)) {
                    return RoomOpenDelegate.ValidationResult(false, "LocalReaction(com.garbeno.core.data.store.model.LocalReaction).\n" + " Expected:\n" + _infoLocalReaction + "\n" + " Found:\n" + _existingLocalReaction)
                }
                val _columnsMemberOfCoachingTeam: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // `teamId` is the only column and the whole key.
                _columnsMemberOfCoachingTeam.put("teamId", TableInfo.Column("teamId", "TEXT", true, 1, null, 1))
                val _foreignKeysMemberOfCoachingTeam: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesMemberOfCoachingTeam: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoMemberOfCoachingTeam: TableInfo = TableInfo("MemberOfCoachingTeam", _columnsMemberOfCoachingTeam, _foreignKeysMemberOfCoachingTeam, _indicesMemberOfCoachingTeam)
                val _existingMemberOfCoachingTeam: TableInfo = TableInfo.read(connection, "MemberOfCoachingTeam")
                if (!_infoMemberOfCoachingTeam.equals(_existingMemberOfCoachingTeam)) {
                    return RoomOpenDelegate.ValidationResult(false, "MemberOfCoachingTeam(com.garbeno.core.data.store.model.MemberOfCoachingTeam).\n" + " Expected:\n" + _infoMemberOfCoachingTeam + "\n" + " Found:\n" + _existingMemberOfCoachingTeam)
                }
                val _columnsOfficeDetails: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // `id` is TEXT at position 1, so unlike `Company` this key is not a rowid alias.
                _columnsOfficeDetails.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                _columnsOfficeDetails.put("allowCcAdminUpdateAgentStatus", TableInfo.Column("allowCcAdminUpdateAgentStatus", "INTEGER", true, 0, null, 1))
                _columnsOfficeDetails.put("allowCcSupervisorUpdateAgentStatus", TableInfo.Column("allowCcSupervisorUpdateAgentStatus", "INTEGER", true, 0, null, 1))
                _columnsOfficeDetails.put("blockCallerIdDisabled", TableInfo.Column("blockCallerIdDisabled", "INTEGER", true, 0, null, 1))
                _columnsOfficeDetails.put("canUserDeletePersonalFeed", TableInfo.Column("canUserDeletePersonalFeed", "INTEGER", true, 0, null, 1))
                _columnsOfficeDetails.put("setCallerIdDisabled", TableInfo.Column("setCallerIdDisabled", "INTEGER", true, 0, null, 1))
                val _foreignKeysOfficeDetails: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesOfficeDetails: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoOfficeDetails: TableInfo = TableInfo("OfficeDetails", _columnsOfficeDetails, _foreignKeysOfficeDetails, _indicesOfficeDetails)
                val _existingOfficeDetails: TableInfo = TableInfo.read(connection, "OfficeDetails")
                if (!_infoOfficeDetails.equals(_existingOfficeDetails)) {
                    return RoomOpenDelegate.ValidationResult(false, "OfficeDetails(com.garbeno.core.data.store.model.OfficeDetails).\n" + " Expected:\n" + _infoOfficeDetails + "\n" + " Found:\n" + _existingOfficeDetails)
                }
                val _columnsOperatorOfGroup: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // `groupId` is TEXT here, matching the `OperatorOfGroup` CREATE statement.
                _columnsOperatorOfGroup.put("groupId", TableInfo.Column("groupId", "TEXT", true, 1, null, 1))
                val _foreignKeysOperatorOfGroup: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesOperatorOfGroup: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoOperatorOfGroup: TableInfo = TableInfo("OperatorOfGroup", _columnsOperatorOfGroup, _foreignKeysOperatorOfGroup, _indicesOperatorOfGroup)
                val _existingOperatorOfGroup: TableInfo = TableInfo.read(connection, "OperatorOfGroup")
                if (!_infoOperatorOfGroup.equals(_existingOperatorOfGroup)) {
                    return RoomOpenDelegate.ValidationResult(false, "OperatorOfGroup(com.garbeno.core.data.store.model.OperatorOfGroup).\n" + " Expected:\n" + _infoOperatorOfGroup + "\n" + " Found:\n" + _existingOperatorOfGroup)
                }
                // The local names end in "PagingGroups", but the table name passed below is
                // "PagingGroup", the name used in `createAllTables`, `dropAllTables` and `createInvalidationTracker`.
                val _columnsPagingGroups: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // `id` is INTEGER at position 1, matching the rowid-alias key of `PagingGroup`.
                _columnsPagingGroups.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                _columnsPagingGroups.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
                _columnsPagingGroups.put("ipAddress", TableInfo.Column("ipAddress", "TEXT", true, 0, null, 1))
                _columnsPagingGroups.put("port", TableInfo.Column("port", "INTEGER", true, 0, null, 1))
                val _foreignKeysPagingGroups: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesPagingGroups: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoPagingGroups: TableInfo = TableInfo("PagingGroup", _columnsPagingGroups, _foreignKeysPagingGroups, _indicesPagingGroups)
                val _existingPagingGroups: TableInfo = TableInfo.read(connection, "PagingGroup")
                if (!_infoPagingGroups.equals(_existingPagingGroups)) {
                    return RoomOpenDelegate.ValidationResult(false, "PagingGroup(com.garbeno.core.data.store.model.PagingGroup).\n" + " Expected:\n" + _infoPagingGroups + "\n" + " Found:\n" + _existingPagingGroups)
                }
                val _columnsPhoneNumber: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsPhoneNumber.put("areaCode", TableInfo.Column("areaCode", "TEXT", false, 0, null, 1))
                _columnsPhoneNumber.put("country", TableInfo.Column("country", "TEXT", false, 0, null, 1))
                _columnsPhoneNumber.put("display", TableInfo.Column("display", "TEXT", false, 0, null, 1))
                _columnsPhoneNumber.put("isTollfree", TableInfo.Column("isTollfree", "INTEGER", true, 0, null, 1))
                _columnsPhoneNumber.put("label", TableInfo.Column("label", "TEXT", false, 0, null, 1))
                _columnsPhoneNumber.put("labelEdited", TableInfo.Column("labelEdited", "INTEGER", true, 0, null, 1))
                // The map key and column name keep the underscore. An entry spelled
                // `messagesNotification` would describe a different column and fail the
                // comparison.
                _columnsPhoneNumber.put("messages_notification", TableInfo.Column("messages_notification", "INTEGER", true, 0, null, 1))
                // `number` is at 1 and `contactKey` at 2, following PRIMARY KEY(`number`,
                // `contactKey`).
                _columnsPhoneNumber.put("number", TableInfo.Column("number", "TEXT", true, 1, null, 1))
                _columnsPhoneNumber.put("contactKey", TableInfo.Column("contactKey", "TEXT", true, 2, null, 1))
                val _foreignKeysPhoneNumber: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesPhoneNumber: MutableSet<TableInfo.Index> = mutableSetOf()
                // The only index entry for `PhoneNumber`, matching the single CREATE INDEX on that
                // table.
                _indicesPhoneNumber.add(TableInfo.Index("index_PhoneNumber_contactKey", false, listOf("contactKey"), listOf("ASC")))
                val _infoPhoneNumber: TableInfo = TableInfo("PhoneNumber", _columnsPhoneNumber, _foreignKeysPhoneNumber, _indicesPhoneNumber)
                val _existingPhoneNumber: TableInfo = TableInfo.read(connection, "PhoneNumber")
                if (!_infoPhoneNumber.equals(_existingPhoneNumber)) {
                    return RoomOpenDelegate.ValidationResult(false, "PhoneNumber(com.garbeno.core.data.store.model.PhoneNumber).\n" + " Expected:\n" + _infoPhoneNumber + "\n" + " Found:\n" + _existingPhoneNumber)
                }
                val _columnsRecentSearchTerm: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // `term` is the whole key, at position 1.
                _columnsRecentSearchTerm.put("term", TableInfo.Column("term", "TEXT", true, 1, null, 1))
                val _foreignKeysRecentSearchTerm: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesRecentSearchTerm: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoRecentSearchTerm: TableInfo = TableInfo("RecentSearchTerm", _columnsRecentSearchTerm, _foreignKeysRecentSearchTerm, _indicesRecentSearchTerm)
                val _existingRecentSearchTerm: TableInfo = TableInfo.read(connection, "RecentSearchTerm")
                if (!_infoRecentSearchTerm.equals(_existingRecentSearchTerm)) {
                    return RoomOpenDelegate.ValidationResult(false, "RecentSearchTerm(com.garbeno.core.data.store.model.RecentSearchTerm).\n" + " Expected:\n" + _infoRecentSearchTerm + "\n" + " Found:\n" + _existingRecentSearchTerm)
                }
                val _columnsRecording: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsRecording.put("recordingDate", TableInfo.Column("recordingDate", "INTEGER", false, 0, null, 1))
                _columnsRecording.put("recordingDuration", TableInfo.Column("recordingDuration", "INTEGER", false, 0, null, 1))
                // `recordingId` is the key, at position 1. Every other entry is nullable.
                _columnsRecording.put("recordingId", TableInfo.Column("recordingId", "TEXT", true, 1, null, 1))
                _columnsRecording.put("recordingUrl", TableInfo.Column("recordingUrl", "TEXT", false, 0, null, 1))
                _columnsRecording.put("transcriptionText", TableInfo.Column("transcriptionText", "TEXT", false, 0, null, 1))
                val _foreignKeysRecording: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesRecording: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoRecording: TableInfo = TableInfo("Recording", _columnsRecording, _foreignKeysRecording, _indicesRecording)
                val _existingRecording: TableInfo = TableInfo.read(connection, "Recording")
                if (!_infoRecording.equals(_existingRecording)) {
                    return RoomOpenDelegate.ValidationResult(false, "Recording(com.garbeno.core.data.store.model.Recording).\n" + " Expected:\n" + _infoRecording + "\n" + " Found:\n" + _existingRecording)
                }
                // FTS tables are checked another way: a set of column names plus the full CREATE
                // VIRTUAL TABLE text. That text repeats the statement in `createAllTables` word for word, so
                // editing it in only one place leaves the two out of step.
                val _columnsSearchBaseContactFts: MutableSet<String> = mutableSetOf()
                // The column set holds names only, with no types or NOT NULL flags. The
                // declaration string in the next statement carries everything else.
                _columnsSearchBaseContactFts.add("key")
                _columnsSearchBaseContactFts.add("jobTitle")
                val _infoSearchBaseContactFts: FtsTableInfo = FtsTableInfo("SearchBaseContactFts", _columnsSearchBaseContactFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `SearchBaseContactFts` USING FTS4(`key` TEXT NOT NULL, `jobTitle` TEXT NOT NULL, content=`BaseContact`)")
                // Reads the FTS table's column names and stored CREATE statement from the
                // connection. Neither FTS comparison covers the sync triggers, so a missing
                // trigger does not fail validation.
                val _existingSearchBaseContactFts: FtsTableInfo = FtsTableInfo.read(connection, "SearchBaseContactFts")
                if (!_infoSearchBaseContactFts.equals(_existingSearchBaseContactFts)) {
                    return RoomOpenDelegate.ValidationResult(false, "SearchBaseContactFts(com.garbeno.core.data.store.model.SearchBaseContactFts).\n" + " Expected:\n" + _infoSearchBaseContactFts + "\n" + " Found:\n" + _existingSearchBaseContactFts)
                }
                // Same check as for `SearchBaseContactFts`. The statement text must match the one
                // in `createAllTables` exactly.
                val _columnsSearchContactAffinityFts: MutableSet<String> = mutableSetOf()
                _columnsSearchContactAffinityFts.add("contactKey")
                _columnsSearchContactAffinityFts.add("tags")
                // The `tags` column is declared without NOT NULL in this string, as in the CREATE
                // statement, and the two must stay the same text.
                val _infoSearchContactAffinityFts: FtsTableInfo = FtsTableInfo("SearchContactAffinityFts", _columnsSearchContactAffinityFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `SearchContactAffinityFts` USING FTS4(`contactKey` TEXT NOT NULL, `tags` TEXT, content=`ContactAffinity`)")
                val _existingSearchContactAffinityFts: FtsTableInfo = FtsTableInfo.read(connection, "SearchContactAffinityFts")
                if (!_infoSearchContactAffinityFts.equals(_existingSearchContactAffinityFts)) {
                    return RoomOpenDelegate.ValidationResult(false, "SearchContactAffinityFts(com.garbeno.core.data.store.model.SearchContactAffinityFts).\n" + " Expected:\n" + _infoSearchContactAffinityFts + "\n" + " Found:\n" + _existingSearchContactAffinityFts)
                }
                val _columnsSipConfig: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // `userKey` is at position 1. `password`, `register`, `stunServers`,
                // `turnServers`, `user` and `username` are the other NOT NULL entries.
                _columnsSipConfig.put("userKey", TableInfo.Column("userKey", "TEXT", true, 1, null, 1))
                _columnsSipConfig.put("mediaEncryptionMode", TableInfo.Column("mediaEncryptionMode", "TEXT", false, 0, null, 1))
                _columnsSipConfig.put("outboundProxyPort", TableInfo.Column("outboundProxyPort", "TEXT", false, 0, null, 1))
                _columnsSipConfig.put("password", TableInfo.Column("password", "TEXT", true, 0, null, 1))
                _columnsSipConfig.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, 1))
                // `port` is described as TEXT, matching `SipConfig` in `createAllTables`.
                // Declaring it INTEGER in only one of the two places would fail the comparison.
                _columnsSipConfig.put("port", TableInfo.Column("port", "TEXT", false, 0, null, 1))
                _columnsSipConfig.put("realm", TableInfo.Column("realm", "TEXT", false, 0, null, 1))
                _columnsSipConfig.put("register", TableInfo.Column("register", "INTEGER", true, 0, null, 1))
                _columnsSipConfig.put("registerExpires", TableInfo.Column("registerExpires", "INTEGER", false, 0, null, 1))
                _columnsSipConfig.put("sipTransportType", TableInfo.Column("sipTransportType", "TEXT", false, 0, null, 1))
                _columnsSipConfig.put("stunServers", TableInfo.Column("stunServers", "TEXT", true, 0, null, 1))
                _columnsSipConfig.put("turnServers", TableInfo.Column("turnServers", "TEXT", true, 0, null, 1))
                _columnsSipConfig.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
                _columnsSipConfig.put("user", TableInfo.Column("user", "TEXT", true, 0, null, 1))
                _columnsSipConfig.put("username", TableInfo.Column("username", "TEXT", true, 0, null, 1))
                val _foreignKeysSipConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesSipConfig: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoSipConfig: TableInfo = TableInfo("SipConfig", _columnsSipConfig, _foreignKeysSipConfig, _indicesSipConfig)
                val _existingSipConfig: TableInfo = TableInfo.read(connection, "SipConfig")
                if (!_infoSipConfig.equals(_existingSipConfig)) {
                    return RoomOpenDelegate.ValidationResult(false, "SipConfig(com.garbeno.core.data.store.model.SipConfig).\n" + " Expected:\n" + _infoSipConfig + "\n" + " Found:\n" + _existingSipConfig)
                }
                val _columnsThreadMember: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsThreadMember.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, 1))
                _columnsThreadMember.put("dateAccessed", TableInfo.Column("dateAccessed", "INTEGER", true, 0, null, 1))
                _columnsThreadMember.put("dateAdded", TableInfo.Column("dateAdded", "INTEGER", true, 0, null, 1))
                _columnsThreadMember.put("dateModified", TableInfo.Column("dateModified", "INTEGER", false, 0, null, 1))
                // `feedKey` is at position 1. `id` and `memberKey` are NOT NULL but not part of
                // the key.
                _columnsThreadMember.put("feedKey", TableInfo.Column("feedKey", "TEXT", true, 1, null, 1))
                _columnsThreadMember.put("feedTargetKey", TableInfo.Column("feedTargetKey", "TEXT", true, 0, null, 1))
                _columnsThreadMember.put("id", TableInfo.Column("id", "TEXT", true, 0, null, 1))
                _columnsThreadMember.put("memberKey", TableInfo.Column("memberKey", "TEXT", true, 0, null, 1))
                _columnsThreadMember.put("memberNames", TableInfo.Column("memberNames", "TEXT", false, 0, null, 1))
                _columnsThreadMember.put("memberShortKey", TableInfo.Column("memberShortKey", "TEXT", true, 0, null, 1))
                _columnsThreadMember.put("mentionsCount", TableInfo.Column("mentionsCount", "INTEGER", true, 0, null, 1))
                _columnsThreadMember.put("unread", TableInfo.Column("unread", "INTEGER", true, 0, null, 1))
                val _foreignKeysThreadMember: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesThreadMember: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoThreadMember: TableInfo = TableInfo("ThreadMember", _columnsThreadMember, _foreignKeysThreadMember, _indicesThreadMember)
                val _existingThreadMember: TableInfo = TableInfo.read(connection, "ThreadMember")
                if (!_infoThreadMember.equals(_existingThreadMember)) {
                    return RoomOpenDelegate.ValidationResult(false, "ThreadMember(com.garbeno.core.data.store.model.ThreadMember).\n" + " Expected:\n" + _infoThreadMember + "\n" + " Found:\n" + _existingThreadMember)
                }
                val _columnsUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // `User` has the longest description in this method. Every entry must still match
                // a column of the `User` CREATE statement by name, type and nullability, including
                // the nullable `user_device_` group at the end.
                _columnsUser.put("abbr", TableInfo.Column("abbr", "TEXT", true, 0, null, 1))
                _columnsUser.put("adminCallRecording", TableInfo.Column("adminCallRecording", "INTEGER", false, 0, null, 1))
                _columnsUser.put("adminCallRecordingOverride", TableInfo.Column("adminCallRecordingOverride", "INTEGER", false, 0, null, 1))
                _columnsUser.put("allowCallai", TableInfo.Column("allowCallai", "INTEGER", true, 0, null, 1))
                _columnsUser.put("autodialerEnabled", TableInfo.Column("autodialerEnabled", "INTEGER", true, 0, null, 1))
                _columnsUser.put("avatarType", TableInfo.Column("avatarType", "TEXT", false, 0, null, 1))
                _columnsUser.put("callerId", TableInfo.Column("callerId", "TEXT", false, 0, null, 1))
                _columnsUser.put("canRecord", TableInfo.Column("canRecord", "INTEGER", true, 0, null, 1))
                _columnsUser.put("canSms", TableInfo.Column("canSms", "INTEGER", true, 0, null, 1))
                _columnsUser.put("canTransferInternational", TableInfo.Column("canTransferInternational", "INTEGER", true, 0, null, 1))
                _columnsUser.put("coaching", TableInfo.Column("coaching", "INTEGER", false, 0, null, 1))
                _columnsUser.put("companyId", TableInfo.Column("companyId", "INTEGER", false, 0, null, 1))
                _columnsUser.put("connectedEndpoint", TableInfo.Column("connectedEndpoint", "TEXT", false, 0, null, 1))
                _columnsUser.put("country", TableInfo.Column("country", "TEXT", true, 0, null, 1))
                _columnsUser.put("dateFirstLogin", TableInfo.Column("dateFirstLogin", "INTEGER", false, 0, null, 1))
                _columnsUser.put("dateModified", TableInfo.Column("dateModified", "INTEGER", false, 0, null, 1))
                _columnsUser.put("dialString", TableInfo.Column("dialString", "TEXT", false, 0, null, 1))
                _columnsUser.put("dids", TableInfo.Column("dids", "TEXT", true, 0, null, 1))
                _columnsUser.put("directoryPhones", TableInfo.Column("directoryPhones", "TEXT", true, 0, null, 1))
                _columnsUser.put("displayCallerId", TableInfo.Column("displayCallerId", "TEXT", false, 0, null, 1))
                _columnsUser.put("displayName", TableInfo.Column("displayName", "TEXT", false, 0, null, 1))
                _columnsUser.put("displayPrimaryFax", TableInfo.Column("displayPrimaryFax", "TEXT", false, 0, null, 1))
                _columnsUser.put("displayPrimaryPhone", TableInfo.Column("displayPrimaryPhone", "TEXT", false, 0, null, 1))
                _columnsUser.put("displayUberPhone", TableInfo.Column("displayUberPhone", "TEXT", false, 0, null, 1))
                _columnsUser.put("displayUberconferenceNumber", TableInfo.Column("displayUberconferenceNumber", "TEXT", false, 0, null, 1))
                _columnsUser.put("doNotDisturb", TableInfo.Column("doNotDisturb", "INTEGER", true, 0, null, 1))
                _columnsUser.put("dutyStatusReason", TableInfo.Column("dutyStatusReason", "TEXT", false, 0, null, 1))
                _columnsUser.put("emails", TableInfo.Column("emails", "TEXT", true, 0, null, 1))
                _columnsUser.put("experiments", TableInfo.Column("experiments", "TEXT", true, 0, null, 1))
                _columnsUser.put("externalTransferEnabled", TableInfo.Column("externalTransferEnabled", "INTEGER", true, 0, null, 1))
                _columnsUser.put("extension", TableInfo.Column("extension", "TEXT", false, 0, null, 1))
                _columnsUser.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, 1))
                _columnsUser.put("forwardContactKey", TableInfo.Column("forwardContactKey", "TEXT", false, 0, null, 1))
                _columnsUser.put("groupDetails", TableInfo.Column("groupDetails", "TEXT", false, 0, null, 1))
                _columnsUser.put("hasCallai", TableInfo.Column("hasCallai", "INTEGER", true, 0, null, 1))
                _columnsUser.put("id", TableInfo.Column("id", "TEXT", true, 0, null, 1))
                _columnsUser.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
                _columnsUser.put("internationalCallingDisabled", TableInfo.Column("internationalCallingDisabled", "INTEGER", true, 0, null, 1))
                _columnsUser.put("isAdmin", TableInfo.Column("isAdmin", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isAvailable", TableInfo.Column("isAvailable", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isBetaTester", TableInfo.Column("isBetaTester", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isCallCenterOperator", TableInfo.Column("isCallCenterOperator", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isDialpadistan", TableInfo.Column("isDialpadistan", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isFree", TableInfo.Column("isFree", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isGoogleAdmin", TableInfo.Column("isGoogleAdmin", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isManaging", TableInfo.Column("isManaging", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isMicrosoftAdmin", TableInfo.Column("isMicrosoftAdmin", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isOnDuty", TableInfo.Column("isOnDuty", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isOnline", TableInfo.Column("isOnline", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isOperator", TableInfo.Column("isOperator", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isPersonalWorkingHoursOn", TableInfo.Column("isPersonalWorkingHoursOn", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isRegionalAdmin", TableInfo.Column("isRegionalAdmin", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isSuperAdmin", TableInfo.Column("isSuperAdmin", "INTEGER", false, 0, null, 1))
                _columnsUser.put("ivrLanguage", TableInfo.Column("ivrLanguage", "TEXT", false, 0, null, 1))
                _columnsUser.put("jobTitle", TableInfo.Column("jobTitle", "TEXT", false, 0, null, 1))
                // `key` holds position 1. `id`, `shortKey` and `userId` are NOT NULL with position
                // 0.
                _columnsUser.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
                _columnsUser.put("language", TableInfo.Column("language", "TEXT", false, 0, null, 1))
                _columnsUser.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, 1))
                _columnsUser.put("locale", TableInfo.Column("locale", "TEXT", false, 0, null, 1))
                _columnsUser.put("location", TableInfo.Column("location", "TEXT", false, 0, null, 1))
                _columnsUser.put("muted", TableInfo.Column("muted", "INTEGER", true, 0, null, 1))
                _columnsUser.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
                _columnsUser.put("noAnswerAction", TableInfo.Column("noAnswerAction", "TEXT", false, 0, null, 1))
                _columnsUser.put("officeId", TableInfo.Column("officeId", "TEXT", false, 0, null, 1))
                _columnsUser.put("officeKey", TableInfo.Column("officeKey", "TEXT", false, 0, null, 1))
                _columnsUser.put("onDutyStatus", TableInfo.Column("onDutyStatus", "TEXT", false, 0, null, 1))
                _columnsUser.put("outboundTransferEnabled", TableInfo.Column("outboundTransferEnabled", "INTEGER", true, 0, null, 1))
                _columnsUser.put("phones", TableInfo.Column("phones", "TEXT", true, 0, null, 1))
                _columnsUser.put("pin", TableInfo.Column("pin", "TEXT", false, 0, null, 1))
                _columnsUser.put("planState", TableInfo.Column("planState", "TEXT", false, 0, null, 1))
                _columnsUser.put("presence", TableInfo.Column("presence", "TEXT", true, 0, null, 1))
                _columnsUser.put("primaryFax", TableInfo.Column("primaryFax", "TEXT", false, 0, null, 1))
                _columnsUser.put("primaryEmail", TableInfo.Column("primaryEmail", "TEXT", false, 0, null, 1))
                _columnsUser.put("primaryPhone", TableInfo.Column("primaryPhone", "TEXT", false, 0, null, 1))
                _columnsUser.put("ringSeconds", TableInfo.Column("ringSeconds", "INTEGER", false, 0, null, 1))
                _columnsUser.put("ringSettings", TableInfo.Column("ringSettings", "INTEGER", false, 0, null, 1))
                _columnsUser.put("shortKey", TableInfo.Column("shortKey", "TEXT", true, 0, null, 1))
                _columnsUser.put("shortName", TableInfo.Column("shortName", "TEXT", false, 0, null, 1))
                // `snoozeDuration` is the one REAL entry, matching its declared type.
                _columnsUser.put("snoozeDuration", TableInfo.Column("snoozeDuration", "REAL", false, 0, null, 1))
                _columnsUser.put("snoozeEndTime", TableInfo.Column("snoozeEndTime", "INTEGER", false, 0, null, 1))
                _columnsUser.put("state", TableInfo.Column("state", "TEXT", false, 0, null, 1))
                _columnsUser.put("statusMessage", TableInfo.Column("statusMessage", "TEXT", false, 0, null, 1))
                _columnsUser.put("timezone", TableInfo.Column("timezone", "TEXT", false, 0, null, 1))
                _columnsUser.put("theme", TableInfo.Column("theme", "TEXT", true, 0, null, 1))
                _columnsUser.put("uberPhone", TableInfo.Column("uberPhone", "TEXT", true, 0, null, 1))
                _columnsUser.put("uberconferenceId", TableInfo.Column("uberconferenceId", "TEXT", false, 0, null, 1))
                _columnsUser.put("uberconferenceLineType", TableInfo.Column("uberconferenceLineType", "TEXT", false, 0, null, 1))
                _columnsUser.put("uberconferenceNumber", TableInfo.Column("uberconferenceNumber", "TEXT", false, 0, null, 1))
                _columnsUser.put("uberconferencePin", TableInfo.Column("uberconferencePin", "TEXT", false, 0, null, 1))
                _columnsUser.put("uberconferenceTosAccepted", TableInfo.Column("uberconferenceTosAccepted", "INTEGER", true, 0, null, 1))
                _columnsUser.put("uberconferenceUrl", TableInfo.Column("uberconferenceUrl", "TEXT", false, 0, null, 1))
                // `userId` is a NOT NULL INTEGER here and is indexed below. The
                // `user_device_userId` entry further down is a separate, nullable column.
                _columnsUser.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, 1))
                _columnsUser.put("userPin", TableInfo.Column("userPin", "INTEGER", false, 0, null, 1))
                // From here to the end of `User`, every `user_device_` entry is nullable with
                // position 0.
                _columnsUser.put("user_device_alwaysUseVoip", TableInfo.Column("user_device_alwaysUseVoip", "INTEGER", false, 0, null, 1))
                _columnsUser.put("user_device_appVersion", TableInfo.Column("user_device_appVersion", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_autoProvision", TableInfo.Column("user_device_autoProvision", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_carrierOnly", TableInfo.Column("user_device_carrierOnly", "INTEGER", false, 0, null, 1))
                _columnsUser.put("user_device_deviceId", TableInfo.Column("user_device_deviceId", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_displayName", TableInfo.Column("user_device_displayName", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_domain", TableInfo.Column("user_device_domain", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_id", TableInfo.Column("user_device_id", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_key", TableInfo.Column("user_device_key", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_phoneNumber", TableInfo.Column("user_device_phoneNumber", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_ringNotification", TableInfo.Column("user_device_ringNotification", "INTEGER", false, 0, null, 1))
                _columnsUser.put("user_device_type", TableInfo.Column("user_device_type", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_userId", TableInfo.Column("user_device_userId", "INTEGER", false, 0, null, 1))
                _columnsUser.put("user_device_username", TableInfo.Column("user_device_username", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_voipOnly", TableInfo.Column("user_device_voipOnly", "INTEGER", false, 0, null, 1))
                _columnsUser.put("user_device_device_details_channelMessagesNotification", TableInfo.Column("user_device_device_details_channelMessagesNotification", "INTEGER", false, 0, null, 1))
                _columnsUser.put("user_device_device_details_messagesNotification", TableInfo.Column("user_device_device_details_messagesNotification", "INTEGER", false, 0, null, 1))
                _columnsUser.put("user_device_device_details_missedCallNotification", TableInfo.Column("user_device_device_details_missedCallNotification", "INTEGER", false, 0, null, 1))
                _columnsUser.put("user_device_device_details_ringNotification", TableInfo.Column("user_device_device_details_ringNotification", "INTEGER", false, 0, null, 1))
                _columnsUser.put("user_device_device_details_voicemailNotification", TableInfo.Column("user_device_device_details_voicemailNotification", "INTEGER", false, 0, null, 1))
                val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesUser: MutableSet<TableInfo.Index> = mutableSetOf()
                // Two plain indices, on `shortKey` and on `userId`, each matching a CREATE INDEX
                // in `createAllTables`.
                _indicesUser.add(TableInfo.Index("index_User_shortKey", false, listOf("shortKey"), listOf("ASC")))
                _indicesUser.add(TableInfo.Index("index_User_userId", false, listOf("userId"), listOf("ASC")))
                val _infoUser: TableInfo = TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser)
                val _existingUser: TableInfo = TableInfo.read(connection, "User")
                if (!_infoUser.equals(_existingUser)) {
                    return RoomOpenDelegate.ValidationResult(false, "User(com.garbeno.core.data.store.model.User).\n" + " Expected:\n" + _infoUser + "\n" + " Found:\n" + _existingUser)
                }
                val _columnsUserFlag: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsUserFlag.put("userKey", TableInfo.Column("userKey", "TEXT", true, 0, null, 1))
                // `flag` gets 1 and `userKey` gets 0, matching PRIMARY KEY(`flag`) in `createAllTables`.
                _columnsUserFlag.put("flag", TableInfo.Column("flag", "TEXT", true, 1, null, 1))
                val _foreignKeysUserFlag: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesUserFlag: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoUserFlag: TableInfo = TableInfo("UserFlag", _columnsUserFlag, _foreignKeysUserFlag, _indicesUserFlag)
                val _existingUserFlag: TableInfo = TableInfo.read(connection, "UserFlag")
                if (!_infoUserFlag.equals(_existingUserFlag)) {
                    return RoomOpenDelegate.ValidationResult(false, "UserFlag(com.garbeno.core.data.store.model.UserFlag).\n" + " Expected:\n" + _infoUserFlag + "\n" + " Found:\n" + _existingUserFlag)
                }
                val _columnsUserChecksum: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // `userKey` is the key of `UserChecksum`, at position 1. `checksum` is NOT NULL
                // with position 0.
                _columnsUserChecksum.put("userKey", TableInfo.Column("userKey", "TEXT", true, 1, null, 1))
                _columnsUserChecksum.put("checksum", TableInfo.Column("checksum", "TEXT", true, 0, null, 1))
                val _foreignKeysUserChecksum: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesUserChecksum: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoUserChecksum: TableInfo = TableInfo("UserChecksum", _columnsUserChecksum, _foreignKeysUserChecksum, _indicesUserChecksum)
                val _existingUserChecksum: TableInfo = TableInfo.read(connection, "UserChecksum")
                if (!_infoUserChecksum.equals(_existingUserChecksum)) {
                    return RoomOpenDelegate.ValidationResult(false, "UserChecksum(com.garbeno.core.data.store.model.UserChecksum).\n" + " Expected:\n" + _infoUserChecksum + "\n" + " Found:\n" + _existingUserChecksum)
                }
                val _columnsUserDutySetter: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // One row per `userKey`. `dutySetter` is nullable.
                _columnsUserDutySetter.put("userKey", TableInfo.Column("userKey", "TEXT", true, 1, null, 1))
                _columnsUserDutySetter.put("dutySetter", TableInfo.Column("dutySetter", "TEXT", false, 0, null, 1))
                val _foreignKeysUserDutySetter: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesUserDutySetter: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoUserDutySetter: TableInfo = TableInfo("UserDutySetter", _columnsUserDutySetter, _foreignKeysUserDutySetter, _indicesUserDutySetter)
                val _existingUserDutySetter: TableInfo = TableInfo.read(connection, "UserDutySetter")
                if (!_infoUserDutySetter.equals(_existingUserDutySetter)) {
                    return RoomOpenDelegate.ValidationResult(false, "UserDutySetter(com.garbeno.core.data.store.model.UserDutySetter).\n" + " Expected:\n" + _infoUserDutySetter + "\n" + " Found:\n" + _existingUserDutySetter)
                }
                val _columnsHomeScreenSection: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsHomeScreenSection.put("isExpanded", TableInfo.Column("isExpanded", "INTEGER", true, 0, null, 1))
                // `order` is passed as a plain map key and column name. The backticks exist only
                // in the CREATE text.
                _columnsHomeScreenSection.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, 1))
                // `type` is at position 1 and is the whole key of `HomeScreenSection`.
                _columnsHomeScreenSection.put("type", TableInfo.Column("type", "TEXT", true, 1, null, 1))
                val _foreignKeysHomeScreenSection: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesHomeScreenSection: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoHomeScreenSection: TableInfo = TableInfo("HomeScreenSection", _columnsHomeScreenSection, _foreignKeysHomeScreenSection, _indicesHomeScreenSection)
                val _existingHomeScreenSection: TableInfo = TableInfo.read(connection, "HomeScreenSection")
                if (!_infoHomeScreenSection.equals(_existingHomeScreenSection)) {
                    return RoomOpenDelegate.ValidationResult(false, "HomeScreenSection(com.garbeno.core.data.store.model.HomeScreenSection).\n" + " Expected:\n" + _infoHomeScreenSection + "\n" + " Found:\n" + _existingHomeScreenSection)
                }
                val _columnsShadowMapping: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // No collation appears in this entry. COLLATE NOCASE from the CREATE statement is
                // not part of the expected description of `ShadowMapping`.
                _columnsShadowMapping.put("country", TableInfo.Column("country", "TEXT", false, 0, null, 1))
                _columnsShadowMapping.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, 1))
                // `externalEndpoint` is at 1 and `targetKey` at 2, following PRIMARY
                // KEY(`externalEndpoint`, `targetKey`). `shadowDid` and `date` stay at 0.
                _columnsShadowMapping.put("externalEndpoint", TableInfo.Column("externalEndpoint", "TEXT", true, 1, null, 1))
                _columnsShadowMapping.put("shadowDid", TableInfo.Column("shadowDid", "TEXT", true, 0, null, 1))
                _columnsShadowMapping.put("targetKey", TableInfo.Column("targetKey", "TEXT", true, 2, null, 1))
                val _foreignKeysShadowMapping: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesShadowMapping: MutableSet<TableInfo.Index> = mutableSetOf()
                // Four single-column indices, one per CREATE INDEX on `ShadowMapping` in `createAllTables`.
                _indicesShadowMapping.add(TableInfo.Index("index_ShadowMapping_country", false, listOf("country"), listOf("ASC")))
                _indicesShadowMapping.add(TableInfo.Index("index_ShadowMapping_date", false, listOf("date"), listOf("ASC")))
                _indicesShadowMapping.add(TableInfo.Index("index_ShadowMapping_externalEndpoint", false, listOf("externalEndpoint"), listOf("ASC")))
                _indicesShadowMapping.add(TableInfo.Index("index_ShadowMapping_shadowDid", false, listOf("shadowDid"), listOf("ASC")))
                val _infoShadowMapping: TableInfo = TableInfo("ShadowMapping", _columnsShadowMapping, _foreignKeysShadowMapping, _indicesShadowMapping)
                val _existingShadowMapping: TableInfo = TableInfo.read(connection, "ShadowMapping")
                if (!_infoShadowMapping.equals(_existingShadowMapping)) {
                    return RoomOpenDelegate.ValidationResult(false, "ShadowMapping(com.garbeno.core.data.store.model.ShadowMapping).\n" + " Expected:\n" + _infoShadowMapping + "\n" + " Found:\n" + _existingShadowMapping)
                }
                val _columnsRemoteUpdate: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // `key` at 1 and `type` at 2 form the composite key of `RemoteUpdate`.
                _columnsRemoteUpdate.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
                _columnsRemoteUpdate.put("type", TableInfo.Column("type", "TEXT", true, 2, null, 1))
                _columnsRemoteUpdate.put("updateTimestamp", TableInfo.Column("updateTimestamp", "INTEGER", true, 0, null, 1))
                _columnsRemoteUpdate.put("updateData", TableInfo.Column("updateData", "TEXT", true, 0, null, 1))
                val _foreignKeysRemoteUpdate: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesRemoteUpdate: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoRemoteUpdate: TableInfo = TableInfo("RemoteUpdate", _columnsRemoteUpdate, _foreignKeysRemoteUpdate, _indicesRemoteUpdate)
                val _existingRemoteUpdate: TableInfo = TableInfo.read(connection, "RemoteUpdate")
                if (!_infoRemoteUpdate.equals(_existingRemoteUpdate)) {
                    return RoomOpenDelegate.ValidationResult(false, "RemoteUpdate(com.garbeno.core.data.store.model.RemoteUpdate).\n" + " Expected:\n" + _infoRemoteUpdate + "\n" + " Found:\n" + _existingRemoteUpdate)
                }
                // Reached only after all 34 tables, 32 ordinary ones and two FTS4 ones, have
                // matched in creation order. The null message belongs only to this success result.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        // Hands the delegate to the caller. Nothing in this class keeps a reference to it.
        return _indicator
    }

    /**
     * Builds the tracker from the full table list. Every table created in `createAllTables` must be named here.
     * The list holds the same 34 tables in the same order as `dropAllTables` and `clearAllTables`, with room_master_table
     * left out.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        // `createAllTables` creates no views, so the map of views to the tables they read stays
        // empty.
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // FTS tables mapped to their content tables.
        _shadowTablesMap.put("SearchBaseContactFts", "BaseContact")
        _shadowTablesMap.put("SearchContactAffinityFts", "ContactAffinity")
        // The names go to the tracker without backticks, so `Group` appears bare, just as it is
        // passed to `TableInfo.read`.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "BaseContact", "Channel", "Company",
                "ContactAffinity", "ContactAssistant", "ContactExecutive", "ContactTranslationSettings",
                "ContactWorkingHours", "DraftMessage", "DutyStatusReason", "FeedItem", "FeedItemContact",
                "FeedItemTranslation", "Group", "License", "LocalReaction", "MemberOfCoachingTeam",
                "OfficeDetails", "OperatorOfGroup", "PagingGroup", "PhoneNumber", "RecentSearchTerm",
                "Recording", "SearchBaseContactFts", "SearchContactAffinityFts", "SipConfig", "ThreadMember",
                "User", "UserFlag", "UserChecksum", "UserDutySetter", "HomeScreenSection", "ShadowMapping",
                "RemoteUpdate")
    }

    /**
     * Passes every table name, in the same order as `createInvalidationTracker`, along with `false`; room_master_table is
     * not among them. A new table belongs in this list as well.
     */
    public override fun clearAllTables() {
        // `false` tells `performClear` that there are no foreign keys to handle. This matches the
        // empty foreign-key sets in `onValidateSchema` and the absence of REFERENCES in every
        // CREATE TABLE. The list includes both FTS4 tables as well as their content tables.
        super.performClear(false, "BaseContact", "Channel", "Company", "ContactAffinity", "ContactAssistant",
                "ContactExecutive", "ContactTranslationSettings", "ContactWorkingHours", "DraftMessage",
                "DutyStatusReason", "FeedItem", "FeedItemContact", "FeedItemTranslation", "Group",
                "License", "LocalReaction", "MemberOfCoachingTeam", "OfficeDetails", "OperatorOfGroup",
                "PagingGroup", "PhoneNumber", "RecentSearchTerm", "Recording", "SearchBaseContactFts",
                "SearchContactAffinityFts", "SipConfig", "ThreadMember", "User", "UserFlag", "UserChecksum",
                "UserDutySetter", "HomeScreenSection", "ShadowMapping", "RemoteUpdate")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // A new map is built on each call. It has one entry for each of the 25 DAO interfaces,
        // keyed by that interface's class.
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(ChannelDao::class, ChannelDao_Impl.getTables())
        _typeConvertersMap.put(ContactAssistantDao::class, ContactAssistantDao_Impl.getAutoMigrationSpecs())
        _typeConvertersMap.put(ContactExecutiveDao::class, ContactExecutiveDao_Impl.getRequiredTables())
        _typeConvertersMap.put(ContactTranslationSettingsDao::class, ContactTranslationSettingsDao_Impl.getRequiredAutoMigrationSpecs())
        _typeConvertersMap.put(DraftMessageDao::class, DraftMessageDao_Impl.getRequiredAutoMigrationSpecs())
        _typeConvertersMap.put(DutyStatusReasonDao::class, DutyStatusReasonDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CompanyDao::class, CompanyDao_Impl.getAutoMigrationSpecs())
        _typeConvertersMap.put(RoomContactDao::class, RoomContactDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(FeedItemDao::class, FeedItemDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(FeedItemTranslationDao::class, FeedItemTranslationDao_Impl.getMigrations())
        _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(GroupDao::class, GroupDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(LocalReactionDao::class, LocalReactionDao_Impl.getMigrations())
        _typeConvertersMap.put(OfficeDetailsDao::class, OfficeDetailsDao_Impl.getMigrations())
        _typeConvertersMap.put(RecordingDao::class, RecordingDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ThreadMemberDao::class, ThreadMemberDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(LicenseDao::class, LicenseDao_Impl.getMigrations())
        _typeConvertersMap.put(UserFlagDao::class, UserFlagDao_Impl.getRequiredTypeConverters())
        _typeConvertersMap.put(HomeScreenSectionDao::class, HomeScreenSectionDao_Impl.requiredTypeConverters())
        _typeConvertersMap.put(RawDao::class, RawDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(RoomRecentSearchTermsDao::class, RoomRecentSearchTermsDao_Impl.requiredTypes())
        _typeConvertersMap.put(PagingGroupDao::class, PagingGroupDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ShadowMappingDao::class, ShadowMappingDao_Impl.requiredTypes())
        _typeConvertersMap.put(ChecksumDao::class, ChecksumDao_Impl.getAutoMigrationSpecs())
        _typeConvertersMap.put(RemoteUpdateDao::class, RemoteUpdateDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // A new empty set is returned on each call, because no auto-migration spec classes are
        // declared.
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // A new empty list is returned on each call, so this class produces no automatic
        // migrations.
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Each getter reads `value` from its lazy field. The first call builds the implementation, and
     * every later call, from any thread, returns that same object. The getters come in a different
     * order from the fields, which changes nothing.
     */
    public override fun getFeedItemDao(): FeedItemDao {
        return feedItemDao.value
    }

    public override fun getContactExecutiveDao(): ContactExecutiveDao {
        return contactExecutiveDao.value
    }

    /**
     * Returns the single `ChecksumDao` built from `checksumDao`, created on first use.
     */
    public override fun getChecksumDao(): ChecksumDao {
        return checksumDao.value
    }

    public override fun getCompanyDao(): CompanyDao {
        return companyDao.value
    }

    public override fun getChannelDao(): ChannelDao {
        return channelDao.value
    }

    public override fun getContactTranslationSettingsDao(): ContactTranslationSettingsDao {
        return contactTranslationSettingsDao.value
    }

    /**
     * Returns the shared `UserDao`. Every caller gets the same instance for the life of this
     * database object.
     */
    public override fun getUserDao(): UserDao {
        return userDao.value
    }

    public override fun getDraftMessageDao(): DraftMessageDao {
        return draftMessageDao.value
    }

    public override fun getContactAssistantDao(): ContactAssistantDao {
        return contactAssistantDao.value
    }

    public override fun getDutyStatusReasonDao(): DutyStatusReasonDao {
        return dutyStatusReasonDao.value
    }

    public override fun getFeedItemTranslationDao(): FeedItemTranslationDao {
        return feedItemTranslationDao.value
    }

    /**
     * Returns the shared `GroupDao`, built on its first request.
     */
    public override fun getGroupDao(): GroupDao {
        return groupDao.value
    }

    public override fun getRemoteUpdateDao(): RemoteUpdateDao {
        return remoteUpdateDao.value
    }

    /**
     * Returns the shared `RawDao`, which, like every other DAO here, holds this database.
     */
    public override fun getRawDao(): RawDao {
        return rawDao.value
    }

    public override fun getRoomRecentSearchTermsDao(): RoomRecentSearchTermsDao {
        return roomRecentSearchTermsDao.value
    }

    public override fun getHomeScreenSectionDao(): HomeScreenSectionDao {
        return homeScreenSectionDao.value
    }

    public override fun getUserFlagDao(): UserFlagDao {
        return userFlagDao.value
    }

    public override fun getShadowMappingDao(): ShadowMappingDao {
        return shadowMappingDao.value
    }

    /**
     * Returns the shared `PagingGroupDao`, created the first time this getter runs.
     */
    public override fun getPagingGroupDao(): PagingGroupDao {
        return pagingGroupDao.value
    }

    public override fun getOfficeDetailsDao(): OfficeDetailsDao {
        return officeDetailsDao.value
    }

    public override fun getLicenseDao(): LicenseDao {
        return licenseDao.value
    }

    public override fun getLocalReactionDao(): LocalReactionDao {
        return localReactionDao.value
    }

    public override fun getThreadMemberDao(): ThreadMemberDao {
        return threadMemberDao.value
    }

    /**
     * Returns the shared `RoomContactDao` from `roomContactDao`.
     */
    public override fun getRoomContactDao(): RoomContactDao {
        return roomContactDao.value
    }

    /**
     * The last getter. Together with the 24 above it, it covers all 25 lazy fields, and each field
     * is read by exactly one getter.
     */
    public override fun getRecordingDao(): RecordingDao {
        return recordingDao.value
    }
}
