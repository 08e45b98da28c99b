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
import n4.D_2
import v4.g_2
import v4.t_2
import kotlin.reflect.KClass

/**
 * Database implementation over 34 tables, two of which are FTS4 indexes. Each DAO getter returns a
 * lazily built instance bound to this database. The table list appears in `a`, `b`, `j`, `S` and
 * `N`, so a schema change means editing all five together. A table created in `a` but absent from
 * the others is neither dropped, checked nor tracked.
 */
class DialpadDatabase_Impl : DialpadDatabase() {
    /**
     * Each DAO is built on first use through `lazy`, whose default mode is synchronized.
     * Concurrent first calls still create a single instance, and every later call returns that
     * same instance. Deferring construction also means no DAO receives `this` while this object is
     * still being initialized.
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
     * Same lazy pattern as the fields above; the line break does not change anything.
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
    private val roomRecentSearchTermsDao: Lazy<RoomRecentSearchTermsDao> =
        lazy { RoomRecentSearchTermsDao_Impl(this@DialpadDatabase_Impl) }
    private val pagingGroupDao: Lazy<PagingGroupDao> = lazy { PagingGroupDao_Impl(this@DialpadDatabase_Impl) }
    private val shadowMappingDao: Lazy<ShadowMappingDao> = lazy { ShadowMappingDao_Impl(this@DialpadDatabase_Impl) }
    private val checksumDao: Lazy<ChecksumDao> = lazy { ChecksumDao_Impl(this@DialpadDatabase_Impl) }
    private val remoteUpdateDao: Lazy<RemoteUpdateDao> = lazy { RemoteUpdateDao_Impl(this@DialpadDatabase_Impl) }

    // Open delegate that creates, drops and validates the database schema.
    override fun T(): D_2 {
        // A new object is built on every call to T. The first string literal here is also written
        // into room_master_table at the end of `a`, so keep the two identical whenever either
        // changes.
        val _indicator = object : D_2(84, "b9a68bd3e7f7f04644c33760c1acf6fb",
                "8469f78ee692ae4b5cc8142110674c02") {
            // Creates all tables, indices and FTS triggers.
            override fun a(connection: x4.b_2) {
                // Every statement here uses IF NOT EXISTS. Running `a` on a file that already
                // holds a table of the same name therefore keeps that table untouched, whatever
                // its columns; the comparison in `j` is what reports a different shape. `key` is
                // the primary key, and `BaseContact` also keeps a hidden rowid, which
                // `SearchBaseContactFts` uses as its `docid`.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `BaseContact` (`companyId` INTEGER, `companyName` TEXT, `contactId` TEXT, `dateModified` INTEGER NOT NULL, `dialString` TEXT, `dids` TEXT NOT NULL, `displayName` TEXT, `displayPrimaryFax` TEXT, `displayPrimaryPhone` TEXT, `editable` INTEGER NOT NULL, `emails` TEXT NOT NULL, `extension` TEXT, `firstName` TEXT, `groupKeys` TEXT NOT NULL, `id` TEXT NOT NULL, `imageUrl` TEXT, `isDialbot` INTEGER, `isShared` INTEGER, `jobTitle` TEXT, `key` TEXT NOT NULL, `lastName` TEXT, `localId` TEXT, `localUpdateTimestamp` INTEGER NOT NULL, `location` TEXT, `owner` TEXT, `phones` TEXT NOT NULL, `presence` TEXT, `primaryEmail` TEXT, `primaryFax` TEXT, `primaryPhone` TEXT, `shortName` TEXT, `state` TEXT NOT NULL, `statusMessage` TEXT, `timezone` TEXT, `timezoneLongFormat` TEXT, `type` TEXT NOT NULL, `urls` TEXT NOT NULL, `userId` INTEGER, `usersOnly` INTEGER NOT NULL, `vmDisabled` INTEGER, PRIMARY KEY(`key`))"
                )
                // Keyed by `key` alone. `shortKey`, `memberKey` and `memberId` are NOT NULL but
                // not unique, so two channels may share any of them.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `Channel` (`count` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `description` TEXT, `displayName` TEXT, `displayPrimaryPhone` TEXT, `favorite` INTEGER NOT NULL, `hashtag` TEXT, `imageUrl` TEXT, `isActive` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, `key` TEXT NOT NULL, `officeId` INTEGER, `ownerKey` TEXT, `type` TEXT NOT NULL, `dateAccessed` INTEGER, `dateModified` INTEGER, `memberCount` INTEGER NOT NULL, `memberId` TEXT NOT NULL, `memberKey` TEXT NOT NULL, `mentionCount` INTEGER NOT NULL, `notify` TEXT NOT NULL, `privacy` TEXT NOT NULL, `shortKey` TEXT NOT NULL, `unread` INTEGER NOT NULL, PRIMARY KEY(`key`))"
                )
                // `id` is an INTEGER primary key, which SQLite uses as the rowid, so each company
                // `id` appears once.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `Company` (`accountType` TEXT NOT NULL, `displayName` TEXT, `id` INTEGER NOT NULL, `imageUrl` TEXT, `messagingDisabled` INTEGER NOT NULL, `name` TEXT NOT NULL, `primaryOfficeKey` TEXT NOT NULL, `type` TEXT NOT NULL, `userCount` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )
                // Holds one row per (`contactKey`, `targetKey`) pair, so the same contact can
                // appear under many targets and the reverse. For example, ('c1','t1') and
                // ('c1','t2') are both allowed, while a second ('c1','t1') collides with the
                // first.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `ContactAffinity` (`affinity` INTEGER NOT NULL, `blockedNumbers` TEXT, `canSms` INTEGER NOT NULL, `contactKey` TEXT NOT NULL, `dateDescription` INTEGER, `deletable` INTEGER NOT NULL, `description` TEXT, `editable` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, `smsErrorDetails` TEXT, `spamNumbers` TEXT, `tags` TEXT NOT NULL, `targetKey` TEXT NOT NULL, `unread` INTEGER NOT NULL, `direction` TEXT, `type` TEXT, PRIMARY KEY(`contactKey`, `targetKey`))"
                )
                // `j` lists an index of exactly this name on `contactKey`; a rename here needs the
                // same rename there.
                x4.a_2.a(
                        connection,
                        "CREATE INDEX IF NOT EXISTS `index_ContactAffinity_contactKey` ON `ContactAffinity` (`contactKey`)"
                )
                // `targetKey` is second in the primary key, so the key's own index cannot serve a
                // lookup by `targetKey` alone; this index can. `j` expects an index of exactly
                // this name on this column, so rename both together.
                x4.a_2.a(
                        connection,
                        "CREATE INDEX IF NOT EXISTS `index_ContactAffinity_targetKey` ON `ContactAffinity` (`targetKey`)"
                )
                // The pair is the whole key, so one contact can hold several assistants, and
                // storing the same pair twice collides. No column here stores anything beyond the
                // pair.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `ContactAssistant` (`key` TEXT NOT NULL, `assistantKey` TEXT NOT NULL, PRIMARY KEY(`key`, `assistantKey`))"
                )
                // Same shape as `ContactAssistant`, with `executiveKey` in place of
                // `assistantKey`.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `ContactExecutive` (`key` TEXT NOT NULL, `executiveKey` TEXT NOT NULL, PRIMARY KEY(`key`, `executiveKey`))"
                )
                // Holds one settings row per (`contactKey`, `targetKey`), the same key shape as
                // `ContactAffinity`. `contactLanguage` is the only nullable column.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `ContactTranslationSettings` (`contactKey` TEXT NOT NULL, `contactLanguage` TEXT, `incomingTranslation` INTEGER NOT NULL, `outgoingTranslation` INTEGER NOT NULL, `targetKey` TEXT NOT NULL, PRIMARY KEY(`contactKey`, `targetKey`))"
                )
                x4.a_2.a(
                        connection,
                        "CREATE INDEX IF NOT EXISTS `index_ContactTranslationSettings_contactKey` ON `ContactTranslationSettings` (`contactKey`)"
                )
                // As with `ContactAffinity`, `targetKey` sits second in the key, so this index
                // serves lookups by target alone.
                x4.a_2.a(
                        connection,
                        "CREATE INDEX IF NOT EXISTS `index_ContactTranslationSettings_targetKey` ON `ContactTranslationSettings` (`targetKey`)"
                )
                // One row per `key`. A row cannot exist without a `workingHours` value, since that
                // column is NOT NULL.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `ContactWorkingHours` (`key` TEXT NOT NULL, `workingHours` TEXT NOT NULL, PRIMARY KEY(`key`))"
                )
                // `id` is INTEGER PRIMARY KEY AUTOINCREMENT, an alias for the rowid. AUTOINCREMENT
                // makes SQLite record the highest id ever used in its sqlite_sequence table and
                // never hand out that id or a lower one again, even after the newest draft is
                // deleted. For example, with ids 1 to 5 and row 5 deleted, the next insert gets 6,
                // not 5. Nothing here makes (`contactKey`, `targetKey`) unique, so several drafts
                // may exist for one pair.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `DraftMessage` (`contactKey` TEXT NOT NULL, `parentFeedKey` TEXT, `targetKey` TEXT NOT NULL, `text` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                )
                // `name` is the key, so each name appears once; `type` may be null.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `DutyStatusReason` (`name` TEXT NOT NULL, `type` TEXT, PRIMARY KEY(`name`))"
                )
                // Uniqueness is on `feedKey` only. `key` and `id` are both NOT NULL but carry no
                // unique constraint, so two rows may share either one. No index is created here
                // for `contactKey` or `targetKey`.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `FeedItem` (`callerIdVerification` TEXT, `category` TEXT, `contactId` TEXT, `contactKey` TEXT NOT NULL, `date` INTEGER, `dateEdited` INTEGER, `dateModified` INTEGER, `dateReplied` INTEGER, `deliveryMethod` TEXT, `deliveryResultCode` TEXT, `deliveryResultLink` TEXT, `direction` TEXT, `displayEntryPoint` TEXT, `displayExternalEndpoint` TEXT, `duration` INTEGER, `entryPointCallId` INTEGER, `entryPointTargetKey` TEXT, `faxError` TEXT, `faxNumPages` INTEGER, `faxResultCode` INTEGER, `faxStatus` TEXT, `faxTransferredPages` INTEGER, `faxUrl` TEXT, `feedDate` INTEGER NOT NULL, `feedKey` TEXT NOT NULL, `feedParentKey` TEXT, `feedTags` TEXT, `feedTarget` TEXT NOT NULL, `feedType` TEXT, `fromPhone` TEXT, `hasRecap` INTEGER NOT NULL, `hasSummary` INTEGER NOT NULL, `id` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `internalEndpoint` TEXT, `isFlagged` INTEGER NOT NULL, `key` TEXT NOT NULL, `lastDeliveryStatus` TEXT, `messageId` INTEGER, `mmsUrl` TEXT NOT NULL, `numReplies` INTEGER, `numUsers` INTEGER, `operatorTarget` TEXT, `orientation` TEXT, `ownerDisplayName` TEXT, `ownerKey` TEXT, `requestTimestamp` INTEGER, `reactions` TEXT, `recentContacts` TEXT, `recentReplies` TEXT, `recordingId` TEXT, `richMedia` TEXT NOT NULL, `senderDisplayName` TEXT, `senderKey` TEXT NOT NULL, `senderShortKey` TEXT, `sendState` TEXT NOT NULL, `systemAction` TEXT, `targetKey` TEXT NOT NULL, `text` TEXT NOT NULL, `transferTo` TEXT, `transferredFrom` TEXT, `transferredTo` TEXT, `transferredToState` TEXT, `newValue` TEXT, `oldValue` TEXT, `type` TEXT, PRIMARY KEY(`feedKey`))"
                )
                // Keyed by `key`; `id` is a nullable INTEGER with no uniqueness.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `FeedItemContact` (`displayName` TEXT, `id` INTEGER, `imageUrl` TEXT, `key` TEXT NOT NULL, `type` TEXT, PRIMARY KEY(`key`))"
                )
                // Keyed by `feedKey` alone, not by language. A feed item therefore holds at most
                // one translation row, and storing a second `targetLanguage` for the same
                // `feedKey` collides with the first.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `FeedItemTranslation` (`feedKey` TEXT NOT NULL, `date` INTEGER NOT NULL, `sourceLanguage` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `text` TEXT, PRIMARY KEY(`feedKey`))"
                )
                // `Group` is an SQL keyword, so every statement naming this table needs the
                // backticks, as the DROP in `b` also uses. The key is `id`; `key` is NOT NULL but
                // not unique in this table.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `Group` (`id` TEXT NOT NULL, `adminAllowedToEavesdrop` INTEGER, `allowQueuing` INTEGER, `callerId` TEXT, `canEdit` INTEGER, `canSetAgentAvailability` INTEGER, `country` TEXT, `didsDetails` TEXT, `displayCallerId` TEXT, `displayName` TEXT, `displayPrimaryFax` TEXT, `displayPrimaryPhone` TEXT, `displayUberPhone` TEXT, `extension` TEXT, `groupId` INTEGER, `imageUrl` TEXT, `isAdmin` INTEGER NOT NULL, `isDigital` INTEGER, `isTarget` INTEGER, `isTrainee` INTEGER, `key` TEXT NOT NULL, `mayPark` INTEGER NOT NULL, `name` TEXT, `officeId` INTEGER, `primaryFax` TEXT, `primaryPhone` TEXT, `principalKey` TEXT, `shortKey` TEXT, `shortName` TEXT, `state` TEXT, `tabName` TEXT NOT NULL, `type` TEXT, `uberPhone` TEXT, `unread` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )
                // A single-column table, so each `value` appears once and the table acts as a set
                // of strings. Inserting a value already present collides.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `License` (`value` TEXT NOT NULL, PRIMARY KEY(`value`))"
                )
                // One row per `reactionCode`. Both `count` and `lastUsed` are NOT NULL, so a new
                // row must supply both.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `LocalReaction` (`count` INTEGER NOT NULL, `lastUsed` INTEGER NOT NULL, `reactionCode` TEXT NOT NULL, PRIMARY KEY(`reactionCode`))"
                )
                // A set of `teamId` values; each one can appear only once.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `MemberOfCoachingTeam` (`teamId` TEXT NOT NULL, PRIMARY KEY(`teamId`))"
                )
                // One row per `id`. All five flags are NOT NULL, so a row must carry every one of
                // them.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `OfficeDetails` (`id` TEXT NOT NULL, `allowCcAdminUpdateAgentStatus` INTEGER NOT NULL, `allowCcSupervisorUpdateAgentStatus` INTEGER NOT NULL, `blockCallerIdDisabled` INTEGER NOT NULL, `canUserDeletePersonalFeed` INTEGER NOT NULL, `setCallerIdDisabled` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )
                // A set of `groupId` values; each one can appear only once.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `OperatorOfGroup` (`groupId` TEXT NOT NULL, PRIMARY KEY(`groupId`))"
                )
                // `id` is an INTEGER primary key, which SQLite uses as the rowid, so each `id`
                // appears once. `ipAddress` is TEXT and `port` is INTEGER, and both are required.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `PagingGroup` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `ipAddress` TEXT NOT NULL, `port` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )
                // One row per (`number`, `contactKey`), so the same number can be stored once
                // under each contact that has it. The column `messages_notification` keeps its
                // underscore, and `j` names it the same way.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `PhoneNumber` (`areaCode` TEXT, `country` TEXT, `display` TEXT, `isTollfree` INTEGER NOT NULL, `label` TEXT, `labelEdited` INTEGER NOT NULL, `messages_notification` INTEGER NOT NULL, `number` TEXT NOT NULL, `contactKey` TEXT NOT NULL, PRIMARY KEY(`number`, `contactKey`))"
                )
                // `contactKey` is second in the primary key, so this index is what serves lookups
                // of all numbers for one contact.
                x4.a_2.a(
                        connection,
                        "CREATE INDEX IF NOT EXISTS `index_PhoneNumber_contactKey` ON `PhoneNumber` (`contactKey`)"
                )
                // `term` is the key under SQLite's default BINARY collation, which compares bytes.
                // 'Support' and 'support' are therefore two separate rows, while a second
                // 'support' collides.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `RecentSearchTerm` (`term` TEXT NOT NULL, PRIMARY KEY(`term`))"
                )
                // One row per `recordingId`. Every other column may be null, so a row may hold
                // only its id.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `Recording` (`recordingDate` INTEGER, `recordingDuration` INTEGER, `recordingId` TEXT NOT NULL, `recordingUrl` TEXT, `transcriptionText` TEXT, PRIMARY KEY(`recordingId`))"
                )
                // This is an external content FTS4 table. It stores only the full-text index and
                // reads `key` and `jobTitle` back from `BaseContact` by rowid, with `docid` equal
                // to the `BaseContact` rowid. A write to `BaseContact` does not touch this index
                // by itself; the four triggers below keep the two in step. FTS4 ignores declared
                // column types and constraints, so the NOT NULL on `jobTitle` is not enforced here
                // and a contact whose `jobTitle` is null is still indexed.
                x4.a_2.a(
                        connection,
                        "CREATE VIRTUAL TABLE IF NOT EXISTS `SearchBaseContactFts` USING FTS4(`key` TEXT NOT NULL, `jobTitle` TEXT NOT NULL, content=`BaseContact`)"
                )
                // The old index entry must be removed before the row changes. Deleting a document
                // from an external content FTS4 table reads the current column values from
                // `BaseContact` to learn which tokens to drop. If this ran after the update, it
                // would read the new values and leave the old tokens behind, so stale search hits
                // would remain.
                x4.a_2.a(
                        connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchBaseContactFts_BEFORE_UPDATE BEFORE UPDATE ON `BaseContact` BEGIN DELETE FROM `SearchBaseContactFts` WHERE `docid`=OLD.`rowid`; END"
                )
                // Same reason as the BEFORE UPDATE trigger. Once the row is gone from
                // `BaseContact` its old values can no longer be read, so the index entry is
                // dropped first, while they still can be.
                x4.a_2.a(
                        connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchBaseContactFts_BEFORE_DELETE BEFORE DELETE ON `BaseContact` BEGIN DELETE FROM `SearchBaseContactFts` WHERE `docid`=OLD.`rowid`; END"
                )
                // Reinserts the row under its rowid with the new `key` and `jobTitle`, after the
                // BEFORE UPDATE trigger removed the old entry. Together the pair turns one update
                // into a delete plus an insert in the index. Dropping either half leaves stale or
                // missing search hits.
                x4.a_2.a(
                        connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchBaseContactFts_AFTER_UPDATE AFTER UPDATE ON `BaseContact` BEGIN INSERT INTO `SearchBaseContactFts`(`docid`, `key`, `jobTitle`) VALUES (NEW.`rowid`, NEW.`key`, NEW.`jobTitle`); END"
                )
                // This runs after the insert so that `NEW.rowid` already holds the rowid SQLite
                // assigned. That value becomes the `docid` tying the index entry to its row.
                x4.a_2.a(
                        connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchBaseContactFts_AFTER_INSERT AFTER INSERT ON `BaseContact` BEGIN INSERT INTO `SearchBaseContactFts`(`docid`, `key`, `jobTitle`) VALUES (NEW.`rowid`, NEW.`key`, NEW.`jobTitle`); END"
                )
                // Same external content layout as `SearchBaseContactFts`, here over
                // `ContactAffinity` with `contactKey` and `tags`. `ContactAffinity` has a
                // two-column text key, so the link between row and index entry is again the hidden
                // rowid, not `contactKey`.
                x4.a_2.a(
                        connection,
                        "CREATE VIRTUAL TABLE IF NOT EXISTS `SearchContactAffinityFts` USING FTS4(`contactKey` TEXT NOT NULL, `tags` TEXT, content=`ContactAffinity`)"
                )
                // Same before-change removal as for `BaseContact`: the old `tags` must still be
                // readable from `ContactAffinity` when the index entry is deleted.
                x4.a_2.a(
                        connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchContactAffinityFts_BEFORE_UPDATE BEFORE UPDATE ON `ContactAffinity` BEGIN DELETE FROM `SearchContactAffinityFts` WHERE `docid`=OLD.`rowid`; END"
                )
                // The entry is removed while the row still exists, for the same reason as on
                // `BaseContact`.
                x4.a_2.a(
                        connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchContactAffinityFts_BEFORE_DELETE BEFORE DELETE ON `ContactAffinity` BEGIN DELETE FROM `SearchContactAffinityFts` WHERE `docid`=OLD.`rowid`; END"
                )
                // Second half of the update pair: the row is reindexed under its rowid with the
                // new `contactKey` and `tags`.
                x4.a_2.a(
                        connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchContactAffinityFts_AFTER_UPDATE AFTER UPDATE ON `ContactAffinity` BEGIN INSERT INTO `SearchContactAffinityFts`(`docid`, `contactKey`, `tags`) VALUES (NEW.`rowid`, NEW.`contactKey`, NEW.`tags`); END"
                )
                // After the insert, `NEW.rowid` is known and becomes the `docid` of the new index
                // entry.
                x4.a_2.a(
                        connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchContactAffinityFts_AFTER_INSERT AFTER INSERT ON `ContactAffinity` BEGIN INSERT INTO `SearchContactAffinityFts`(`docid`, `contactKey`, `tags`) VALUES (NEW.`rowid`, NEW.`contactKey`, NEW.`tags`); END"
                )
                // One configuration per `userKey`. `port` and `outboundProxyPort` are TEXT, not
                // INTEGER, so their values are stored and read back as strings. `stunServers` and
                // `turnServers` are NOT NULL.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `SipConfig` (`userKey` TEXT NOT NULL, `mediaEncryptionMode` TEXT, `outboundProxyPort` TEXT, `password` TEXT NOT NULL, `phone` TEXT, `port` TEXT, `realm` TEXT, `register` INTEGER NOT NULL, `registerExpires` INTEGER, `sipTransportType` TEXT, `stunServers` TEXT NOT NULL, `turnServers` TEXT NOT NULL, `url` TEXT, `user` TEXT NOT NULL, `username` TEXT NOT NULL, PRIMARY KEY(`userKey`))"
                )
                // Keyed by `feedKey` alone, so each feed key has at most one row even though
                // `memberKey` and `id` may differ. A second row for the same `feedKey` collides.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `ThreadMember` (`count` INTEGER NOT NULL, `dateAccessed` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `dateModified` INTEGER, `feedKey` TEXT NOT NULL, `feedTargetKey` TEXT NOT NULL, `id` TEXT NOT NULL, `memberKey` TEXT NOT NULL, `memberNames` TEXT, `memberShortKey` TEXT NOT NULL, `mentionsCount` INTEGER NOT NULL, `unread` INTEGER NOT NULL, PRIMARY KEY(`feedKey`))"
                )
                // Keyed by `key`. The columns prefixed `user_device_` and
                // `user_device_device_details_` are all nullable, so a user row may carry none of
                // them. `snoozeDuration` is the only REAL column in the schema.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `User` (`abbr` TEXT NOT NULL, `adminCallRecording` INTEGER, `adminCallRecordingOverride` INTEGER, `allowCallai` INTEGER NOT NULL, `autodialerEnabled` INTEGER NOT NULL, `avatarType` TEXT, `callerId` TEXT, `canRecord` INTEGER NOT NULL, `canSms` INTEGER NOT NULL, `canTransferInternational` INTEGER NOT NULL, `coaching` INTEGER, `companyId` INTEGER, `connectedEndpoint` TEXT, `country` TEXT NOT NULL, `dateFirstLogin` INTEGER, `dateModified` INTEGER, `dialString` TEXT, `dids` TEXT NOT NULL, `directoryPhones` TEXT NOT NULL, `displayCallerId` TEXT, `displayName` TEXT, `displayPrimaryFax` TEXT, `displayPrimaryPhone` TEXT, `displayUberPhone` TEXT, `displayUberconferenceNumber` TEXT, `doNotDisturb` INTEGER NOT NULL, `dutyStatusReason` TEXT, `emails` TEXT NOT NULL, `experiments` TEXT NOT NULL, `externalTransferEnabled` INTEGER NOT NULL, `extension` TEXT, `firstName` TEXT, `forwardContactKey` TEXT, `groupDetails` TEXT, `hasCallai` INTEGER NOT NULL, `id` TEXT NOT NULL, `imageUrl` TEXT, `internationalCallingDisabled` INTEGER NOT NULL, `isAdmin` INTEGER, `isAvailable` INTEGER, `isBetaTester` INTEGER, `isCallCenterOperator` INTEGER, `isDialpadistan` INTEGER, `isFree` INTEGER, `isGoogleAdmin` INTEGER, `isManaging` INTEGER, `isMicrosoftAdmin` INTEGER, `isOnDuty` INTEGER, `isOnline` INTEGER, `isOperator` INTEGER, `isPersonalWorkingHoursOn` INTEGER, `isRegionalAdmin` INTEGER, `isSuperAdmin` INTEGER, `ivrLanguage` TEXT, `jobTitle` TEXT, `key` TEXT NOT NULL, `language` TEXT, `lastName` TEXT, `locale` TEXT, `location` TEXT, `muted` INTEGER NOT NULL, `name` TEXT, `noAnswerAction` TEXT, `officeId` TEXT, `officeKey` TEXT, `onDutyStatus` TEXT, `outboundTransferEnabled` INTEGER NOT NULL, `phones` TEXT NOT NULL, `pin` TEXT, `planState` TEXT, `presence` TEXT NOT NULL, `primaryFax` TEXT, `primaryEmail` TEXT, `primaryPhone` TEXT, `ringSeconds` INTEGER, `ringSettings` INTEGER, `shortKey` TEXT NOT NULL, `shortName` TEXT, `snoozeDuration` REAL, `snoozeEndTime` INTEGER, `state` TEXT, `statusMessage` TEXT, `timezone` TEXT, `theme` TEXT NOT NULL, `uberPhone` TEXT NOT NULL, `uberconferenceId` TEXT, `uberconferenceLineType` TEXT, `uberconferenceNumber` TEXT, `uberconferencePin` TEXT, `uberconferenceTosAccepted` INTEGER NOT NULL, `uberconferenceUrl` TEXT, `userId` INTEGER NOT NULL, `userPin` INTEGER, `user_device_alwaysUseVoip` INTEGER, `user_device_appVersion` TEXT, `user_device_autoProvision` TEXT, `user_device_carrierOnly` INTEGER, `user_device_deviceId` TEXT, `user_device_displayName` TEXT, `user_device_domain` TEXT, `user_device_id` TEXT, `user_device_key` TEXT, `user_device_phoneNumber` TEXT, `user_device_ringNotification` INTEGER, `user_device_type` TEXT, `user_device_userId` INTEGER, `user_device_username` TEXT, `user_device_voipOnly` INTEGER, `user_device_device_details_channelMessagesNotification` INTEGER, `user_device_device_details_messagesNotification` INTEGER, `user_device_device_details_missedCallNotification` INTEGER, `user_device_device_details_ringNotification` INTEGER, `user_device_device_details_voicemailNotification` INTEGER, PRIMARY KEY(`key`))"
                )
                // A plain index, not UNIQUE, so two users may share a `shortKey` and a lookup by
                // it can return several rows.
                x4.a_2.a(
                        connection,
                        "CREATE INDEX IF NOT EXISTS `index_User_shortKey` ON `User` (`shortKey`)"
                )
                // Also not unique: `userId` is NOT NULL here, but several rows may hold the same
                // value.
                x4.a_2.a(
                        connection,
                        "CREATE INDEX IF NOT EXISTS `index_User_userId` ON `User` (`userId`)"
                )
                // The key is `flag` alone, not (`userKey`, `flag`), so a flag string can be stored
                // only once in the whole table. If one user holds flag 'x', inserting 'x' for
                // another user collides with the first row.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `UserFlag` (`userKey` TEXT NOT NULL, `flag` TEXT NOT NULL, PRIMARY KEY(`flag`))"
                )
                // One checksum per `userKey`; a second row for the same user collides with the
                // first.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `UserChecksum` (`userKey` TEXT NOT NULL, `checksum` TEXT NOT NULL, PRIMARY KEY(`userKey`))"
                )
                // One row per `userKey`; `dutySetter` may be null.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `UserDutySetter` (`userKey` TEXT NOT NULL, `dutySetter` TEXT, PRIMARY KEY(`userKey`))"
                )
                // `order` is an SQL keyword, so every query that names this column needs
                // backticks. The table holds one row per section `type`.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `HomeScreenSection` (`isExpanded` INTEGER NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`type`))"
                )
                // `country` is declared COLLATE NOCASE, so equality and sorting on it ignore ASCII
                // case, and 'us' equals 'US'. One row per (`externalEndpoint`, `targetKey`), so
                // the same endpoint may map once under each target.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `ShadowMapping` (`country` TEXT COLLATE NOCASE, `date` INTEGER NOT NULL, `externalEndpoint` TEXT NOT NULL, `shadowDid` TEXT NOT NULL, `targetKey` TEXT NOT NULL, PRIMARY KEY(`externalEndpoint`, `targetKey`))"
                )
                // An index takes the collation of the column it covers, so this one also compares
                // `country` without regard to case.
                x4.a_2.a(
                        connection,
                        "CREATE INDEX IF NOT EXISTS `index_ShadowMapping_country` ON `ShadowMapping` (`country`)"
                )
                // Lets lookups and ordering by `date` use an index instead of scanning the table.
                x4.a_2.a(
                        connection,
                        "CREATE INDEX IF NOT EXISTS `index_ShadowMapping_date` ON `ShadowMapping` (`date`)"
                )
                x4.a_2.a(
                        connection,
                        "CREATE INDEX IF NOT EXISTS `index_ShadowMapping_externalEndpoint` ON `ShadowMapping` (`externalEndpoint`)"
                )
                // Not unique, so several mappings may share one `shadowDid`.
                x4.a_2.a(
                        connection,
                        "CREATE INDEX IF NOT EXISTS `index_ShadowMapping_shadowDid` ON `ShadowMapping` (`shadowDid`)"
                )
                // One row per (`key`, `type`), so the same key may hold one pending row per type,
                // and a second row with both values equal collides.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS `RemoteUpdate` (`key` TEXT NOT NULL, `type` TEXT NOT NULL, `updateTimestamp` INTEGER NOT NULL, `updateData` TEXT NOT NULL, PRIMARY KEY(`key`, `type`))"
                )
                // This table is not listed in `b`, so it survives the drops there. The INSERT OR
                // REPLACE below then overwrites its one row.
                x4.a_2.a(
                        connection,
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                )
                // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row. Running
                // these statements again replaces the stored string instead of adding a second
                // row. The string must stay identical to the first string literal passed to D_2
                // above.
                x4.a_2.a(
                        connection,
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9a68bd3e7f7f04644c33760c1acf6fb')"
                )
            }

            // Drops all tables.
            override fun b(connection: x4.b_2) {
                // Dropping a table in SQLite also drops its indices and triggers, so the FTS sync
                // triggers go along with `BaseContact` and `ContactAffinity`. The FTS tables
                // themselves are dropped separately further down. No table here declares a foreign
                // key, so the order of the drops does not matter. room_master_table is not
                // dropped.
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `BaseContact`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `Channel`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `Company`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `ContactAffinity`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `ContactAssistant`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `ContactExecutive`")
                x4.a_2.a(
                        connection,
                        "DROP TABLE IF EXISTS `ContactTranslationSettings`"
                )
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `ContactWorkingHours`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `DraftMessage`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `DutyStatusReason`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `FeedItem`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `FeedItemContact`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `FeedItemTranslation`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `Group`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `License`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `LocalReaction`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `MemberOfCoachingTeam`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `OfficeDetails`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `OperatorOfGroup`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `PagingGroup`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `PhoneNumber`")
                x4.a_2.a(
                        connection,
                        "DROP TABLE IF EXISTS `RecentSearchTerm`"
                )
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `Recording`")
                // Dropping the FTS4 virtual table also removes the shadow tables SQLite keeps for
                // its index. The indexed text itself lives in `BaseContact`, which is dropped on
                // its own above.
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `SearchBaseContactFts`")
                x4.a_2.a(
                        connection,
                        "DROP TABLE IF EXISTS `SearchContactAffinityFts`"
                )
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `SipConfig`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `ThreadMember`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `User`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `UserFlag`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `UserChecksum`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `UserDutySetter`")
                x4.a_2.a(
                        connection,
                        "DROP TABLE IF EXISTS `HomeScreenSection`"
                )
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `ShadowMapping`")
                x4.a_2.a(connection, "DROP TABLE IF EXISTS `RemoteUpdate`")
            }

            override fun f(connection: x4.b_2) {
            }

            override fun g(connection: x4.b_2) {
                s0(connection)
            }

            override fun i(connection: x4.b_2) {
                v4.b_2.a(connection)
            }

            // Recreates the FTS content sync triggers.
            override fun h(connection: x4.b_2) {
                // These are the same trigger statements as in `a`, character for character, and a
                // change to one copy must be made to the other. IF NOT EXISTS makes the call
                // harmless for triggers already present, so running `h` on a file where `a`
                // already ran adds nothing and raises no error.
                x4.a_2.a(
                        connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchBaseContactFts_BEFORE_UPDATE BEFORE UPDATE ON `BaseContact` BEGIN DELETE FROM `SearchBaseContactFts` WHERE `docid`=OLD.`rowid`; END"
                )
                x4.a_2.a(
                        connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchBaseContactFts_BEFORE_DELETE BEFORE DELETE ON `BaseContact` BEGIN DELETE FROM `SearchBaseContactFts` WHERE `docid`=OLD.`rowid`; END"
                )
                x4.a_2.a(
                        connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchBaseContactFts_AFTER_UPDATE AFTER UPDATE ON `BaseContact` BEGIN INSERT INTO `SearchBaseContactFts`(`docid`, `key`, `jobTitle`) VALUES (NEW.`rowid`, NEW.`key`, NEW.`jobTitle`); END"
                )
                x4.a_2.a(
                        connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchBaseContactFts_AFTER_INSERT AFTER INSERT ON `BaseContact` BEGIN INSERT INTO `SearchBaseContactFts`(`docid`, `key`, `jobTitle`) VALUES (NEW.`rowid`, NEW.`key`, NEW.`jobTitle`); END"
                )
                x4.a_2.a(
                        connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchContactAffinityFts_BEFORE_UPDATE BEFORE UPDATE ON `ContactAffinity` BEGIN DELETE FROM `SearchContactAffinityFts` WHERE `docid`=OLD.`rowid`; END"
                )
                x4.a_2.a(
                        connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchContactAffinityFts_BEFORE_DELETE BEFORE DELETE ON `ContactAffinity` BEGIN DELETE FROM `SearchContactAffinityFts` WHERE `docid`=OLD.`rowid`; END"
                )
                x4.a_2.a(
                        connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchContactAffinityFts_AFTER_UPDATE AFTER UPDATE ON `ContactAffinity` BEGIN INSERT INTO `SearchContactAffinityFts`(`docid`, `contactKey`, `tags`) VALUES (NEW.`rowid`, NEW.`contactKey`, NEW.`tags`); END"
                )
                x4.a_2.a(
                        connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_SearchContactAffinityFts_AFTER_INSERT AFTER INSERT ON `ContactAffinity` BEGIN INSERT INTO `SearchContactAffinityFts`(`docid`, `contactKey`, `tags`) VALUES (NEW.`rowid`, NEW.`contactKey`, NEW.`tags`); END"
                )
            }

            // Compares the expected schema with the one found on the connection.
            override fun j(connection: x4.b_2): D_2.a_2 {
                // Each table check follows one pattern: build the expected columns, foreign keys
                // and indices, read the table found on the connection, and compare the two. The
                // third argument to t_2.a_2 is true exactly where the CREATE TABLE in `a` says NOT
                // NULL. The fourth is 1, 2 and so on in the order of PRIMARY KEY(...), and 0 for
                // every other column. A column added to `a` without a matching entry here, or the
                // reverse, leaves this description out of line with the real table.
                val _columnsBaseContact: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsBaseContact.put("companyId", t_2.a_2("companyId", "INTEGER", false, 0, null, 1))
                _columnsBaseContact.put("companyName", t_2.a_2("companyName", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("contactId", t_2.a_2("contactId", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("dateModified", t_2.a_2("dateModified", "INTEGER", true, 0, null, 1))
                _columnsBaseContact.put("dialString", t_2.a_2("dialString", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("dids", t_2.a_2("dids", "TEXT", true, 0, null, 1))
                _columnsBaseContact.put("displayName", t_2.a_2("displayName", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("displayPrimaryFax", t_2.a_2("displayPrimaryFax", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("displayPrimaryPhone", t_2.a_2("displayPrimaryPhone", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("editable", t_2.a_2("editable", "INTEGER", true, 0, null, 1))
                _columnsBaseContact.put("emails", t_2.a_2("emails", "TEXT", true, 0, null, 1))
                _columnsBaseContact.put("extension", t_2.a_2("extension", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("firstName", t_2.a_2("firstName", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("groupKeys", t_2.a_2("groupKeys", "TEXT", true, 0, null, 1))
                _columnsBaseContact.put("id", t_2.a_2("id", "TEXT", true, 0, null, 1))
                _columnsBaseContact.put("imageUrl", t_2.a_2("imageUrl", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("isDialbot", t_2.a_2("isDialbot", "INTEGER", false, 0, null, 1))
                _columnsBaseContact.put("isShared", t_2.a_2("isShared", "INTEGER", false, 0, null, 1))
                _columnsBaseContact.put("jobTitle", t_2.a_2("jobTitle", "TEXT", false, 0, null, 1))
                // `key` gets 1 as the single primary key column; every other column here gets 0.
                _columnsBaseContact.put("key", t_2.a_2("key", "TEXT", true, 1, null, 1))
                _columnsBaseContact.put("lastName", t_2.a_2("lastName", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("localId", t_2.a_2("localId", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("localUpdateTimestamp", t_2.a_2("localUpdateTimestamp", "INTEGER", true, 0, null, 1))
                _columnsBaseContact.put("location", t_2.a_2("location", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("owner", t_2.a_2("owner", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("phones", t_2.a_2("phones", "TEXT", true, 0, null, 1))
                _columnsBaseContact.put("presence", t_2.a_2("presence", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("primaryEmail", t_2.a_2("primaryEmail", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("primaryFax", t_2.a_2("primaryFax", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("primaryPhone", t_2.a_2("primaryPhone", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("shortName", t_2.a_2("shortName", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("state", t_2.a_2("state", "TEXT", true, 0, null, 1))
                _columnsBaseContact.put("statusMessage", t_2.a_2("statusMessage", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("timezone", t_2.a_2("timezone", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("timezoneLongFormat", t_2.a_2("timezoneLongFormat", "TEXT", false, 0, null, 1))
                _columnsBaseContact.put("type", t_2.a_2("type", "TEXT", true, 0, null, 1))
                _columnsBaseContact.put("urls", t_2.a_2("urls", "TEXT", true, 0, null, 1))
                _columnsBaseContact.put("userId", t_2.a_2("userId", "INTEGER", false, 0, null, 1))
                _columnsBaseContact.put("usersOnly", t_2.a_2("usersOnly", "INTEGER", true, 0, null, 1))
                _columnsBaseContact.put("vmDisabled", t_2.a_2("vmDisabled", "INTEGER", false, 0, null, 1))
                // Every foreign key set in this method stays empty, matching the CREATE TABLE
                // statements in `a`, none of which has REFERENCES.
                val _foreignKeysBaseContact: MutableSet<t_2.c_2> = mutableSetOf()
                // `a` creates no index on `BaseContact`, so the expected index set stays empty.
                val _indicesBaseContact: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoBaseContact: t_2 = t_2("BaseContact", _columnsBaseContact, _foreignKeysBaseContact, _indicesBaseContact)
                val _existingBaseContact: t_2 = t_2.e.a(connection, "BaseContact")
                // The method returns at the first table that differs, so a failure message names
                // only one table and later tables go unchecked in that call. The message carries
                // both the expected and the found description so the two can be set side by side.
                if (!_infoBaseContact.equals(_existingBaseContact)) {
                    return D_2.a_2(false, "BaseContact(com.garbeno.core.data.store.model.BaseContact).\n" + " Expected:\n" + _infoBaseContact + "\n" + " Found:\n" + _existingBaseContact)
                }
                val _columnsChannel: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsChannel.put("count", t_2.a_2("count", "INTEGER", true, 0, null, 1))
                _columnsChannel.put("dateAdded", t_2.a_2("dateAdded", "INTEGER", true, 0, null, 1))
                _columnsChannel.put("description", t_2.a_2("description", "TEXT", false, 0, null, 1))
                _columnsChannel.put("displayName", t_2.a_2("displayName", "TEXT", false, 0, null, 1))
                _columnsChannel.put("displayPrimaryPhone", t_2.a_2("displayPrimaryPhone", "TEXT", false, 0, null, 1))
                _columnsChannel.put("favorite", t_2.a_2("favorite", "INTEGER", true, 0, null, 1))
                _columnsChannel.put("hashtag", t_2.a_2("hashtag", "TEXT", false, 0, null, 1))
                _columnsChannel.put("imageUrl", t_2.a_2("imageUrl", "TEXT", false, 0, null, 1))
                _columnsChannel.put("isActive", t_2.a_2("isActive", "INTEGER", true, 0, null, 1))
                _columnsChannel.put("isMuted", t_2.a_2("isMuted", "INTEGER", true, 0, null, 1))
                _columnsChannel.put("key", t_2.a_2("key", "TEXT", true, 1, null, 1))
                _columnsChannel.put("officeId", t_2.a_2("officeId", "INTEGER", false, 0, null, 1))
                _columnsChannel.put("ownerKey", t_2.a_2("ownerKey", "TEXT", false, 0, null, 1))
                _columnsChannel.put("type", t_2.a_2("type", "TEXT", true, 0, null, 1))
                _columnsChannel.put("dateAccessed", t_2.a_2("dateAccessed", "INTEGER", false, 0, null, 1))
                _columnsChannel.put("dateModified", t_2.a_2("dateModified", "INTEGER", false, 0, null, 1))
                _columnsChannel.put("memberCount", t_2.a_2("memberCount", "INTEGER", true, 0, null, 1))
                _columnsChannel.put("memberId", t_2.a_2("memberId", "TEXT", true, 0, null, 1))
                _columnsChannel.put("memberKey", t_2.a_2("memberKey", "TEXT", true, 0, null, 1))
                _columnsChannel.put("mentionCount", t_2.a_2("mentionCount", "INTEGER", true, 0, null, 1))
                _columnsChannel.put("notify", t_2.a_2("notify", "TEXT", true, 0, null, 1))
                _columnsChannel.put("privacy", t_2.a_2("privacy", "TEXT", true, 0, null, 1))
                _columnsChannel.put("shortKey", t_2.a_2("shortKey", "TEXT", true, 0, null, 1))
                _columnsChannel.put("unread", t_2.a_2("unread", "INTEGER", true, 0, null, 1))
                val _foreignKeysChannel: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesChannel: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoChannel: t_2 = t_2("Channel", _columnsChannel, _foreignKeysChannel, _indicesChannel)
                val _existingChannel: t_2 = t_2.e.a(connection, "Channel")
                if (!_infoChannel.equals(_existingChannel)) {
                    return D_2.a_2(false, "Channel(com.garbeno.core.data.store.model.Channel).\n" + " Expected:\n" + _infoChannel + "\n" + " Found:\n" + _existingChannel)
                }
                val _columnsCompany: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsCompany.put("accountType", t_2.a_2("accountType", "TEXT", true, 0, null, 1))
                _columnsCompany.put("displayName", t_2.a_2("displayName", "TEXT", false, 0, null, 1))
                _columnsCompany.put("id", t_2.a_2("id", "INTEGER", true, 1, null, 1))
                _columnsCompany.put("imageUrl", t_2.a_2("imageUrl", "TEXT", false, 0, null, 1))
                _columnsCompany.put("messagingDisabled", t_2.a_2("messagingDisabled", "INTEGER", true, 0, null, 1))
                _columnsCompany.put("name", t_2.a_2("name", "TEXT", true, 0, null, 1))
                _columnsCompany.put("primaryOfficeKey", t_2.a_2("primaryOfficeKey", "TEXT", true, 0, null, 1))
                _columnsCompany.put("type", t_2.a_2("type", "TEXT", true, 0, null, 1))
                _columnsCompany.put("userCount", t_2.a_2("userCount", "INTEGER", true, 0, null, 1))
                val _foreignKeysCompany: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesCompany: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoCompany: t_2 = t_2("Company", _columnsCompany, _foreignKeysCompany, _indicesCompany)
                val _existingCompany: t_2 = t_2.e.a(connection, "Company")
                if (!_infoCompany.equals(_existingCompany)) {
                    return D_2.a_2(false, "Company(com.garbeno.core.data.store.model.Company).\n" + " Expected:\n" + _infoCompany + "\n" + " Found:\n" + _existingCompany)
                }
                val _columnsContactAffinity: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsContactAffinity.put("affinity", t_2.a_2("affinity", "INTEGER", true, 0, null, 1))
                _columnsContactAffinity.put("blockedNumbers", t_2.a_2("blockedNumbers", "TEXT", false, 0, null, 1))
                _columnsContactAffinity.put("canSms", t_2.a_2("canSms", "INTEGER", true, 0, null, 1))
                _columnsContactAffinity.put("contactKey", t_2.a_2("contactKey", "TEXT", true, 1, null, 1))
                _columnsContactAffinity.put("dateDescription", t_2.a_2("dateDescription", "INTEGER", false, 0, null, 1))
                _columnsContactAffinity.put("deletable", t_2.a_2("deletable", "INTEGER", true, 0, null, 1))
                _columnsContactAffinity.put("description", t_2.a_2("description", "TEXT", false, 0, null, 1))
                _columnsContactAffinity.put("editable", t_2.a_2("editable", "INTEGER", true, 0, null, 1))
                _columnsContactAffinity.put("favorite", t_2.a_2("favorite", "INTEGER", true, 0, null, 1))
                _columnsContactAffinity.put("isMuted", t_2.a_2("isMuted", "INTEGER", true, 0, null, 1))
                _columnsContactAffinity.put("smsErrorDetails", t_2.a_2("smsErrorDetails", "TEXT", false, 0, null, 1))
                _columnsContactAffinity.put("spamNumbers", t_2.a_2("spamNumbers", "TEXT", false, 0, null, 1))
                _columnsContactAffinity.put("tags", t_2.a_2("tags", "TEXT", true, 0, null, 1))
                // The 2 marks `targetKey` as the second column of PRIMARY KEY(`contactKey`,
                // `targetKey`), after `contactKey` at 1.
                _columnsContactAffinity.put("targetKey", t_2.a_2("targetKey", "TEXT", true, 2, null, 1))
                _columnsContactAffinity.put("unread", t_2.a_2("unread", "INTEGER", true, 0, null, 1))
                _columnsContactAffinity.put("direction", t_2.a_2("direction", "TEXT", false, 0, null, 1))
                _columnsContactAffinity.put("type", t_2.a_2("type", "TEXT", false, 0, null, 1))
                val _foreignKeysContactAffinity: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesContactAffinity: MutableSet<t_2.d_2> = mutableSetOf()
                // Each index in `a` is a plain CREATE INDEX, never UNIQUE, and each entry here has
                // `false` in the matching place. "ASC" is the order SQLite records for a column
                // listed without ASC or DESC. Names must equal those in `a` exactly.
                _indicesContactAffinity.add(t_2.d_2("index_ContactAffinity_contactKey", false, listOf("contactKey"), listOf("ASC")))
                _indicesContactAffinity.add(t_2.d_2("index_ContactAffinity_targetKey", false, listOf("targetKey"), listOf("ASC")))
                val _infoContactAffinity: t_2 = t_2("ContactAffinity", _columnsContactAffinity, _foreignKeysContactAffinity, _indicesContactAffinity)
                val _existingContactAffinity: t_2 = t_2.e.a(connection, "ContactAffinity")
                if (!_infoContactAffinity.equals(_existingContactAffinity)) {
                    return D_2.a_2(false, "ContactAffinity(com.garbeno.core.data.store.model.ContactAffinity).\n" + " Expected:\n" + _infoContactAffinity + "\n" + " Found:\n" + _existingContactAffinity)
                }
                val _columnsContactAssistant: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsContactAssistant.put("key", t_2.a_2("key", "TEXT", true, 1, null, 1))
                _columnsContactAssistant.put("assistantKey", t_2.a_2("assistantKey", "TEXT", true, 2, null, 1))
                val _foreignKeysContactAssistant: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesContactAssistant: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoContactAssistant: t_2 = t_2("ContactAssistant", _columnsContactAssistant, _foreignKeysContactAssistant, _indicesContactAssistant)
                val _existingContactAssistant: t_2 = t_2.e.a(connection, "ContactAssistant")
                if (!_infoContactAssistant.equals(_existingContactAssistant)) {
                    return D_2.a_2(false, "ContactAssistant(com.garbeno.core.data.store.model.ContactAssistant).\n" + " Expected:\n" + _infoContactAssistant + "\n" + " Found:\n" + _existingContactAssistant)
                }
                val _columnsContactExecutive: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsContactExecutive.put("key", t_2.a_2("key", "TEXT", true, 1, null, 1))
                _columnsContactExecutive.put("executiveKey", t_2.a_2("executiveKey", "TEXT", true, 2, null, 1))
                val _foreignKeysContactExecutive: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesContactExecutive: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoContactExecutive: t_2 = t_2("ContactExecutive", _columnsContactExecutive, _foreignKeysContactExecutive, _indicesContactExecutive)
                val _existingContactExecutive: t_2 = t_2.e.a(connection, "ContactExecutive")
                if (!_infoContactExecutive.equals(_existingContactExecutive)) {
                    return D_2.a_2(false, "ContactExecutive(com.garbeno.core.data.store.model.ContactExecutive).\n" + " Expected:\n" + _infoContactExecutive + "\n" + " Found:\n" + _existingContactExecutive)
                }
                val _columnsContactTranslationSettings: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsContactTranslationSettings.put("contactKey", t_2.a_2("contactKey", "TEXT", true, 1, null, 1))
                _columnsContactTranslationSettings.put("contactLanguage", t_2.a_2("contactLanguage", "TEXT", false, 0, null, 1))
                _columnsContactTranslationSettings.put("incomingTranslation", t_2.a_2("incomingTranslation", "INTEGER", true, 0, null, 1))
                _columnsContactTranslationSettings.put("outgoingTranslation", t_2.a_2("outgoingTranslation", "INTEGER", true, 0, null, 1))
                _columnsContactTranslationSettings.put("targetKey", t_2.a_2("targetKey", "TEXT", true, 2, null, 1))
                val _foreignKeysContactTranslationSettings: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesContactTranslationSettings: MutableSet<t_2.d_2> = mutableSetOf()
                _indicesContactTranslationSettings.add(t_2.d_2("index_ContactTranslationSettings_contactKey", false, listOf("contactKey"), listOf("ASC")))
                _indicesContactTranslationSettings.add(t_2.d_2("index_ContactTranslationSettings_targetKey", false, listOf("targetKey"), listOf("ASC")))
                val _infoContactTranslationSettings: t_2 = t_2("ContactTranslationSettings", _columnsContactTranslationSettings, _foreignKeysContactTranslationSettings, _indicesContactTranslationSettings)
                val _existingContactTranslationSettings: t_2 = t_2.e.a(connection, "ContactTranslationSettings")
                if (!_infoContactTranslationSettings.equals(_existingContactTranslationSettings)) {
                    return D_2.a_2(false, "ContactTranslationSettings(com.garbeno.core.data.store.model.ContactTranslationSettings).\n" + " Expected:\n" + _infoContactTranslationSettings + "\n" + " Found:\n" + _existingContactTranslationSettings)
                }
                val _columnsContactWorkingHours: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsContactWorkingHours.put("key", t_2.a_2("key", "TEXT", true, 1, null, 1))
                _columnsContactWorkingHours.put("workingHours", t_2.a_2("workingHours", "TEXT", true, 0, null, 1))
                val _foreignKeysContactWorkingHours: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesContactWorkingHours: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoContactWorkingHours: t_2 = t_2("ContactWorkingHours", _columnsContactWorkingHours, _foreignKeysContactWorkingHours, _indicesContactWorkingHours)
                val _existingContactWorkingHours: t_2 = t_2.e.a(connection, "ContactWorkingHours")
                if (!_infoContactWorkingHours.equals(_existingContactWorkingHours)) {
                    return D_2.a_2(false, "ContactWorkingHours(com.garbeno.core.data.store.model.ContactWorkingHours).\n" + " Expected:\n" + _infoContactWorkingHours + "\n" + " Found:\n" + _existingContactWorkingHours)
                }
                val _columnsDraftMessage: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsDraftMessage.put("contactKey", t_2.a_2("contactKey", "TEXT", true, 0, null, 1))
                _columnsDraftMessage.put("parentFeedKey", t_2.a_2("parentFeedKey", "TEXT", false, 0, null, 1))
                _columnsDraftMessage.put("targetKey", t_2.a_2("targetKey", "TEXT", true, 0, null, 1))
                _columnsDraftMessage.put("text", t_2.a_2("text", "TEXT", true, 0, null, 1))
                // `id` gets 1 here although `a` declares it inline as INTEGER PRIMARY KEY
                // AUTOINCREMENT. The inline form is still a one-column primary key. AUTOINCREMENT
                // itself has no entry in this description.
                _columnsDraftMessage.put("id", t_2.a_2("id", "INTEGER", true, 1, null, 1))
                val _foreignKeysDraftMessage: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesDraftMessage: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoDraftMessage: t_2 = t_2("DraftMessage", _columnsDraftMessage, _foreignKeysDraftMessage, _indicesDraftMessage)
                val _existingDraftMessage: t_2 = t_2.e.a(connection, "DraftMessage")
                if (!_infoDraftMessage.equals(_existingDraftMessage)) {
                    return D_2.a_2(false, "DraftMessage(com.garbeno.core.data.store.model.DraftMessage).\n" + " Expected:\n" + _infoDraftMessage + "\n" + " Found:\n" + _existingDraftMessage)
                }
                val _columnsDutyStatusReason: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsDutyStatusReason.put("name", t_2.a_2("name", "TEXT", true, 1, null, 1))
                _columnsDutyStatusReason.put("type", t_2.a_2("type", "TEXT", false, 0, null, 1))
                val _foreignKeysDutyStatusReason: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesDutyStatusReason: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoDutyStatusReason: t_2 = t_2("DutyStatusReason", _columnsDutyStatusReason, _foreignKeysDutyStatusReason, _indicesDutyStatusReason)
                val _existingDutyStatusReason: t_2 = t_2.e.a(connection, "DutyStatusReason")
                if (!_infoDutyStatusReason.equals(_existingDutyStatusReason)) {
                    return D_2.a_2(false, "DutyStatusReason(com.garbeno.core.data.store.model.DutyStatusReason).\n" + " Expected:\n" + _infoDutyStatusReason + "\n" + " Found:\n" + _existingDutyStatusReason)
                }
                val _columnsFeedItem: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsFeedItem.put("callerIdVerification", t_2.a_2("callerIdVerification", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("category", t_2.a_2("category", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("contactId", t_2.a_2("contactId", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("contactKey", t_2.a_2("contactKey", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("date", t_2.a_2("date", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("dateEdited", t_2.a_2("dateEdited", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("dateModified", t_2.a_2("dateModified", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("dateReplied", t_2.a_2("dateReplied", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("deliveryMethod", t_2.a_2("deliveryMethod", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("deliveryResultCode", t_2.a_2("deliveryResultCode", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("deliveryResultLink", t_2.a_2("deliveryResultLink", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("direction", t_2.a_2("direction", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("displayEntryPoint", t_2.a_2("displayEntryPoint", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("displayExternalEndpoint", t_2.a_2("displayExternalEndpoint", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("duration", t_2.a_2("duration", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("entryPointCallId", t_2.a_2("entryPointCallId", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("entryPointTargetKey", t_2.a_2("entryPointTargetKey", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("faxError", t_2.a_2("faxError", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("faxNumPages", t_2.a_2("faxNumPages", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("faxResultCode", t_2.a_2("faxResultCode", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("faxStatus", t_2.a_2("faxStatus", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("faxTransferredPages", t_2.a_2("faxTransferredPages", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("faxUrl", t_2.a_2("faxUrl", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("feedDate", t_2.a_2("feedDate", "INTEGER", true, 0, null, 1))
                // Only `feedKey` carries a primary key position; `key` and `id` below get 0,
                // matching PRIMARY KEY(`feedKey`) in `a`.
                _columnsFeedItem.put("feedKey", t_2.a_2("feedKey", "TEXT", true, 1, null, 1))
                _columnsFeedItem.put("feedParentKey", t_2.a_2("feedParentKey", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("feedTags", t_2.a_2("feedTags", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("feedTarget", t_2.a_2("feedTarget", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("feedType", t_2.a_2("feedType", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("fromPhone", t_2.a_2("fromPhone", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("hasRecap", t_2.a_2("hasRecap", "INTEGER", true, 0, null, 1))
                _columnsFeedItem.put("hasSummary", t_2.a_2("hasSummary", "INTEGER", true, 0, null, 1))
                _columnsFeedItem.put("id", t_2.a_2("id", "INTEGER", true, 0, null, 1))
                _columnsFeedItem.put("imageUrl", t_2.a_2("imageUrl", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("internalEndpoint", t_2.a_2("internalEndpoint", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("isFlagged", t_2.a_2("isFlagged", "INTEGER", true, 0, null, 1))
                _columnsFeedItem.put("key", t_2.a_2("key", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("lastDeliveryStatus", t_2.a_2("lastDeliveryStatus", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("messageId", t_2.a_2("messageId", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("mmsUrl", t_2.a_2("mmsUrl", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("numReplies", t_2.a_2("numReplies", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("numUsers", t_2.a_2("numUsers", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("operatorTarget", t_2.a_2("operatorTarget", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("orientation", t_2.a_2("orientation", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("ownerDisplayName", t_2.a_2("ownerDisplayName", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("ownerKey", t_2.a_2("ownerKey", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("requestTimestamp", t_2.a_2("requestTimestamp", "INTEGER", false, 0, null, 1))
                _columnsFeedItem.put("reactions", t_2.a_2("reactions", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("recentContacts", t_2.a_2("recentContacts", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("recentReplies", t_2.a_2("recentReplies", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("recordingId", t_2.a_2("recordingId", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("richMedia", t_2.a_2("richMedia", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("senderDisplayName", t_2.a_2("senderDisplayName", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("senderKey", t_2.a_2("senderKey", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("senderShortKey", t_2.a_2("senderShortKey", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("sendState", t_2.a_2("sendState", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("systemAction", t_2.a_2("systemAction", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("targetKey", t_2.a_2("targetKey", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("text", t_2.a_2("text", "TEXT", true, 0, null, 1))
                _columnsFeedItem.put("transferTo", t_2.a_2("transferTo", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("transferredFrom", t_2.a_2("transferredFrom", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("transferredTo", t_2.a_2("transferredTo", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("transferredToState", t_2.a_2("transferredToState", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("newValue", t_2.a_2("newValue", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("oldValue", t_2.a_2("oldValue", "TEXT", false, 0, null, 1))
                _columnsFeedItem.put("type", t_2.a_2("type", "TEXT", false, 0, null, 1))
                val _foreignKeysFeedItem: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesFeedItem: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoFeedItem: t_2 = t_2("FeedItem", _columnsFeedItem, _foreignKeysFeedItem, _indicesFeedItem)
                val _existingFeedItem: t_2 = t_2.e.a(connection, "FeedItem")
                if (!_infoFeedItem.equals(_existingFeedItem)) {
                    return D_2.a_2(false, "FeedItem(com.garbeno.core.data.store.model.FeedItem).\n" + " Expected:\n" + _infoFeedItem + "\n" + " Found:\n" + _existingFeedItem)
                }
                val _columnsFeedItemContact: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsFeedItemContact.put("displayName", t_2.a_2("displayName", "TEXT", false, 0, null, 1))
                _columnsFeedItemContact.put("id", t_2.a_2("id", "INTEGER", false, 0, null, 1))
                _columnsFeedItemContact.put("imageUrl", t_2.a_2("imageUrl", "TEXT", false, 0, null, 1))
                _columnsFeedItemContact.put("key", t_2.a_2("key", "TEXT", true, 1, null, 1))
                _columnsFeedItemContact.put("type", t_2.a_2("type", "TEXT", false, 0, null, 1))
                val _foreignKeysFeedItemContact: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesFeedItemContact: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoFeedItemContact: t_2 = t_2("FeedItemContact", _columnsFeedItemContact, _foreignKeysFeedItemContact, _indicesFeedItemContact)
                val _existingFeedItemContact: t_2 = t_2.e.a(connection, "FeedItemContact")
                if (!_infoFeedItemContact.equals(_existingFeedItemContact)) {
                    return D_2.a_2(false, "FeedItemContact(com.garbeno.core.data.store.model.FeedItemContact).\n" + " Expected:\n" + _infoFeedItemContact + "\n" + " Found:\n" + _existingFeedItemContact)
                }
                val _columnsFeedItemTranslation: MutableMap<String, t_2.a_2> = mutableMapOf()
                // `feedKey` alone forms the key, so the language columns are ordinary NOT NULL
                // columns.
                _columnsFeedItemTranslation.put("feedKey", t_2.a_2("feedKey", "TEXT", true, 1, null, 1))
                _columnsFeedItemTranslation.put("date", t_2.a_2("date", "INTEGER", true, 0, null, 1))
                _columnsFeedItemTranslation.put("sourceLanguage", t_2.a_2("sourceLanguage", "TEXT", true, 0, null, 1))
                _columnsFeedItemTranslation.put("targetLanguage", t_2.a_2("targetLanguage", "TEXT", true, 0, null, 1))
                _columnsFeedItemTranslation.put("text", t_2.a_2("text", "TEXT", false, 0, null, 1))
                val _foreignKeysFeedItemTranslation: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesFeedItemTranslation: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoFeedItemTranslation: t_2 = t_2("FeedItemTranslation", _columnsFeedItemTranslation, _foreignKeysFeedItemTranslation, _indicesFeedItemTranslation)
                val _existingFeedItemTranslation: t_2 = t_2.e.a(connection, "FeedItemTranslation")
                if (!_infoFeedItemTranslation.equals(_existingFeedItemTranslation)) {
                    return D_2.a_2(false, "FeedItemTranslation(com.garbeno.core.data.store.model.FeedItemTranslation).\n" + " Expected:\n" + _infoFeedItemTranslation + "\n" + " Found:\n" + _existingFeedItemTranslation)
                }
                val _columnsGroup: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsGroup.put("id", t_2.a_2("id", "TEXT", true, 1, null, 1))
                _columnsGroup.put("adminAllowedToEavesdrop", t_2.a_2("adminAllowedToEavesdrop", "INTEGER", false, 0, null, 1))
                _columnsGroup.put("allowQueuing", t_2.a_2("allowQueuing", "INTEGER", false, 0, null, 1))
                _columnsGroup.put("callerId", t_2.a_2("callerId", "TEXT", false, 0, null, 1))
                _columnsGroup.put("canEdit", t_2.a_2("canEdit", "INTEGER", false, 0, null, 1))
                _columnsGroup.put("canSetAgentAvailability", t_2.a_2("canSetAgentAvailability", "INTEGER", false, 0, null, 1))
                _columnsGroup.put("country", t_2.a_2("country", "TEXT", false, 0, null, 1))
                _columnsGroup.put("didsDetails", t_2.a_2("didsDetails", "TEXT", false, 0, null, 1))
                _columnsGroup.put("displayCallerId", t_2.a_2("displayCallerId", "TEXT", false, 0, null, 1))
                _columnsGroup.put("displayName", t_2.a_2("displayName", "TEXT", false, 0, null, 1))
                _columnsGroup.put("displayPrimaryFax", t_2.a_2("displayPrimaryFax", "TEXT", false, 0, null, 1))
                _columnsGroup.put("displayPrimaryPhone", t_2.a_2("displayPrimaryPhone", "TEXT", false, 0, null, 1))
                _columnsGroup.put("displayUberPhone", t_2.a_2("displayUberPhone", "TEXT", false, 0, null, 1))
                _columnsGroup.put("extension", t_2.a_2("extension", "TEXT", false, 0, null, 1))
                _columnsGroup.put("groupId", t_2.a_2("groupId", "INTEGER", false, 0, null, 1))
                _columnsGroup.put("imageUrl", t_2.a_2("imageUrl", "TEXT", false, 0, null, 1))
                _columnsGroup.put("isAdmin", t_2.a_2("isAdmin", "INTEGER", true, 0, null, 1))
                _columnsGroup.put("isDigital", t_2.a_2("isDigital", "INTEGER", false, 0, null, 1))
                _columnsGroup.put("isTarget", t_2.a_2("isTarget", "INTEGER", false, 0, null, 1))
                _columnsGroup.put("isTrainee", t_2.a_2("isTrainee", "INTEGER", false, 0, null, 1))
                _columnsGroup.put("key", t_2.a_2("key", "TEXT", true, 0, null, 1))
                _columnsGroup.put("mayPark", t_2.a_2("mayPark", "INTEGER", true, 0, null, 1))
                _columnsGroup.put("name", t_2.a_2("name", "TEXT", false, 0, null, 1))
                _columnsGroup.put("officeId", t_2.a_2("officeId", "INTEGER", false, 0, null, 1))
                _columnsGroup.put("primaryFax", t_2.a_2("primaryFax", "TEXT", false, 0, null, 1))
                _columnsGroup.put("primaryPhone", t_2.a_2("primaryPhone", "TEXT", false, 0, null, 1))
                _columnsGroup.put("principalKey", t_2.a_2("principalKey", "TEXT", false, 0, null, 1))
                _columnsGroup.put("shortKey", t_2.a_2("shortKey", "TEXT", false, 0, null, 1))
                _columnsGroup.put("shortName", t_2.a_2("shortName", "TEXT", false, 0, null, 1))
                _columnsGroup.put("state", t_2.a_2("state", "TEXT", false, 0, null, 1))
                _columnsGroup.put("tabName", t_2.a_2("tabName", "TEXT", true, 0, null, 1))
                _columnsGroup.put("type", t_2.a_2("type", "TEXT", false, 0, null, 1))
                _columnsGroup.put("uberPhone", t_2.a_2("uberPhone", "TEXT", false, 0, null, 1))
                _columnsGroup.put("unread", t_2.a_2("unread", "INTEGER", true, 0, null, 1))
                val _foreignKeysGroup: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesGroup: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoGroup: t_2 = t_2("Group", _columnsGroup, _foreignKeysGroup, _indicesGroup)
                val _existingGroup: t_2 = t_2.e.a(connection, "Group")
                if (!_infoGroup.equals(_existingGroup)) {
                    return D_2.a_2(false, "Group(com.garbeno.core.data.store.model.Group).\n" + " Expected:\n" + _infoGroup + "\n" + " Found:\n" + _existingGroup)
                }
                val _columnsLicense: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsLicense.put("value", t_2.a_2("value", "TEXT", true, 1, null, 1))
                val _foreignKeysLicense: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesLicense: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoLicense: t_2 = t_2("License", _columnsLicense, _foreignKeysLicense, _indicesLicense)
                val _existingLicense: t_2 = t_2.e.a(connection, "License")
                if (!_infoLicense.equals(_existingLicense)) {
                    return D_2.a_2(false, "License(com.garbeno.core.data.store.model.License).\n" + " Expected:\n" + _infoLicense + "\n" + " Found:\n" + _existingLicense)
                }
                val _columnsLocalReaction: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsLocalReaction.put("count", t_2.a_2("count", "INTEGER", true, 0, null, 1))
                _columnsLocalReaction.put("lastUsed", t_2.a_2("lastUsed", "INTEGER", true, 0, null, 1))
                _columnsLocalReaction.put("reactionCode", t_2.a_2("reactionCode", "TEXT", true, 1, null, 1))
                val _foreignKeysLocalReaction: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesLocalReaction: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoLocalReaction: t_2 = t_2("LocalReaction", _columnsLocalReaction, _foreignKeysLocalReaction, _indicesLocalReaction)
                val _existingLocalReaction: t_2 = t_2.e.a(connection, "LocalReaction")
                if (!_infoLocalReaction.equals(_existingLocalReaction)) {
                    return D_2.a_2(false, "LocalReaction(com.garbeno.core.data.store.model.LocalReaction).\n" + " Expected:\n" + _infoLocalReaction + "\n" + " Found:\n" + _existingLocalReaction)
                }
                val _columnsMemberOfCoachingTeam: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsMemberOfCoachingTeam.put("teamId", t_2.a_2("teamId", "TEXT", true, 1, null, 1))
                val _foreignKeysMemberOfCoachingTeam: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesMemberOfCoachingTeam: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoMemberOfCoachingTeam: t_2 = t_2("MemberOfCoachingTeam", _columnsMemberOfCoachingTeam, _foreignKeysMemberOfCoachingTeam, _indicesMemberOfCoachingTeam)
                val _existingMemberOfCoachingTeam: t_2 = t_2.e.a(connection, "MemberOfCoachingTeam")
                if (!_infoMemberOfCoachingTeam.equals(_existingMemberOfCoachingTeam)) {
                    return D_2.a_2(false, "MemberOfCoachingTeam(com.garbeno.core.data.store.model.MemberOfCoachingTeam).\n" + " Expected:\n" + _infoMemberOfCoachingTeam + "\n" + " Found:\n" + _existingMemberOfCoachingTeam)
                }
                val _columnsOfficeDetails: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsOfficeDetails.put("id", t_2.a_2("id", "TEXT", true, 1, null, 1))
                _columnsOfficeDetails.put("allowCcAdminUpdateAgentStatus", t_2.a_2("allowCcAdminUpdateAgentStatus", "INTEGER", true, 0, null, 1))
                _columnsOfficeDetails.put("allowCcSupervisorUpdateAgentStatus", t_2.a_2("allowCcSupervisorUpdateAgentStatus", "INTEGER", true, 0, null, 1))
                _columnsOfficeDetails.put("blockCallerIdDisabled", t_2.a_2("blockCallerIdDisabled", "INTEGER", true, 0, null, 1))
                _columnsOfficeDetails.put("canUserDeletePersonalFeed", t_2.a_2("canUserDeletePersonalFeed", "INTEGER", true, 0, null, 1))
                _columnsOfficeDetails.put("setCallerIdDisabled", t_2.a_2("setCallerIdDisabled", "INTEGER", true, 0, null, 1))
                val _foreignKeysOfficeDetails: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesOfficeDetails: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoOfficeDetails: t_2 = t_2("OfficeDetails", _columnsOfficeDetails, _foreignKeysOfficeDetails, _indicesOfficeDetails)
                val _existingOfficeDetails: t_2 = t_2.e.a(connection, "OfficeDetails")
                if (!_infoOfficeDetails.equals(_existingOfficeDetails)) {
                    return D_2.a_2(false, "OfficeDetails(com.garbeno.core.data.store.model.OfficeDetails).\n" + " Expected:\n" + _infoOfficeDetails + "\n" + " Found:\n" + _existingOfficeDetails)
                }
                val _columnsOperatorOfGroup: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsOperatorOfGroup.put("groupId", t_2.a_2("groupId", "TEXT", true, 1, null, 1))
                val _foreignKeysOperatorOfGroup: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesOperatorOfGroup: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoOperatorOfGroup: t_2 = t_2("OperatorOfGroup", _columnsOperatorOfGroup, _foreignKeysOperatorOfGroup, _indicesOperatorOfGroup)
                val _existingOperatorOfGroup: t_2 = t_2.e.a(connection, "OperatorOfGroup")
                if (!_infoOperatorOfGroup.equals(_existingOperatorOfGroup)) {
                    return D_2.a_2(false, "OperatorOfGroup(com.garbeno.core.data.store.model.OperatorOfGroup).\n" + " Expected:\n" + _infoOperatorOfGroup + "\n" + " Found:\n" + _existingOperatorOfGroup)
                }
                // The local names end in "PagingGroups", but the table name passed below is
                // "PagingGroup", the name used in `a`, `b` and `S`.
                val _columnsPagingGroups: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsPagingGroups.put("id", t_2.a_2("id", "INTEGER", true, 1, null, 1))
                _columnsPagingGroups.put("name", t_2.a_2("name", "TEXT", true, 0, null, 1))
                _columnsPagingGroups.put("ipAddress", t_2.a_2("ipAddress", "TEXT", true, 0, null, 1))
                _columnsPagingGroups.put("port", t_2.a_2("port", "INTEGER", true, 0, null, 1))
                val _foreignKeysPagingGroups: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesPagingGroups: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoPagingGroups: t_2 = t_2("PagingGroup", _columnsPagingGroups, _foreignKeysPagingGroups, _indicesPagingGroups)
                val _existingPagingGroups: t_2 = t_2.e.a(connection, "PagingGroup")
                if (!_infoPagingGroups.equals(_existingPagingGroups)) {
                    return D_2.a_2(false, "PagingGroup(com.garbeno.core.data.store.model.PagingGroup).\n" + " Expected:\n" + _infoPagingGroups + "\n" + " Found:\n" + _existingPagingGroups)
                }
                val _columnsPhoneNumber: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsPhoneNumber.put("areaCode", t_2.a_2("areaCode", "TEXT", false, 0, null, 1))
                _columnsPhoneNumber.put("country", t_2.a_2("country", "TEXT", false, 0, null, 1))
                _columnsPhoneNumber.put("display", t_2.a_2("display", "TEXT", false, 0, null, 1))
                _columnsPhoneNumber.put("isTollfree", t_2.a_2("isTollfree", "INTEGER", true, 0, null, 1))
                _columnsPhoneNumber.put("label", t_2.a_2("label", "TEXT", false, 0, null, 1))
                _columnsPhoneNumber.put("labelEdited", t_2.a_2("labelEdited", "INTEGER", true, 0, null, 1))
                _columnsPhoneNumber.put("messages_notification", t_2.a_2("messages_notification", "INTEGER", true, 0, null, 1))
                _columnsPhoneNumber.put("number", t_2.a_2("number", "TEXT", true, 1, null, 1))
                _columnsPhoneNumber.put("contactKey", t_2.a_2("contactKey", "TEXT", true, 2, null, 1))
                val _foreignKeysPhoneNumber: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesPhoneNumber: MutableSet<t_2.d_2> = mutableSetOf()
                _indicesPhoneNumber.add(t_2.d_2("index_PhoneNumber_contactKey", false, listOf("contactKey"), listOf("ASC")))
                val _infoPhoneNumber: t_2 = t_2("PhoneNumber", _columnsPhoneNumber, _foreignKeysPhoneNumber, _indicesPhoneNumber)
                val _existingPhoneNumber: t_2 = t_2.e.a(connection, "PhoneNumber")
                if (!_infoPhoneNumber.equals(_existingPhoneNumber)) {
                    return D_2.a_2(false, "PhoneNumber(com.garbeno.core.data.store.model.PhoneNumber).\n" + " Expected:\n" + _infoPhoneNumber + "\n" + " Found:\n" + _existingPhoneNumber)
                }
                val _columnsRecentSearchTerm: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsRecentSearchTerm.put("term", t_2.a_2("term", "TEXT", true, 1, null, 1))
                val _foreignKeysRecentSearchTerm: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesRecentSearchTerm: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoRecentSearchTerm: t_2 = t_2("RecentSearchTerm", _columnsRecentSearchTerm, _foreignKeysRecentSearchTerm, _indicesRecentSearchTerm)
                val _existingRecentSearchTerm: t_2 = t_2.e.a(connection, "RecentSearchTerm")
                if (!_infoRecentSearchTerm.equals(_existingRecentSearchTerm)) {
                    return D_2.a_2(false, "RecentSearchTerm(com.garbeno.core.data.store.model.RecentSearchTerm).\n" + " Expected:\n" + _infoRecentSearchTerm + "\n" + " Found:\n" + _existingRecentSearchTerm)
                }
                val _columnsRecording: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsRecording.put("recordingDate", t_2.a_2("recordingDate", "INTEGER", false, 0, null, 1))
                _columnsRecording.put("recordingDuration", t_2.a_2("recordingDuration", "INTEGER", false, 0, null, 1))
                _columnsRecording.put("recordingId", t_2.a_2("recordingId", "TEXT", true, 1, null, 1))
                _columnsRecording.put("recordingUrl", t_2.a_2("recordingUrl", "TEXT", false, 0, null, 1))
                _columnsRecording.put("transcriptionText", t_2.a_2("transcriptionText", "TEXT", false, 0, null, 1))
                val _foreignKeysRecording: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesRecording: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoRecording: t_2 = t_2("Recording", _columnsRecording, _foreignKeysRecording, _indicesRecording)
                val _existingRecording: t_2 = t_2.e.a(connection, "Recording")
                if (!_infoRecording.equals(_existingRecording)) {
                    return D_2.a_2(false, "Recording(com.garbeno.core.data.store.model.Recording).\n" + " Expected:\n" + _infoRecording + "\n" + " Found:\n" + _existingRecording)
                }
                // FTS tables are checked another way: a set of column names plus the full CREATE
                // VIRTUAL TABLE text. That text repeats the statement in `a` word for word, so
                // editing it in only one place leaves the two out of step.
                val _columnsSearchBaseContactFts: MutableSet<String> = mutableSetOf()
                _columnsSearchBaseContactFts.add("key")
                _columnsSearchBaseContactFts.add("jobTitle")
                val _infoSearchBaseContactFts: g_2 = g_2("SearchBaseContactFts", _columnsSearchBaseContactFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `SearchBaseContactFts` USING FTS4(`key` TEXT NOT NULL, `jobTitle` TEXT NOT NULL, content=`BaseContact`)")
                val _existingSearchBaseContactFts: g_2 = g_2.d.a(connection, "SearchBaseContactFts")
                if (!_infoSearchBaseContactFts.equals(_existingSearchBaseContactFts)) {
                    return D_2.a_2(false, "SearchBaseContactFts(com.garbeno.core.data.store.model.SearchBaseContactFts).\n" + " Expected:\n" + _infoSearchBaseContactFts + "\n" + " Found:\n" + _existingSearchBaseContactFts)
                }
                // Same check as for `SearchBaseContactFts`. The statement text must match the one
                // in `a` exactly.
                val _columnsSearchContactAffinityFts: MutableSet<String> = mutableSetOf()
                _columnsSearchContactAffinityFts.add("contactKey")
                _columnsSearchContactAffinityFts.add("tags")
                val _infoSearchContactAffinityFts: g_2 = g_2("SearchContactAffinityFts", _columnsSearchContactAffinityFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `SearchContactAffinityFts` USING FTS4(`contactKey` TEXT NOT NULL, `tags` TEXT, content=`ContactAffinity`)")
                val _existingSearchContactAffinityFts: g_2 = g_2.d.a(connection, "SearchContactAffinityFts")
                if (!_infoSearchContactAffinityFts.equals(_existingSearchContactAffinityFts)) {
                    return D_2.a_2(false, "SearchContactAffinityFts(com.garbeno.core.data.store.model.SearchContactAffinityFts).\n" + " Expected:\n" + _infoSearchContactAffinityFts + "\n" + " Found:\n" + _existingSearchContactAffinityFts)
                }
                val _columnsSipConfig: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsSipConfig.put("userKey", t_2.a_2("userKey", "TEXT", true, 1, null, 1))
                _columnsSipConfig.put("mediaEncryptionMode", t_2.a_2("mediaEncryptionMode", "TEXT", false, 0, null, 1))
                _columnsSipConfig.put("outboundProxyPort", t_2.a_2("outboundProxyPort", "TEXT", false, 0, null, 1))
                _columnsSipConfig.put("password", t_2.a_2("password", "TEXT", true, 0, null, 1))
                _columnsSipConfig.put("phone", t_2.a_2("phone", "TEXT", false, 0, null, 1))
                _columnsSipConfig.put("port", t_2.a_2("port", "TEXT", false, 0, null, 1))
                _columnsSipConfig.put("realm", t_2.a_2("realm", "TEXT", false, 0, null, 1))
                _columnsSipConfig.put("register", t_2.a_2("register", "INTEGER", true, 0, null, 1))
                _columnsSipConfig.put("registerExpires", t_2.a_2("registerExpires", "INTEGER", false, 0, null, 1))
                _columnsSipConfig.put("sipTransportType", t_2.a_2("sipTransportType", "TEXT", false, 0, null, 1))
                _columnsSipConfig.put("stunServers", t_2.a_2("stunServers", "TEXT", true, 0, null, 1))
                _columnsSipConfig.put("turnServers", t_2.a_2("turnServers", "TEXT", true, 0, null, 1))
                _columnsSipConfig.put("url", t_2.a_2("url", "TEXT", false, 0, null, 1))
                _columnsSipConfig.put("user", t_2.a_2("user", "TEXT", true, 0, null, 1))
                _columnsSipConfig.put("username", t_2.a_2("username", "TEXT", true, 0, null, 1))
                val _foreignKeysSipConfig: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesSipConfig: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoSipConfig: t_2 = t_2("SipConfig", _columnsSipConfig, _foreignKeysSipConfig, _indicesSipConfig)
                val _existingSipConfig: t_2 = t_2.e.a(connection, "SipConfig")
                if (!_infoSipConfig.equals(_existingSipConfig)) {
                    return D_2.a_2(false, "SipConfig(com.garbeno.core.data.store.model.SipConfig).\n" + " Expected:\n" + _infoSipConfig + "\n" + " Found:\n" + _existingSipConfig)
                }
                val _columnsThreadMember: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsThreadMember.put("count", t_2.a_2("count", "INTEGER", true, 0, null, 1))
                _columnsThreadMember.put("dateAccessed", t_2.a_2("dateAccessed", "INTEGER", true, 0, null, 1))
                _columnsThreadMember.put("dateAdded", t_2.a_2("dateAdded", "INTEGER", true, 0, null, 1))
                _columnsThreadMember.put("dateModified", t_2.a_2("dateModified", "INTEGER", false, 0, null, 1))
                // `feedKey` is the only key column here; `id` and `memberKey` below get 0.
                _columnsThreadMember.put("feedKey", t_2.a_2("feedKey", "TEXT", true, 1, null, 1))
                _columnsThreadMember.put("feedTargetKey", t_2.a_2("feedTargetKey", "TEXT", true, 0, null, 1))
                _columnsThreadMember.put("id", t_2.a_2("id", "TEXT", true, 0, null, 1))
                _columnsThreadMember.put("memberKey", t_2.a_2("memberKey", "TEXT", true, 0, null, 1))
                _columnsThreadMember.put("memberNames", t_2.a_2("memberNames", "TEXT", false, 0, null, 1))
                _columnsThreadMember.put("memberShortKey", t_2.a_2("memberShortKey", "TEXT", true, 0, null, 1))
                _columnsThreadMember.put("mentionsCount", t_2.a_2("mentionsCount", "INTEGER", true, 0, null, 1))
                _columnsThreadMember.put("unread", t_2.a_2("unread", "INTEGER", true, 0, null, 1))
                val _foreignKeysThreadMember: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesThreadMember: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoThreadMember: t_2 = t_2("ThreadMember", _columnsThreadMember, _foreignKeysThreadMember, _indicesThreadMember)
                val _existingThreadMember: t_2 = t_2.e.a(connection, "ThreadMember")
                if (!_infoThreadMember.equals(_existingThreadMember)) {
                    return D_2.a_2(false, "ThreadMember(com.garbeno.core.data.store.model.ThreadMember).\n" + " Expected:\n" + _infoThreadMember + "\n" + " Found:\n" + _existingThreadMember)
                }
                val _columnsUser: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsUser.put("abbr", t_2.a_2("abbr", "TEXT", true, 0, null, 1))
                _columnsUser.put("adminCallRecording", t_2.a_2("adminCallRecording", "INTEGER", false, 0, null, 1))
                _columnsUser.put("adminCallRecordingOverride", t_2.a_2("adminCallRecordingOverride", "INTEGER", false, 0, null, 1))
                _columnsUser.put("allowCallai", t_2.a_2("allowCallai", "INTEGER", true, 0, null, 1))
                _columnsUser.put("autodialerEnabled", t_2.a_2("autodialerEnabled", "INTEGER", true, 0, null, 1))
                _columnsUser.put("avatarType", t_2.a_2("avatarType", "TEXT", false, 0, null, 1))
                _columnsUser.put("callerId", t_2.a_2("callerId", "TEXT", false, 0, null, 1))
                _columnsUser.put("canRecord", t_2.a_2("canRecord", "INTEGER", true, 0, null, 1))
                _columnsUser.put("canSms", t_2.a_2("canSms", "INTEGER", true, 0, null, 1))
                _columnsUser.put("canTransferInternational", t_2.a_2("canTransferInternational", "INTEGER", true, 0, null, 1))
                _columnsUser.put("coaching", t_2.a_2("coaching", "INTEGER", false, 0, null, 1))
                _columnsUser.put("companyId", t_2.a_2("companyId", "INTEGER", false, 0, null, 1))
                _columnsUser.put("connectedEndpoint", t_2.a_2("connectedEndpoint", "TEXT", false, 0, null, 1))
                _columnsUser.put("country", t_2.a_2("country", "TEXT", true, 0, null, 1))
                _columnsUser.put("dateFirstLogin", t_2.a_2("dateFirstLogin", "INTEGER", false, 0, null, 1))
                _columnsUser.put("dateModified", t_2.a_2("dateModified", "INTEGER", false, 0, null, 1))
                _columnsUser.put("dialString", t_2.a_2("dialString", "TEXT", false, 0, null, 1))
                _columnsUser.put("dids", t_2.a_2("dids", "TEXT", true, 0, null, 1))
                _columnsUser.put("directoryPhones", t_2.a_2("directoryPhones", "TEXT", true, 0, null, 1))
                _columnsUser.put("displayCallerId", t_2.a_2("displayCallerId", "TEXT", false, 0, null, 1))
                _columnsUser.put("displayName", t_2.a_2("displayName", "TEXT", false, 0, null, 1))
                _columnsUser.put("displayPrimaryFax", t_2.a_2("displayPrimaryFax", "TEXT", false, 0, null, 1))
                _columnsUser.put("displayPrimaryPhone", t_2.a_2("displayPrimaryPhone", "TEXT", false, 0, null, 1))
                _columnsUser.put("displayUberPhone", t_2.a_2("displayUberPhone", "TEXT", false, 0, null, 1))
                _columnsUser.put("displayUberconferenceNumber", t_2.a_2("displayUberconferenceNumber", "TEXT", false, 0, null, 1))
                _columnsUser.put("doNotDisturb", t_2.a_2("doNotDisturb", "INTEGER", true, 0, null, 1))
                _columnsUser.put("dutyStatusReason", t_2.a_2("dutyStatusReason", "TEXT", false, 0, null, 1))
                _columnsUser.put("emails", t_2.a_2("emails", "TEXT", true, 0, null, 1))
                _columnsUser.put("experiments", t_2.a_2("experiments", "TEXT", true, 0, null, 1))
                _columnsUser.put("externalTransferEnabled", t_2.a_2("externalTransferEnabled", "INTEGER", true, 0, null, 1))
                _columnsUser.put("extension", t_2.a_2("extension", "TEXT", false, 0, null, 1))
                _columnsUser.put("firstName", t_2.a_2("firstName", "TEXT", false, 0, null, 1))
                _columnsUser.put("forwardContactKey", t_2.a_2("forwardContactKey", "TEXT", false, 0, null, 1))
                _columnsUser.put("groupDetails", t_2.a_2("groupDetails", "TEXT", false, 0, null, 1))
                _columnsUser.put("hasCallai", t_2.a_2("hasCallai", "INTEGER", true, 0, null, 1))
                _columnsUser.put("id", t_2.a_2("id", "TEXT", true, 0, null, 1))
                _columnsUser.put("imageUrl", t_2.a_2("imageUrl", "TEXT", false, 0, null, 1))
                _columnsUser.put("internationalCallingDisabled", t_2.a_2("internationalCallingDisabled", "INTEGER", true, 0, null, 1))
                _columnsUser.put("isAdmin", t_2.a_2("isAdmin", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isAvailable", t_2.a_2("isAvailable", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isBetaTester", t_2.a_2("isBetaTester", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isCallCenterOperator", t_2.a_2("isCallCenterOperator", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isDialpadistan", t_2.a_2("isDialpadistan", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isFree", t_2.a_2("isFree", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isGoogleAdmin", t_2.a_2("isGoogleAdmin", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isManaging", t_2.a_2("isManaging", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isMicrosoftAdmin", t_2.a_2("isMicrosoftAdmin", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isOnDuty", t_2.a_2("isOnDuty", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isOnline", t_2.a_2("isOnline", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isOperator", t_2.a_2("isOperator", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isPersonalWorkingHoursOn", t_2.a_2("isPersonalWorkingHoursOn", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isRegionalAdmin", t_2.a_2("isRegionalAdmin", "INTEGER", false, 0, null, 1))
                _columnsUser.put("isSuperAdmin", t_2.a_2("isSuperAdmin", "INTEGER", false, 0, null, 1))
                _columnsUser.put("ivrLanguage", t_2.a_2("ivrLanguage", "TEXT", false, 0, null, 1))
                _columnsUser.put("jobTitle", t_2.a_2("jobTitle", "TEXT", false, 0, null, 1))
                _columnsUser.put("key", t_2.a_2("key", "TEXT", true, 1, null, 1))
                _columnsUser.put("language", t_2.a_2("language", "TEXT", false, 0, null, 1))
                _columnsUser.put("lastName", t_2.a_2("lastName", "TEXT", false, 0, null, 1))
                _columnsUser.put("locale", t_2.a_2("locale", "TEXT", false, 0, null, 1))
                _columnsUser.put("location", t_2.a_2("location", "TEXT", false, 0, null, 1))
                _columnsUser.put("muted", t_2.a_2("muted", "INTEGER", true, 0, null, 1))
                _columnsUser.put("name", t_2.a_2("name", "TEXT", false, 0, null, 1))
                _columnsUser.put("noAnswerAction", t_2.a_2("noAnswerAction", "TEXT", false, 0, null, 1))
                _columnsUser.put("officeId", t_2.a_2("officeId", "TEXT", false, 0, null, 1))
                _columnsUser.put("officeKey", t_2.a_2("officeKey", "TEXT", false, 0, null, 1))
                _columnsUser.put("onDutyStatus", t_2.a_2("onDutyStatus", "TEXT", false, 0, null, 1))
                _columnsUser.put("outboundTransferEnabled", t_2.a_2("outboundTransferEnabled", "INTEGER", true, 0, null, 1))
                _columnsUser.put("phones", t_2.a_2("phones", "TEXT", true, 0, null, 1))
                _columnsUser.put("pin", t_2.a_2("pin", "TEXT", false, 0, null, 1))
                _columnsUser.put("planState", t_2.a_2("planState", "TEXT", false, 0, null, 1))
                _columnsUser.put("presence", t_2.a_2("presence", "TEXT", true, 0, null, 1))
                _columnsUser.put("primaryFax", t_2.a_2("primaryFax", "TEXT", false, 0, null, 1))
                _columnsUser.put("primaryEmail", t_2.a_2("primaryEmail", "TEXT", false, 0, null, 1))
                _columnsUser.put("primaryPhone", t_2.a_2("primaryPhone", "TEXT", false, 0, null, 1))
                _columnsUser.put("ringSeconds", t_2.a_2("ringSeconds", "INTEGER", false, 0, null, 1))
                _columnsUser.put("ringSettings", t_2.a_2("ringSettings", "INTEGER", false, 0, null, 1))
                _columnsUser.put("shortKey", t_2.a_2("shortKey", "TEXT", true, 0, null, 1))
                _columnsUser.put("shortName", t_2.a_2("shortName", "TEXT", false, 0, null, 1))
                _columnsUser.put("snoozeDuration", t_2.a_2("snoozeDuration", "REAL", false, 0, null, 1))
                _columnsUser.put("snoozeEndTime", t_2.a_2("snoozeEndTime", "INTEGER", false, 0, null, 1))
                _columnsUser.put("state", t_2.a_2("state", "TEXT", false, 0, null, 1))
                _columnsUser.put("statusMessage", t_2.a_2("statusMessage", "TEXT", false, 0, null, 1))
                _columnsUser.put("timezone", t_2.a_2("timezone", "TEXT", false, 0, null, 1))
                _columnsUser.put("theme", t_2.a_2("theme", "TEXT", true, 0, null, 1))
                _columnsUser.put("uberPhone", t_2.a_2("uberPhone", "TEXT", true, 0, null, 1))
                _columnsUser.put("uberconferenceId", t_2.a_2("uberconferenceId", "TEXT", false, 0, null, 1))
                _columnsUser.put("uberconferenceLineType", t_2.a_2("uberconferenceLineType", "TEXT", false, 0, null, 1))
                _columnsUser.put("uberconferenceNumber", t_2.a_2("uberconferenceNumber", "TEXT", false, 0, null, 1))
                _columnsUser.put("uberconferencePin", t_2.a_2("uberconferencePin", "TEXT", false, 0, null, 1))
                _columnsUser.put("uberconferenceTosAccepted", t_2.a_2("uberconferenceTosAccepted", "INTEGER", true, 0, null, 1))
                _columnsUser.put("uberconferenceUrl", t_2.a_2("uberconferenceUrl", "TEXT", false, 0, null, 1))
                _columnsUser.put("userId", t_2.a_2("userId", "INTEGER", true, 0, null, 1))
                _columnsUser.put("userPin", t_2.a_2("userPin", "INTEGER", false, 0, null, 1))
                _columnsUser.put("user_device_alwaysUseVoip", t_2.a_2("user_device_alwaysUseVoip", "INTEGER", false, 0, null, 1))
                _columnsUser.put("user_device_appVersion", t_2.a_2("user_device_appVersion", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_autoProvision", t_2.a_2("user_device_autoProvision", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_carrierOnly", t_2.a_2("user_device_carrierOnly", "INTEGER", false, 0, null, 1))
                _columnsUser.put("user_device_deviceId", t_2.a_2("user_device_deviceId", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_displayName", t_2.a_2("user_device_displayName", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_domain", t_2.a_2("user_device_domain", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_id", t_2.a_2("user_device_id", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_key", t_2.a_2("user_device_key", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_phoneNumber", t_2.a_2("user_device_phoneNumber", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_ringNotification", t_2.a_2("user_device_ringNotification", "INTEGER", false, 0, null, 1))
                _columnsUser.put("user_device_type", t_2.a_2("user_device_type", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_userId", t_2.a_2("user_device_userId", "INTEGER", false, 0, null, 1))
                _columnsUser.put("user_device_username", t_2.a_2("user_device_username", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_device_voipOnly", t_2.a_2("user_device_voipOnly", "INTEGER", false, 0, null, 1))
                _columnsUser.put("user_device_device_details_channelMessagesNotification", t_2.a_2("user_device_device_details_channelMessagesNotification", "INTEGER", false, 0, null, 1))
                _columnsUser.put("user_device_device_details_messagesNotification", t_2.a_2("user_device_device_details_messagesNotification", "INTEGER", false, 0, null, 1))
                _columnsUser.put("user_device_device_details_missedCallNotification", t_2.a_2("user_device_device_details_missedCallNotification", "INTEGER", false, 0, null, 1))
                _columnsUser.put("user_device_device_details_ringNotification", t_2.a_2("user_device_device_details_ringNotification", "INTEGER", false, 0, null, 1))
                _columnsUser.put("user_device_device_details_voicemailNotification", t_2.a_2("user_device_device_details_voicemailNotification", "INTEGER", false, 0, null, 1))
                val _foreignKeysUser: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesUser: MutableSet<t_2.d_2> = mutableSetOf()
                // Two plain indices, on `shortKey` and on `userId`, each matching a CREATE INDEX
                // in `a`.
                _indicesUser.add(t_2.d_2("index_User_shortKey", false, listOf("shortKey"), listOf("ASC")))
                _indicesUser.add(t_2.d_2("index_User_userId", false, listOf("userId"), listOf("ASC")))
                val _infoUser: t_2 = t_2("User", _columnsUser, _foreignKeysUser, _indicesUser)
                val _existingUser: t_2 = t_2.e.a(connection, "User")
                if (!_infoUser.equals(_existingUser)) {
                    return D_2.a_2(false, "User(com.garbeno.core.data.store.model.User).\n" + " Expected:\n" + _infoUser + "\n" + " Found:\n" + _existingUser)
                }
                val _columnsUserFlag: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsUserFlag.put("userKey", t_2.a_2("userKey", "TEXT", true, 0, null, 1))
                // `flag` gets 1 and `userKey` gets 0, matching PRIMARY KEY(`flag`) in `a`.
                _columnsUserFlag.put("flag", t_2.a_2("flag", "TEXT", true, 1, null, 1))
                val _foreignKeysUserFlag: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesUserFlag: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoUserFlag: t_2 = t_2("UserFlag", _columnsUserFlag, _foreignKeysUserFlag, _indicesUserFlag)
                val _existingUserFlag: t_2 = t_2.e.a(connection, "UserFlag")
                if (!_infoUserFlag.equals(_existingUserFlag)) {
                    return D_2.a_2(false, "UserFlag(com.garbeno.core.data.store.model.UserFlag).\n" + " Expected:\n" + _infoUserFlag + "\n" + " Found:\n" + _existingUserFlag)
                }
                val _columnsUserChecksum: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsUserChecksum.put("userKey", t_2.a_2("userKey", "TEXT", true, 1, null, 1))
                _columnsUserChecksum.put("checksum", t_2.a_2("checksum", "TEXT", true, 0, null, 1))
                val _foreignKeysUserChecksum: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesUserChecksum: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoUserChecksum: t_2 = t_2("UserChecksum", _columnsUserChecksum, _foreignKeysUserChecksum, _indicesUserChecksum)
                val _existingUserChecksum: t_2 = t_2.e.a(connection, "UserChecksum")
                if (!_infoUserChecksum.equals(_existingUserChecksum)) {
                    return D_2.a_2(false, "UserChecksum(com.garbeno.core.data.store.model.UserChecksum).\n" + " Expected:\n" + _infoUserChecksum + "\n" + " Found:\n" + _existingUserChecksum)
                }
                val _columnsUserDutySetter: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsUserDutySetter.put("userKey", t_2.a_2("userKey", "TEXT", true, 1, null, 1))
                _columnsUserDutySetter.put("dutySetter", t_2.a_2("dutySetter", "TEXT", false, 0, null, 1))
                val _foreignKeysUserDutySetter: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesUserDutySetter: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoUserDutySetter: t_2 = t_2("UserDutySetter", _columnsUserDutySetter, _foreignKeysUserDutySetter, _indicesUserDutySetter)
                val _existingUserDutySetter: t_2 = t_2.e.a(connection, "UserDutySetter")
                if (!_infoUserDutySetter.equals(_existingUserDutySetter)) {
                    return D_2.a_2(false, "UserDutySetter(com.garbeno.core.data.store.model.UserDutySetter).\n" + " Expected:\n" + _infoUserDutySetter + "\n" + " Found:\n" + _existingUserDutySetter)
                }
                val _columnsHomeScreenSection: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsHomeScreenSection.put("isExpanded", t_2.a_2("isExpanded", "INTEGER", true, 0, null, 1))
                _columnsHomeScreenSection.put("order", t_2.a_2("order", "INTEGER", true, 0, null, 1))
                _columnsHomeScreenSection.put("type", t_2.a_2("type", "TEXT", true, 1, null, 1))
                val _foreignKeysHomeScreenSection: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesHomeScreenSection: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoHomeScreenSection: t_2 = t_2("HomeScreenSection", _columnsHomeScreenSection, _foreignKeysHomeScreenSection, _indicesHomeScreenSection)
                val _existingHomeScreenSection: t_2 = t_2.e.a(connection, "HomeScreenSection")
                if (!_infoHomeScreenSection.equals(_existingHomeScreenSection)) {
                    return D_2.a_2(false, "HomeScreenSection(com.garbeno.core.data.store.model.HomeScreenSection).\n" + " Expected:\n" + _infoHomeScreenSection + "\n" + " Found:\n" + _existingHomeScreenSection)
                }
                val _columnsShadowMapping: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsShadowMapping.put("country", t_2.a_2("country", "TEXT", false, 0, null, 1))
                _columnsShadowMapping.put("date", t_2.a_2("date", "INTEGER", true, 0, null, 1))
                _columnsShadowMapping.put("externalEndpoint", t_2.a_2("externalEndpoint", "TEXT", true, 1, null, 1))
                _columnsShadowMapping.put("shadowDid", t_2.a_2("shadowDid", "TEXT", true, 0, null, 1))
                _columnsShadowMapping.put("targetKey", t_2.a_2("targetKey", "TEXT", true, 2, null, 1))
                val _foreignKeysShadowMapping: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesShadowMapping: MutableSet<t_2.d_2> = mutableSetOf()
                // Four single-column indices, one per CREATE INDEX on `ShadowMapping` in `a`.
                _indicesShadowMapping.add(t_2.d_2("index_ShadowMapping_country", false, listOf("country"), listOf("ASC")))
                _indicesShadowMapping.add(t_2.d_2("index_ShadowMapping_date", false, listOf("date"), listOf("ASC")))
                _indicesShadowMapping.add(t_2.d_2("index_ShadowMapping_externalEndpoint", false, listOf("externalEndpoint"), listOf("ASC")))
                _indicesShadowMapping.add(t_2.d_2("index_ShadowMapping_shadowDid", false, listOf("shadowDid"), listOf("ASC")))
                val _infoShadowMapping: t_2 = t_2("ShadowMapping", _columnsShadowMapping, _foreignKeysShadowMapping, _indicesShadowMapping)
                val _existingShadowMapping: t_2 = t_2.e.a(connection, "ShadowMapping")
                if (!_infoShadowMapping.equals(_existingShadowMapping)) {
                    return D_2.a_2(false, "ShadowMapping(com.garbeno.core.data.store.model.ShadowMapping).\n" + " Expected:\n" + _infoShadowMapping + "\n" + " Found:\n" + _existingShadowMapping)
                }
                val _columnsRemoteUpdate: MutableMap<String, t_2.a_2> = mutableMapOf()
                _columnsRemoteUpdate.put("key", t_2.a_2("key", "TEXT", true, 1, null, 1))
                _columnsRemoteUpdate.put("type", t_2.a_2("type", "TEXT", true, 2, null, 1))
                _columnsRemoteUpdate.put("updateTimestamp", t_2.a_2("updateTimestamp", "INTEGER", true, 0, null, 1))
                _columnsRemoteUpdate.put("updateData", t_2.a_2("updateData", "TEXT", true, 0, null, 1))
                val _foreignKeysRemoteUpdate: MutableSet<t_2.c_2> = mutableSetOf()
                val _indicesRemoteUpdate: MutableSet<t_2.d_2> = mutableSetOf()
                val _infoRemoteUpdate: t_2 = t_2("RemoteUpdate", _columnsRemoteUpdate, _foreignKeysRemoteUpdate, _indicesRemoteUpdate)
                val _existingRemoteUpdate: t_2 = t_2.e.a(connection, "RemoteUpdate")
                if (!_infoRemoteUpdate.equals(_existingRemoteUpdate)) {
                    return D_2.a_2(false, "RemoteUpdate(com.garbeno.core.data.store.model.RemoteUpdate).\n" + " Expected:\n" + _infoRemoteUpdate + "\n" + " Found:\n" + _existingRemoteUpdate)
                }
                // Reached only when every table above matched its description.
                return D_2.a_2(true, null)
            }
        }
        return _indicator
    }

    /**
     * Builds the tracker from the full table list. Every table created in `a` must be named here.
     * The list holds the same 34 tables in the same order as `b` and `N`, with room_master_table
     * left out.
     */
    override fun S(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        // This schema defines no views, so the view map stays empty.
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // FTS tables mapped to their content tables.
        _shadowTablesMap.put("SearchBaseContactFts", "BaseContact")
        // Each FTS table is paired with the content table its triggers read from, here
        // `ContactAffinity` for `SearchContactAffinityFts`.
        _shadowTablesMap.put("SearchContactAffinityFts", "ContactAffinity")
        // Room's InvalidationTracker tracks only the tables passed here, so a table left out of
        // this list would have its changes go unseen by observers.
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
     * Passes every table name, in the same order as `S`, along with `false`; room_master_table is
     * not among them. A new table belongs in this list as well.
     */
    public override fun N() {
        super.x0(false, "BaseContact", "Channel", "Company", "ContactAffinity", "ContactAssistant",
                "ContactExecutive", "ContactTranslationSettings", "ContactWorkingHours", "DraftMessage",
                "DutyStatusReason", "FeedItem", "FeedItemContact", "FeedItemTranslation", "Group",
                "License", "LocalReaction", "MemberOfCoachingTeam", "OfficeDetails", "OperatorOfGroup",
                "PagingGroup", "PhoneNumber", "RecentSearchTerm", "Recording", "SearchBaseContactFts",
                "SearchContactAffinityFts", "SipConfig", "ThreadMember", "User", "UserFlag", "UserChecksum",
                "UserDutySetter", "HomeScreenSection", "ShadowMapping", "RemoteUpdate")
    }

    /**
     * One entry per DAO, 25 in all, keyed by the DAO interface and holding whatever its _Impl
     * reports from getRequiredConverters. A DAO added as a lazy field above needs an entry here
     * too. Because the keys are classes, putting the same class twice would silently replace the
     * earlier list.
     */
    protected override fun f0(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(ChannelDao::class, ChannelDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ContactAssistantDao::class, ContactAssistantDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ContactExecutiveDao::class, ContactExecutiveDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ContactTranslationSettingsDao::class, ContactTranslationSettingsDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DraftMessageDao::class, DraftMessageDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DutyStatusReasonDao::class, DutyStatusReasonDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CompanyDao::class, CompanyDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(RoomContactDao::class, RoomContactDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(FeedItemDao::class, FeedItemDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(FeedItemTranslationDao::class, FeedItemTranslationDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(GroupDao::class, GroupDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(LocalReactionDao::class, LocalReactionDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(OfficeDetailsDao::class, OfficeDetailsDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(RecordingDao::class, RecordingDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ThreadMemberDao::class, ThreadMemberDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(LicenseDao::class, LicenseDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(UserFlagDao::class, UserFlagDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(HomeScreenSectionDao::class, HomeScreenSectionDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(RawDao::class, RawDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(RoomRecentSearchTermsDao::class, RoomRecentSearchTermsDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(PagingGroupDao::class, PagingGroupDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ShadowMappingDao::class, ShadowMappingDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ChecksumDao::class, ChecksumDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(RemoteUpdateDao::class, RemoteUpdateDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Returns a new, empty set on every call; nothing is registered here.
     */
    override fun d0(): Set<KClass<out Any>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out Any>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns a new, empty list whatever map is passed in; the argument is never read.
     */
    override fun P(autoMigrationSpecs: Map<KClass<out Any>, Any>): List<r4.a_2> {
        val _autoMigrations: MutableList<r4.a_2> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Returns the one shared FeedItemDao, building it on the first call. Every getter below
     * follows the same pattern, so a DAO's state is shared by all callers of this database.
     */
    public override fun getFeedItemDao(): FeedItemDao {
        return feedItemDao.value
    }

    public override fun getContactExecutiveDao(): ContactExecutiveDao {
        return contactExecutiveDao.value
    }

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

    public override fun getGroupDao(): GroupDao {
        return groupDao.value
    }

    public override fun getRemoteUpdateDao(): RemoteUpdateDao {
        return remoteUpdateDao.value
    }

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

    public override fun getRoomContactDao(): RoomContactDao {
        return roomContactDao.value
    }

    public override fun getRecordingDao(): RecordingDao {
        return recordingDao.value
    }
}
