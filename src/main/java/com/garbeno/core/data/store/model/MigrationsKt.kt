/*
 * Defines the Room schema migrations that move the local SQLite store from version 1 up to version
 * 84, with one top-level Migration object for each single version step. Most steps build an array
 * of SQL statements and hand each one to execSQL in array order, so a later statement can rely on
 * an earlier one in the same array. Larger restructurings pass a full column list to the
 * createTable or recreateTable helpers. A few steps read existing rows first, because the
 * definition that follows leaves out the column holding them. When the steps are registered with
 * the database builder, Room applies them one after another, so each step can rely on the tables
 * and columns created by the steps before it.
 */
package com.garbeno.core.data.store.model

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garbeno.core.data.store.createTable
import com.garbeno.core.data.store.recreateTable
import java.time.Clock
import org.json.JSONArray

/**
 * Adds two Channel columns. SQLite accepts a NOT NULL column in ALTER TABLE ADD COLUMN only when a
 * non-null default is given, so memberCount carries DEFAULT 0 and existing channels start at 0.
 * The nullable description reads as NULL for rows that already exist.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // execSQL runs a single statement per call, so each statement is its own string, and
        // forEach passes them in array order; if one throws, the statements after it are not run.
        arrayOf(
            "ALTER TABLE Channel ADD COLUMN `memberCount` INTEGER NOT NULL DEFAULT 0",
            "ALTER TABLE Channel ADD COLUMN `description` TEXT"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable reactions column. SQLite matches table names without regard to case, so
 * `feeditem` names the same table that later steps write as FeedItem.
 */
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE feeditem ADD COLUMN `reactions` TEXT"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds isMuted to Channel with default 0 and creates LocalReaction keyed by reactionCode, so each
 * reaction code has at most one row holding its count and lastUsed value; IF NOT EXISTS lets the
 * statement pass when the table is already present.
 */
val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE Channel ADD COLUMN `isMuted` INTEGER NOT NULL DEFAULT 0",
            "CREATE TABLE IF NOT EXISTS `LocalReaction` (`count` INTEGER NOT NULL, `lastUsed` INTEGER NOT NULL, `reactionCode` TEXT NOT NULL, PRIMARY KEY (`reactionCode`))"
        ).forEach(database::execSQL)
    }
}

/**
 * Data-only step with no column changes: every Channel row whose notify is 'NEVER' becomes
 * 'MENTION', and rows with any other value, including NULL, are untouched. For example, rows with
 * notify NEVER, X and MENTION end up as MENTION, X and MENTION.
 */
val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "UPDATE Channel SET notify = 'MENTION' WHERE notify = 'NEVER'"
        ).forEach(database::execSQL)
    }
}

/**
 * Creates FeedItemContact keyed by key, and DraftMessage keyed by the pair contactKey and
 * targetKey. At this version a contact and target combination can hold only one draft, because a
 * second row for the same pair collides with the primary key; MIGRATION_32_33 later passes a
 * DraftMessage definition keyed by an id instead.
 */
val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "CREATE TABLE IF NOT EXISTS `FeedItemContact` (`displayName` TEXT, `key` TEXT NOT NULL, PRIMARY KEY (`key`))",
        "CREATE TABLE IF NOT EXISTS `DraftMessage` (`text` TEXT NOT NULL, `contactKey` TEXT NOT NULL, `targetKey` TEXT NOT NULL, PRIMARY KEY (`contactKey`, `targetKey`))"
        ).forEach(database::execSQL)
    }
}

/**
 * Deletes BaseContact rows whose id equals the empty string literal. A NULL id never compares
 * equal in SQL, so rows with a NULL id are kept.
 */
val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "DELETE FROM BaseContact WHERE id = ''"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds five columns. dateAdded is NOT NULL and so takes DEFAULT 0, while the four FeedItem text
 * columns are nullable and read as NULL for existing items.
 */
val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE Channel ADD COLUMN `dateAdded` INTEGER NOT NULL DEFAULT 0",
            "ALTER TABLE FeedItem ADD COLUMN `newValue` TEXT",
            "ALTER TABLE FeedItem ADD COLUMN `oldValue` TEXT",
            "ALTER TABLE FeedItem ADD COLUMN `ownerDisplayName` TEXT",
            "ALTER TABLE FeedItem ADD COLUMN `systemAction` TEXT"
        ).forEach(database::execSQL)
    }
}

/**
 * `group` needs backticks because GROUP is an SQL keyword; unquoted, the statement is a syntax
 * error. DEFAULT 1 sets isUserOperatorOfGroup to 1 on every existing group row, and
 * MIGRATION_25_26 later reads this flag to fill OperatorOfGroup.
 */
val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `group` ADD COLUMN `isUserOperatorOfGroup` INTEGER NOT NULL DEFAULT 1"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds mayPark, which is NOT NULL and so defaults to 0, and a nullable principalKey to the
 * keyword-quoted `group` table.
 */
val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `group` ADD COLUMN `mayPark` INTEGER NOT NULL DEFAULT 0",
            "ALTER TABLE `group` ADD COLUMN `principalKey` TEXT"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds five FeedItem columns, imageUrl on FeedItemContact and isActive on Channel. Only the NOT
 * NULL flags need defaults: isActive defaults to 1, so every existing channel starts with it set,
 * while hasSummary starts at 0. The other new columns are NULL on old rows.
 */
val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE FeedItem ADD COLUMN `category` TEXT",
            "ALTER TABLE FeedItem ADD COLUMN `duration` INTEGER",
            "ALTER TABLE FeedItem ADD COLUMN `entryPointCallId` INTEGER",
            "ALTER TABLE FeedItem ADD COLUMN `entryPointTargetKey` TEXT",
            "ALTER TABLE FeedItem ADD COLUMN `hasSummary` INTEGER NOT NULL DEFAULT 0",
            "ALTER TABLE FeedItemContact ADD COLUMN `imageUrl` TEXT",
            "ALTER TABLE Channel ADD COLUMN `isActive` INTEGER NOT NULL DEFAULT 1",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds two nullable group flags, a NOT NULL messages_notification on PhoneNumber defaulting to 0,
 * and a nullable User column. That column's underscore-joined name follows the same flattened
 * pattern as the user_device_device_details_ columns in the User definitions below.
 */
val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `group` ADD COLUMN `blockCallerIdDisabled` INTEGER",
            "ALTER TABLE `group` ADD COLUMN `setCallerIdDisabled` INTEGER",
            "ALTER TABLE PhoneNumber ADD COLUMN `messages_notification` INTEGER NOT NULL DEFAULT 0",
            "ALTER TABLE User ADD COLUMN `user_device_device_details_channelMessagesNotification` INTEGER",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a recordingId column to FeedItem and creates Recording keyed by recordingId. No foreign key
 * is declared, so the schema does not require a FeedItem.recordingId value to match an existing
 * Recording row.
 */
val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE FeedItem ADD COLUMN `recordingId` TEXT",
            "CREATE TABLE IF NOT EXISTS `Recording` (`recordingId` TEXT NOT NULL, `recordingDate` INTEGER, `recordingDuration` INTEGER, `recordingUrl` TEXT, `transcriptionText` TEXT, PRIMARY KEY (`recordingId`))",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a NOT NULL count to Channel; DEFAULT 0 fills the rows that already exist.
 */
val MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE Channel ADD COLUMN `count` INTEGER NOT NULL DEFAULT 0"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable faxUrl, which reads as NULL on existing feed items.
 */
val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE FeedItem ADD COLUMN `faxUrl` TEXT"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a NOT NULL flag to `group`, starting at 0 for existing rows; MIGRATION_25_26 later passes a
 * Group definition without it.
 */
val MIGRATION_15_16 = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `group` ADD COLUMN `canUserDeletePersonalFeed` INTEGER NOT NULL DEFAULT 0"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable smsErrorDetails to BaseContact; it also appears among the ContactAffinity
 * columns defined in MIGRATION_37_38.
 */
val MIGRATION_16_17 = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE BaseContact ADD COLUMN `smsErrorDetails` TEXT",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds two NOT NULL User flags that start at 0 on existing users, and a nullable direction column
 * on FeedItem.
 */
val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE User ADD COLUMN `externalTransferEnabled` INTEGER NOT NULL DEFAULT 0",
            "ALTER TABLE User ADD COLUMN `internationalTransferEnabled` INTEGER NOT NULL DEFAULT 0",
            "ALTER TABLE FeedItem ADD COLUMN `direction` TEXT"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable statusMessage to BaseContact; MIGRATION_50_51 later adds a column with the same
 * name to User.
 */
val MIGRATION_18_19 = object : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE BaseContact ADD COLUMN `statusMessage` TEXT",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a NOT NULL favorite flag to Channel, starting at 0.
 */
val MIGRATION_19_20 = object : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE Channel ADD COLUMN `favorite` INTEGER NOT NULL DEFAULT 0",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds two nullable FeedItem text columns, NULL on existing items.
 */
val MIGRATION_20_21 = object : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE FeedItem ADD COLUMN `ownerKey` TEXT",
            "ALTER TABLE FeedItem ADD COLUMN `senderDisplayName` TEXT"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds eight nullable text columns to the lower-cased feeditem table and directoryPhones to User.
 * As a NOT NULL column it needs a default, and the text '[]' gives every existing user an empty
 * JSON array instead of NULL; the User definitions passed to recreateTable later keep it NOT NULL.
 */
val MIGRATION_21_22 = object : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE feeditem ADD COLUMN `displayEntryPoint` TEXT",
            "ALTER TABLE feeditem ADD COLUMN `displayExternalEndpoint` TEXT",
            "ALTER TABLE feeditem ADD COLUMN `internalEndpoint` TEXT",
            "ALTER TABLE feeditem ADD COLUMN `operatorTarget` TEXT",
            "ALTER TABLE feeditem ADD COLUMN `transferTo` TEXT",
            "ALTER TABLE feeditem ADD COLUMN `transferredFrom` TEXT",
            "ALTER TABLE feeditem ADD COLUMN `transferredTo` TEXT",
            "ALTER TABLE feeditem ADD COLUMN `transferredToState` TEXT",
            "ALTER TABLE User ADD COLUMN `directoryPhones` TEXT NOT NULL DEFAULT '[]'",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds two NOT NULL BaseContact flags: canSms defaults to 1, so existing contacts start with it
 * set, and usersOnly starts at 0.
 */
val MIGRATION_22_23 = object : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE BaseContact ADD COLUMN `canSms` INTEGER NOT NULL DEFAULT 1",
            "ALTER TABLE BaseContact ADD COLUMN `usersOnly` INTEGER NOT NULL DEFAULT 0",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable callerIdVerification column to FeedItem.
 */
val MIGRATION_23_24 = object : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `FeedItem` ADD COLUMN `callerIdVerification` TEXT",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a NOT NULL userCount to Company, starting at 0.
 */
val MIGRATION_24_25 = object : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `Company` ADD COLUMN `userCount` INTEGER NOT NULL DEFAULT 0",
        ).forEach(database::execSQL)
    }
}

/**
 * Splits data out of the group table. The array runs first: it creates OperatorOfGroup and
 * OfficeDetails, then copies into OperatorOfGroup the id of every group whose
 * isUserOperatorOfGroup is 1. This order is needed because the Group definition passed to
 * recreateTable below has no isUserOperatorOfGroup column, so the flag must be read while it still
 * exists. For example, groups g1 with flag 1, g2 with flag 0 and g3 with flag 1 give
 * OperatorOfGroup rows g1 and g3. The INSERT string is not trimmed; SQLite ignores its extra
 * whitespace.
 */
val MIGRATION_25_26 = object : Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            """
            CREATE TABLE IF NOT EXISTS `OperatorOfGroup` (`groupId` TEXT NOT NULL, PRIMARY KEY(`groupId`))
            """.trimIndent(),
            """
            CREATE TABLE IF NOT EXISTS `OfficeDetails` (
            `id` TEXT NOT NULL, `blockCallerIdDisabled` INTEGER NOT NULL, `canUserDeletePersonalFeed` INTEGER NOT NULL,
            `setCallerIdDisabled` INTEGER NOT NULL, `offDutyReasons` TEXT NOT NULL, PRIMARY KEY(`id`)
            )
            """.trimIndent(),
            """
            INSERT INTO `OperatorOfGroup` (`groupId`)
            SELECT `id` FROM `Group`
            WHERE `isUserOperatorOfGroup` = 1
            """,
        ).forEach(database::execSQL)
        // The definition is flattened to one line by trimIndent and replace. Besides
        // isUserOperatorOfGroup, it also leaves out blockCallerIdDisabled, setCallerIdDisabled and
        // canUserDeletePersonalFeed; columns with those names appear as NOT NULL columns in the
        // OfficeDetails table created just above.
        recreateTable(
            database = database,
            tableName = "Group",
            newTableDefinition = """
            (
            `id` TEXT NOT NULL, `callerId` TEXT, `country` TEXT, `didsDetails` TEXT, `displayCallerId` TEXT,
            `displayName` TEXT, `displayPrimaryPhone` TEXT, `displayUberPhone` TEXT, `groupId` INTEGER, `imageUrl` TEXT,
            `isTarget` INTEGER, `key` TEXT NOT NULL, `mayPark` INTEGER NOT NULL, `name` TEXT, `officeId` INTEGER,
            `primaryPhone` TEXT, `principalKey` TEXT, `shortKey` TEXT, `shortName` TEXT, `state` TEXT, `type` TEXT,
            `uberPhone` TEXT, PRIMARY KEY(`id`)
            )
            """.trimIndent().replace("\n", ""),
        )
    }
}

/**
 * Adds two nullable BaseContact text columns; both names are also among the ContactAffinity
 * columns defined in MIGRATION_37_38.
 */
val MIGRATION_26_27 = object : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE BaseContact ADD COLUMN `blockedNumbers` TEXT",
            "ALTER TABLE BaseContact ADD COLUMN `spamNumbers` TEXT",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds four nullable reply-related columns to FeedItem and creates ThreadMember. ThreadMember's
 * primary key is feedKey alone, so there is one row per feed key, and count and unread fall back
 * to 0 when an insert leaves them out.
 */
val MIGRATION_27_28 = object : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE feeditem ADD COLUMN `dateReplied` INTEGER",
            "ALTER TABLE feeditem ADD COLUMN `numReplies` INTEGER",
            "ALTER TABLE feeditem ADD COLUMN `feedParentKey` TEXT",
            "ALTER TABLE feeditem ADD COLUMN `recentReplies` TEXT",
            "CREATE TABLE IF NOT EXISTS `ThreadMember` (`count` INTEGER NOT NULL DEFAULT 0, `dateAccessed` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `dateModified` INTEGER, `feedKey` TEXT NOT NULL, `feedTargetKey` TEXT NOT NULL, `id` TEXT NOT NULL, `memberKey` TEXT NOT NULL, `memberShortKey` TEXT NOT NULL, `unread` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (`feedKey`))",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a NOT NULL tabName with a parenthesised DEFAULT expression, which SQLite accepts; existing
 * Group rows receive the empty-string default.
 */
val MIGRATION_28_29 = object : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `Group` ADD COLUMN `tabName` TEXT NOT NULL DEFAULT('')",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a NOT NULL User flag that starts at 0; it is listed in the User definition passed to
 * recreateTable in MIGRATION_31_32.
 */
val MIGRATION_29_30 = object : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `User` ADD COLUMN `outboundTransferEnabled` INTEGER NOT NULL DEFAULT 0",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable numUsers count to FeedItem.
 */
val MIGRATION_30_31 = object : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `FeedItem` ADD COLUMN `numUsers` INTEGER",
        ).forEach(database::execSQL)
    }
}

/**
 * Passes User's full column list and its two index statements to recreateTable, then adds
 * canTransferInternational with ALTER TABLE. The definition does not list
 * canTransferInternational, so the ALTER has to run after the helper, on the table that results
 * from it. The index names follow Room's index_<table>_<column> pattern, and the primary key is
 * key.
 */
val MIGRATION_31_32 = object : Migration(31, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        recreateTable(
            database,
            tableName = "User",
            newTableDefinition = """
                (
                `abbr` TEXT NOT NULL, `adminCallRecording` INTEGER, `adminCallRecordingOverride` INTEGER, 
                `allowCallai` INTEGER NOT NULL, `autodialerEnabled` INTEGER NOT NULL, `avatarType` TEXT, 
                `callerId` TEXT, `canRecord` INTEGER NOT NULL, `canSms` INTEGER NOT NULL, `companyId` INTEGER, 
                `connectedEndpoint` TEXT, `country` TEXT NOT NULL, `dateFirstLogin` INTEGER, `dateModified` INTEGER, 
                `dialString` TEXT, `dids` TEXT NOT NULL, `directoryPhones` TEXT NOT NULL, `displayCallerId` TEXT, 
                `displayName` TEXT, `displayPrimaryPhone` TEXT, `displayUberPhone` TEXT, 
                `displayUberconferenceNumber` TEXT, `dutySetterState` TEXT NOT NULL, `doNotDisturb` INTEGER NOT NULL, 
                `emails` TEXT NOT NULL, `experiments` TEXT NOT NULL, `externalTransferEnabled` INTEGER NOT NULL, 
                `firstName` TEXT, `groupDetails` TEXT, `hasCallai` INTEGER NOT NULL, `id` TEXT NOT NULL, 
                `imageUrl` TEXT, `internationalCallingDisabled` INTEGER NOT NULL, `isAdmin` INTEGER, 
                `isAvailable` INTEGER, `isBetaTester` INTEGER, `isCallCenterOperator` INTEGER, `isDialpadistan` INTEGER,
                `isFree` INTEGER, `isGoogleAdmin` INTEGER, `isManaging` INTEGER, `isMicrosoftAdmin` INTEGER, 
                `isOnDuty` INTEGER, `isOnline` INTEGER, `isOperator` INTEGER, `isRegionalAdmin` INTEGER, 
                `isSuperAdmin` INTEGER, `ivrLanguage` TEXT, `jobTitle` TEXT, `key` TEXT NOT NULL, `language` TEXT, 
                `lastName` TEXT, `locale` TEXT, `location` TEXT, `muted` INTEGER NOT NULL, `name` TEXT, 
                `noAnswerAction` TEXT, `officeId` TEXT, `officeKey` TEXT, `outboundTransferEnabled` INTEGER NOT NULL, 
                `phones` TEXT NOT NULL, `pin` TEXT, `presence` TEXT NOT NULL, `primaryEmail` TEXT, `primaryPhone` TEXT,
                `ringSeconds` INTEGER, `ringSettings` INTEGER, `shortKey` TEXT NOT NULL, `shortName` TEXT, 
                `state` TEXT, `theme` TEXT NOT NULL,`uberPhone` TEXT NOT NULL, `uberconferenceId` TEXT, 
                `uberconferenceLineType` TEXT, `uberconferenceNumber` TEXT, `uberconferencePin` TEXT, 
                `uberconferenceTosAccepted` INTEGER NOT NULL, `uberconferenceUrl` TEXT, `userId` INTEGER NOT NULL, 
                `userPin` INTEGER, `user_device_alwaysUseVoip` INTEGER, `user_device_appVersion` TEXT, 
                `user_device_autoProvision` TEXT, `user_device_carrierOnly` INTEGER, `user_device_deviceId` TEXT, 
                `user_device_displayName` TEXT, `user_device_domain` TEXT, `user_device_id` TEXT, 
                `user_device_key` TEXT, `user_device_phoneNumber` TEXT, `user_device_ringNotification` INTEGER, 
                `user_device_type` TEXT, `user_device_userId` INTEGER, `user_device_username` TEXT, 
                `user_device_voipOnly` INTEGER, `user_device_device_details_channelMessagesNotification` INTEGER, 
                `user_device_device_details_messagesNotification` INTEGER, 
                `user_device_device_details_missedCallNotification` INTEGER, 
                `user_device_device_details_ringNotification` INTEGER, 
                `user_device_device_details_voicemailNotification` INTEGER, PRIMARY KEY(`key`)
                )
                """.trimIndent().replace("\n", ""),
            indices = listOf(
                "CREATE INDEX `index_User_shortKey` ON `User` (`shortKey`)",
                "CREATE INDEX `index_User_userId` ON `User` (`userId`)"
            )
        )
        // Runs only after recreateTable returns. Because the column is NOT NULL, it needs DEFAULT
        // 0, and every existing user starts at 0.
        arrayOf(
            "ALTER TABLE `User` ADD COLUMN `canTransferInternational` INTEGER NOT NULL DEFAULT 0",
        ).forEach(database::execSQL)
    }
}

/**
 * Passes createTable a DraftMessage definition keyed by an autoincrementing integer id instead of
 * the contactKey and targetKey pair from MIGRATION_5_6, plus a nullable parentFeedKey. With the id
 * as key, several drafts can share one contact and target pair. This definition string is not
 * flattened with trimIndent and replace like most others here; SQLite ignores the embedded
 * newlines.
 */
val MIGRATION_32_33 = object : Migration(32, 33) {
    override fun migrate(database: SupportSQLiteDatabase) {
        createTable(database,
            tableName = "DraftMessage",
            newTableDefinition = """
                (
                `contactKey` TEXT NOT NULL, 
                `parentFeedKey` TEXT, 
                `targetKey` TEXT NOT NULL, 
                `text` TEXT NOT NULL, 
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL
                )
                """
        )
    }
}

/**
 * Adds a NOT NULL labelEdited flag to PhoneNumber, starting at 0.
 */
val MIGRATION_33_34 = object : Migration(33, 34) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `PhoneNumber` ADD COLUMN `labelEdited` INTEGER NOT NULL DEFAULT 0"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds mentionsCount, which is NOT NULL and defaults to 0, and a nullable memberNames to
 * ThreadMember.
 */
val MIGRATION_34_35 = object : Migration(34, 35) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE ThreadMember ADD COLUMN `mentionsCount` INTEGER NOT NULL DEFAULT 0",
            "ALTER TABLE ThreadMember ADD COLUMN `memberNames` TEXT"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable planState to User; it is listed in the User definition of MIGRATION_48_49.
 */
val MIGRATION_35_36 = object : Migration(35, 36) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE User ADD COLUMN `planState` TEXT"
        ).forEach(database::execSQL)
    }
}

/**
 * Mixes lower-cased table names (feeditem, feedItemContact) with Channel; SQLite resolves them to
 * the same tables regardless of case.
 */
val MIGRATION_36_37 = object : Migration(36, 37) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE feeditem ADD COLUMN `recentContacts` TEXT",
            "ALTER TABLE feedItemContact ADD COLUMN `type` TEXT",
            "ALTER TABLE Channel ADD COLUMN `displayPrimaryPhone` TEXT"
        ).forEach(database::execSQL)
    }
}

/**
 * Passes createTable a BaseContact definition and a new ContactAffinity definition, then prunes
 * PhoneNumber. ContactAffinity's primary key is the pair contactKey and targetKey, and each of the
 * two columns also gets its own index for lookups by either one alone. The BaseContact list keeps
 * statusMessage and usersOnly but not blockedNumbers, spamNumbers, smsErrorDetails or canSms;
 * those names appear in the ContactAffinity list.
 */
val MIGRATION_37_38 = object : Migration(37, 38) {
    override fun migrate(database: SupportSQLiteDatabase) {
        createTable(database,
            "BaseContact",
            """
            (
            `companyId` INTEGER, `companyName` TEXT, 
            `contactId` TEXT, `dateModified` INTEGER NOT NULL, `dialString` TEXT, `dids` TEXT NOT NULL, 
            `displayName` TEXT, `displayPrimaryPhone` TEXT, `editable` INTEGER NOT NULL, `emails` TEXT NOT NULL, 
            `extension` TEXT, `firstName` TEXT, `groupKeys` TEXT NOT NULL, `id` TEXT NOT NULL, 
            `imageUrl` TEXT, `isDialbot` INTEGER, `isShared` INTEGER, `jobTitle` TEXT, `key` TEXT NOT NULL, 
            `lastName` TEXT, `localId` TEXT, `location` TEXT, `owner` TEXT, `phones` TEXT NOT NULL, 
            `primaryEmail` TEXT, `primaryPhone` TEXT, `shortName` TEXT,  
            `state` TEXT NOT NULL, `statusMessage` TEXT, `type` TEXT NOT NULL, 
            `urls` TEXT NOT NULL, `usersOnly` INTEGER NOT NULL, PRIMARY KEY(`key`)
            )
            """.trimIndent().replace("\n", "")
        )
        createTable(database,
            "ContactAffinity",
            """
            (
            `affinity` INTEGER NOT NULL, `blockedNumbers` TEXT, `canSms` INTEGER NOT NULL, 
            `contactKey` TEXT NOT NULL, `deletable` INTEGER NOT NULL, `description` TEXT, 
            `editable` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, 
            `smsErrorDetails` TEXT, `spamNumbers` TEXT, `tags` TEXT NOT NULL, `targetKey` TEXT NOT NULL, 
            `unread` INTEGER NOT NULL, `direction` TEXT, `type` TEXT, PRIMARY KEY(`contactKey`, `targetKey`)
            )
            """.trimIndent().replace("\n", ""),
            indices = listOf(
                "CREATE INDEX `index_ContactAffinity_contactKey` ON `ContactAffinity` (`contactKey`)",
                "CREATE INDEX `index_ContactAffinity_targetKey` ON `ContactAffinity` (`targetKey`)",
            )
        )
        // Deletes every PhoneNumber row whose contactKey is not a User key. For example, with User
        // keys u1 and u2, rows for u1 stay and rows for u3 are removed. User.key is NOT NULL in
        // the User definitions, so the subquery yields no NULL that would stop NOT IN from
        // matching. A NULL contactKey makes NOT IN evaluate to NULL, so such rows are kept.
        arrayOf(
            "DELETE FROM PhoneNumber WHERE `contactKey` NOT IN (SELECT `key` FROM User)"
        ).forEach(database::execSQL)
    }
}

/**
 * Creates License with value as its only column and primary key, so each value is stored at most
 * once.
 */
val MIGRATION_38_39 = object : Migration(38, 39) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "CREATE TABLE IF NOT EXISTS `License` (`value` TEXT NOT NULL, PRIMARY KEY(`value`))"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds two nullable User columns: snoozeDuration with REAL affinity, so it can hold fractional
 * values, and snoozeEndTime as an integer.
 */
val MIGRATION_39_40 = object : Migration(39, 40) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE User ADD COLUMN `snoozeDuration` REAL",
            "ALTER TABLE User ADD COLUMN `snoozeEndTime` INTEGER"
        ).forEach(database::execSQL)
    }
}

/**
 * Creates AiRecapMoment keyed by key, with callId, contactKey, feedDate and targetKey required;
 * MIGRATION_49_50 drops this table again.
 */
val MIGRATION_40_41 = object : Migration(40, 41) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            """
            CREATE TABLE IF NOT EXISTS `AiRecapMoment` (
            `callId` INTEGER NOT NULL, `contactKey` TEXT NOT NULL, `feedDate` INTEGER NOT NULL, 
            `key` TEXT NOT NULL, `targetKey` TEXT NOT NULL, `text` TEXT, `type` TEXT, PRIMARY KEY(`key`)
            )
            """.trimIndent()
        ).forEach(database::execSQL)
    }
}

/**
 * Adds nullable dateDescription and presence columns to BaseContact; the next step passes new
 * definitions for BaseContact and ContactAffinity.
 */
val MIGRATION_41_42 = object : Migration(41, 42) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE BaseContact ADD COLUMN `dateDescription` INTEGER",
            "ALTER TABLE BaseContact ADD COLUMN `presence` TEXT"
        ).forEach(database::execSQL)
    }
}

/**
 * Passes createTable the BaseContact and ContactAffinity column lists again. presence, added by
 * the previous step, is in the BaseContact list, and dateDescription appears in the
 * ContactAffinity list instead of BaseContact's. The index statements match those of
 * MIGRATION_37_38.
 */
val MIGRATION_42_43 = object : Migration(42, 43) {
    override fun migrate(database: SupportSQLiteDatabase) {
        createTable(database,
            tableName = "BaseContact",
            newTableDefinition = """
            (
            `companyId` INTEGER, `companyName` TEXT, 
            `contactId` TEXT, `dateModified` INTEGER NOT NULL, `dialString` TEXT, `dids` TEXT NOT NULL, 
            `displayName` TEXT, `displayPrimaryPhone` TEXT, `editable` INTEGER NOT NULL, `emails` TEXT NOT NULL, 
            `extension` TEXT, `firstName` TEXT, `groupKeys` TEXT NOT NULL, `id` TEXT NOT NULL, 
            `imageUrl` TEXT, `isDialbot` INTEGER, `isShared` INTEGER, `jobTitle` TEXT, `key` TEXT NOT NULL, 
            `lastName` TEXT, `localId` TEXT, `location` TEXT, `owner` TEXT, `phones` TEXT NOT NULL, 
            `presence` TEXT, `primaryEmail` TEXT, `primaryPhone` TEXT, `shortName` TEXT,  
            `state` TEXT NOT NULL, `statusMessage` TEXT, `type` TEXT NOT NULL, 
            `urls` TEXT NOT NULL, `usersOnly` INTEGER NOT NULL, PRIMARY KEY(`key`)
            )
            """.trimIndent().replace("\n", "")
        )
        createTable(database,
            tableName = "ContactAffinity",
            newTableDefinition = """
            (
            `affinity` INTEGER NOT NULL, `blockedNumbers` TEXT, `canSms` INTEGER NOT NULL, 
            `contactKey` TEXT NOT NULL, `dateDescription` INTEGER, `deletable` INTEGER NOT NULL, `description` TEXT, 
            `editable` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, 
            `smsErrorDetails` TEXT, `spamNumbers` TEXT, `tags` TEXT NOT NULL, `targetKey` TEXT NOT NULL, 
            `unread` INTEGER NOT NULL, `direction` TEXT, `type` TEXT, PRIMARY KEY(`contactKey`, `targetKey`)
            )
            """.trimIndent().replace("\n", ""),
            indices = listOf(
                "CREATE INDEX `index_ContactAffinity_contactKey` ON `ContactAffinity` (`contactKey`)",
                "CREATE INDEX `index_ContactAffinity_targetKey` ON `ContactAffinity` (`targetKey`)",
            )
        )
    }
}

/**
 * Adds three nullable User text columns; dutyStatusReason and onDutyStatus are listed in the User
 * definition of MIGRATION_48_49.
 */
val MIGRATION_43_44 = object : Migration(43, 44) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE User ADD COLUMN `dutyStatusReason` TEXT",
            "ALTER TABLE User ADD COLUMN `onDutyStatus` TEXT",
            "ALTER TABLE User ADD COLUMN `uiStates` TEXT",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable integer coaching column to User.
 */
val MIGRATION_44_45 = object : Migration(44, 45) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE User ADD COLUMN `coaching` INTEGER"
        ).forEach(database::execSQL)
    }
}

/**
 * Creates UserFlag keyed by flag alone, so a flag string can appear in only one row whatever its
 * userKey; inserting the same flag for a second user key collides with the primary key.
 */
val MIGRATION_45_46 = object : Migration(45, 46) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "CREATE TABLE IF NOT EXISTS `UserFlag` (`flag` TEXT NOT NULL, `userKey` TEXT NOT NULL, PRIMARY KEY (`flag`))"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable integer canSetAgentAvailability to Group.
 */
val MIGRATION_46_47 = object : Migration(46, 47) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `Group` ADD COLUMN `canSetAgentAvailability` INTEGER"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds two nullable delivery text columns to FeedItem.
 */
val MIGRATION_47_48 = object : Migration(47, 48) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE FeedItem ADD COLUMN `deliveryMethod` TEXT",
            "ALTER TABLE FeedItem ADD COLUMN `lastDeliveryStatus` TEXT",
        ).forEach(database::execSQL)
    }
}

/**
 * Passes recreateTable a User definition that now includes columns added by ALTER since
 * MIGRATION_31_32, such as canTransferInternational, coaching, dutyStatusReason, onDutyStatus,
 * planState, snoozeDuration and snoozeEndTime, along with the same two index statements. The
 * HomeScreenSection table is created only after the helper returns.
 */
val MIGRATION_48_49 = object : Migration(48, 49) {
    override fun migrate(database: SupportSQLiteDatabase) {
        recreateTable(
            database,
            tableName = "User",
            newTableDefinition = """
                (
                `abbr` TEXT NOT NULL, `adminCallRecording` INTEGER, `adminCallRecordingOverride` INTEGER, 
                `allowCallai` INTEGER NOT NULL, `autodialerEnabled` INTEGER NOT NULL, `avatarType` TEXT, 
                `callerId` TEXT, `canRecord` INTEGER NOT NULL, `canSms` INTEGER NOT NULL, 
                `canTransferInternational` INTEGER NOT NULL, `coaching` INTEGER, `companyId` INTEGER, 
                `connectedEndpoint` TEXT, `country` TEXT NOT NULL, `dateFirstLogin` INTEGER, `dateModified` INTEGER, 
                `dialString` TEXT, `dids` TEXT NOT NULL, `directoryPhones` TEXT NOT NULL, `displayCallerId` TEXT, 
                `displayName` TEXT, `displayPrimaryPhone` TEXT, `displayUberPhone` TEXT, 
                `displayUberconferenceNumber` TEXT, `dutySetterState` TEXT NOT NULL, `doNotDisturb` INTEGER NOT NULL, 
                `dutyStatusReason` TEXT, `emails` TEXT NOT NULL, `experiments` TEXT NOT NULL, 
                `externalTransferEnabled` INTEGER NOT NULL, `firstName` TEXT, `groupDetails` TEXT, 
                `hasCallai` INTEGER NOT NULL, `id` TEXT NOT NULL, `imageUrl` TEXT, 
                `internationalCallingDisabled` INTEGER NOT NULL, `isAdmin` INTEGER, `isAvailable` INTEGER, 
                `isBetaTester` INTEGER, `isCallCenterOperator` INTEGER, `isDialpadistan` INTEGER, `isFree` INTEGER, 
                `isGoogleAdmin` INTEGER, `isManaging` INTEGER, `isMicrosoftAdmin` INTEGER, `isOnDuty` INTEGER, 
                `isOnline` INTEGER, `isOperator` INTEGER, `isRegionalAdmin` INTEGER, `isSuperAdmin` INTEGER, 
                `ivrLanguage` TEXT, `jobTitle` TEXT, `key` TEXT NOT NULL, `language` TEXT, `lastName` TEXT, 
                `locale` TEXT, `location` TEXT, `muted` INTEGER NOT NULL, `name` TEXT, `noAnswerAction` TEXT, 
                `officeId` TEXT, `officeKey` TEXT, `onDutyStatus` TEXT, `outboundTransferEnabled` INTEGER NOT NULL, 
                `phones` TEXT NOT NULL, `pin` TEXT, `planState` TEXT, `presence` TEXT NOT NULL, `primaryEmail` TEXT, 
                `primaryPhone` TEXT, `ringSeconds` INTEGER, `ringSettings` INTEGER, `shortKey` TEXT NOT NULL, 
                `shortName` TEXT, `snoozeDuration` REAL, `snoozeEndTime` INTEGER, `state` TEXT, `theme` TEXT NOT NULL, 
                `uberPhone` TEXT NOT NULL, `uberconferenceId` TEXT, `uberconferenceLineType` TEXT, 
                `uberconferenceNumber` TEXT, `uberconferencePin` TEXT, `uberconferenceTosAccepted` INTEGER NOT NULL, 
                `uberconferenceUrl` TEXT, `userId` INTEGER NOT NULL, `userPin` INTEGER, 
                `user_device_alwaysUseVoip` INTEGER, `user_device_appVersion` TEXT, `user_device_autoProvision` TEXT, 
                `user_device_carrierOnly` INTEGER, `user_device_deviceId` TEXT, `user_device_displayName` TEXT, 
                `user_device_domain` TEXT, `user_device_id` TEXT, `user_device_key` TEXT, 
                `user_device_phoneNumber` TEXT, `user_device_ringNotification` INTEGER, `user_device_type` TEXT, 
                `user_device_userId` INTEGER, `user_device_username` TEXT, `user_device_voipOnly` INTEGER, 
                `user_device_device_details_channelMessagesNotification` INTEGER, 
                `user_device_device_details_messagesNotification` INTEGER, 
                `user_device_device_details_missedCallNotification` INTEGER, 
                `user_device_device_details_ringNotification` INTEGER, 
                `user_device_device_details_voicemailNotification` INTEGER, PRIMARY KEY(`key`)
                )
                """.trimIndent().replace("\n", ""),
            indices = listOf(
                "CREATE INDEX `index_User_shortKey` ON `User` (`shortKey`)",
                "CREATE INDEX `index_User_userId` ON `User` (`userId`)"
            )
        )
        // HomeScreenSection is keyed by type, so there is one row per section type. `order` is
        // quoted because ORDER is an SQL keyword.
        arrayOf(
            "CREATE TABLE IF NOT EXISTS `HomeScreenSection` (`isExpanded` INTEGER NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY (`type`))"
        ).forEach(database::execSQL)
    }
}

/**
 * DROP TABLE without IF EXISTS needs AiRecapMoment to exist, and MIGRATION_40_41 creates it on the
 * upgrade path. If the drop throws, forEach stops and the hasRecap column, NOT NULL with default
 * 0, is not added.
 */
val MIGRATION_49_50 = object : Migration(49, 50) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "DROP TABLE AiRecapMoment",
            "ALTER TABLE FeedItem ADD COLUMN `hasRecap` INTEGER NOT NULL DEFAULT 0",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable statusMessage to User; the next recreate of User lists it.
 */
val MIGRATION_50_51 = object : Migration(50, 51) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE User ADD COLUMN `statusMessage` TEXT",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds two nullable integer flags to User.
 */
val MIGRATION_51_52 = object : Migration(51, 52) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `User` ADD COLUMN `canDeleteAllCallData` INTEGER",
            "ALTER TABLE `User` ADD COLUMN `canDeleteOwnCallData` INTEGER",
        ).forEach(database::execSQL)
    }
}

/**
 * Passes recreateTable a User definition that adds statusMessage from MIGRATION_50_51 to the list
 * of MIGRATION_48_49; canDeleteAllCallData and canDeleteOwnCallData from MIGRATION_51_52 are not
 * in this list. The index statements are unchanged.
 */
val MIGRATION_52_53 = object : Migration(52, 53) {
    override fun migrate(database: SupportSQLiteDatabase) {
        recreateTable(
            database,
            tableName = "User",
            newTableDefinition = """
                (
                `abbr` TEXT NOT NULL, `adminCallRecording` INTEGER, `adminCallRecordingOverride` INTEGER, 
                `allowCallai` INTEGER NOT NULL, `autodialerEnabled` INTEGER NOT NULL, `avatarType` TEXT, 
                `callerId` TEXT, `canRecord` INTEGER NOT NULL, `canSms` INTEGER NOT NULL,
                `canTransferInternational` INTEGER NOT NULL, `coaching` INTEGER, `companyId` INTEGER,
                `connectedEndpoint` TEXT, `country` TEXT NOT NULL, `dateFirstLogin` INTEGER, `dateModified` INTEGER, 
                `dialString` TEXT, `dids` TEXT NOT NULL, `directoryPhones` TEXT NOT NULL, `displayCallerId` TEXT, 
                `displayName` TEXT, `displayPrimaryPhone` TEXT, `displayUberPhone` TEXT, 
                `displayUberconferenceNumber` TEXT, `dutySetterState` TEXT NOT NULL, `doNotDisturb` INTEGER NOT NULL, 
                `dutyStatusReason` TEXT, `emails` TEXT NOT NULL, `experiments` TEXT NOT NULL, 
                `externalTransferEnabled` INTEGER NOT NULL, `firstName` TEXT, `groupDetails` TEXT, 
                `hasCallai` INTEGER NOT NULL, `id` TEXT NOT NULL, `imageUrl` TEXT, 
                `internationalCallingDisabled` INTEGER NOT NULL, `isAdmin` INTEGER, `isAvailable` INTEGER, 
                `isBetaTester` INTEGER, `isCallCenterOperator` INTEGER, `isDialpadistan` INTEGER, `isFree` INTEGER, 
                `isGoogleAdmin` INTEGER, `isManaging` INTEGER, `isMicrosoftAdmin` INTEGER, `isOnDuty` INTEGER, 
                `isOnline` INTEGER, `isOperator` INTEGER, `isRegionalAdmin` INTEGER, `isSuperAdmin` INTEGER, 
                `ivrLanguage` TEXT, `jobTitle` TEXT, `key` TEXT NOT NULL, `language` TEXT, `lastName` TEXT, 
                `locale` TEXT, `location` TEXT, `muted` INTEGER NOT NULL, `name` TEXT, `noAnswerAction` TEXT, 
                `officeId` TEXT, `officeKey` TEXT, `onDutyStatus` TEXT, `outboundTransferEnabled` INTEGER NOT NULL, 
                `phones` TEXT NOT NULL, `pin` TEXT, `planState` TEXT, `presence` TEXT NOT NULL, `primaryEmail` TEXT,
                `primaryPhone` TEXT, `ringSeconds` INTEGER, `ringSettings` INTEGER, `shortKey` TEXT NOT NULL, 
                `shortName` TEXT, `snoozeDuration` REAL, `snoozeEndTime` INTEGER, `state` TEXT, `statusMessage` TEXT, 
                `theme` TEXT NOT NULL, `uberPhone` TEXT NOT NULL, `uberconferenceId` TEXT, 
                `uberconferenceLineType` TEXT, `uberconferenceNumber` TEXT, `uberconferencePin` TEXT, 
                `uberconferenceTosAccepted` INTEGER NOT NULL, `uberconferenceUrl` TEXT, `userId` INTEGER NOT NULL, 
                `userPin` INTEGER, `user_device_alwaysUseVoip` INTEGER, `user_device_appVersion` TEXT, 
                `user_device_autoProvision` TEXT, `user_device_carrierOnly` INTEGER, `user_device_deviceId` TEXT, 
                `user_device_displayName` TEXT, `user_device_domain` TEXT, `user_device_id` TEXT, 
                `user_device_key` TEXT, `user_device_phoneNumber` TEXT, `user_device_ringNotification` INTEGER,
                `user_device_type` TEXT, `user_device_userId` INTEGER, `user_device_username` TEXT, 
                `user_device_voipOnly` INTEGER, `user_device_device_details_channelMessagesNotification` INTEGER, 
                `user_device_device_details_messagesNotification` INTEGER, 
                `user_device_device_details_missedCallNotification` INTEGER, 
                `user_device_device_details_ringNotification` INTEGER, 
                `user_device_device_details_voicemailNotification` INTEGER, PRIMARY KEY(`key`)
                )
                """.trimIndent().replace("\n", ""),
            indices = listOf(
                "CREATE INDEX `index_User_shortKey` ON `User` (`shortKey`)",
                "CREATE INDEX `index_User_userId` ON `User` (`userId`)"
            )
        )
    }
}

/**
 * Adds two nullable delivery result columns to FeedItem.
 */
val MIGRATION_53_54 = object : Migration(53, 54) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE FeedItem ADD COLUMN `deliveryResultCode` TEXT",
            "ALTER TABLE FeedItem ADD COLUMN `deliveryResultLink` TEXT",
        ).forEach(database::execSQL)
    }
}

/**
 * Creates two FTS4 full-text tables. With the content= option, an FTS4 table keeps only its search
 * index and reads column values from the named table by rowid, so jobTitle must exist in
 * BaseContact and tags in ContactAffinity. Each statement is flattened to one line before it runs.
 */
val MIGRATION_54_55 = object : Migration(54, 55) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            """
                CREATE VIRTUAL TABLE IF NOT EXISTS `SearchBaseContactFts` 
                USING FTS4(`jobTitle` TEXT NOT NULL, content=`BaseContact`)
            """.trimIndent().replace("\n", ""),
            """
                CREATE VIRTUAL TABLE IF NOT EXISTS `SearchContactAffinityFts` 
                USING FTS4(`tags` TEXT, content=`ContactAffinity`)
            """.trimIndent().replace("\n", ""),
        ).forEach(database::execSQL)
    }
}

/**
 * SQLite does not allow ALTER TABLE ADD COLUMN on a virtual table, so this step drops both FTS
 * tables and creates them again with key and contactKey added as the first column. The plain DROP
 * TABLE relies on MIGRATION_54_55 having created both tables, and right after the drops IF NOT
 * EXISTS never finds a table to skip.
 */
val MIGRATION_55_56 = object : Migration(55, 56) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "DROP TABLE SearchBaseContactFts",
            "DROP TABLE SearchContactAffinityFts",
            """
                CREATE VIRTUAL TABLE IF NOT EXISTS `SearchBaseContactFts` 
                USING FTS4(`key` TEXT NOT NULL, `jobTitle` TEXT NOT NULL, content=`BaseContact`)
            """.trimIndent().replace("\n", ""),
            """
                CREATE VIRTUAL TABLE IF NOT EXISTS `SearchContactAffinityFts` 
                USING FTS4(`contactKey` TEXT NOT NULL, `tags` TEXT, content=`ContactAffinity`)
            """.trimIndent().replace("\n", ""),
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable integer isDigital to Group.
 */
val MIGRATION_56_57 = object : Migration(56, 57) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `Group` ADD COLUMN `isDigital` INTEGER"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds the same nullable fax pair, displayPrimaryFax and primaryFax, to BaseContact, Group and
 * User, six statements in all; the User pair is listed in the next step's User definition.
 */
val MIGRATION_57_58 = object : Migration(57, 58) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE BaseContact ADD COLUMN `displayPrimaryFax` TEXT",
            "ALTER TABLE BaseContact ADD COLUMN `primaryFax` TEXT",
            "ALTER TABLE `Group` ADD COLUMN `displayPrimaryFax` TEXT",
            "ALTER TABLE `Group` ADD COLUMN `primaryFax` TEXT",
            "ALTER TABLE `User` ADD COLUMN `displayPrimaryFax` TEXT",
            "ALTER TABLE `User` ADD COLUMN `primaryFax` TEXT",
        ).forEach(database::execSQL)
    }
}

/**
 * Passes recreateTable a User definition that adds displayPrimaryFax and primaryFax and no longer
 * lists dutySetterState, then creates UserDutySetter. The index statements stay the same as in the
 * earlier User recreates.
 */
val MIGRATION_58_59 = object : Migration(58, 59) {
    override fun migrate(database: SupportSQLiteDatabase) {
        recreateTable(
            database,
            tableName = "User",
            newTableDefinition = """
                (
                `abbr` TEXT NOT NULL, `adminCallRecording` INTEGER, `adminCallRecordingOverride` INTEGER, 
                `allowCallai` INTEGER NOT NULL, `autodialerEnabled` INTEGER NOT NULL, `avatarType` TEXT, 
                `callerId` TEXT, `canRecord` INTEGER NOT NULL, `canSms` INTEGER NOT NULL,
                `canTransferInternational` INTEGER NOT NULL, `coaching` INTEGER, `companyId` INTEGER,
                `connectedEndpoint` TEXT, `country` TEXT NOT NULL, `dateFirstLogin` INTEGER, `dateModified` INTEGER, 
                `dialString` TEXT, `dids` TEXT NOT NULL, `directoryPhones` TEXT NOT NULL, `displayCallerId` TEXT, 
                `displayName` TEXT, `displayPrimaryFax` TEXT, `displayPrimaryPhone` TEXT, `displayUberPhone` TEXT, 
                `displayUberconferenceNumber` TEXT, `doNotDisturb` INTEGER NOT NULL, 
                `dutyStatusReason` TEXT, `emails` TEXT NOT NULL, `experiments` TEXT NOT NULL, 
                `externalTransferEnabled` INTEGER NOT NULL, `firstName` TEXT, `groupDetails` TEXT, 
                `hasCallai` INTEGER NOT NULL, `id` TEXT NOT NULL, `imageUrl` TEXT, 
                `internationalCallingDisabled` INTEGER NOT NULL, `isAdmin` INTEGER, `isAvailable` INTEGER, 
                `isBetaTester` INTEGER, `isCallCenterOperator` INTEGER, `isDialpadistan` INTEGER, `isFree` INTEGER, 
                `isGoogleAdmin` INTEGER, `isManaging` INTEGER, `isMicrosoftAdmin` INTEGER, `isOnDuty` INTEGER, 
                `isOnline` INTEGER, `isOperator` INTEGER, `isRegionalAdmin` INTEGER, `isSuperAdmin` INTEGER, 
                `ivrLanguage` TEXT, `jobTitle` TEXT, `key` TEXT NOT NULL, `language` TEXT, `lastName` TEXT, 
                `locale` TEXT, `location` TEXT, `muted` INTEGER NOT NULL, `name` TEXT, `noAnswerAction` TEXT, 
                `officeId` TEXT, `officeKey` TEXT, `onDutyStatus` TEXT, `outboundTransferEnabled` INTEGER NOT NULL, 
                `phones` TEXT NOT NULL, `pin` TEXT, `planState` TEXT, `presence` TEXT NOT NULL, `primaryFax` TEXT, 
                `primaryEmail` TEXT, `primaryPhone` TEXT, `ringSeconds` INTEGER, `ringSettings` INTEGER, 
                `shortKey` TEXT NOT NULL, `shortName` TEXT, `snoozeDuration` REAL, `snoozeEndTime` INTEGER, 
                `state` TEXT, `statusMessage` TEXT, `theme` TEXT NOT NULL, `uberPhone` TEXT NOT NULL, 
                `uberconferenceId` TEXT, `uberconferenceLineType` TEXT, `uberconferenceNumber` TEXT, 
                `uberconferencePin` TEXT, `uberconferenceTosAccepted` INTEGER NOT NULL, `uberconferenceUrl` TEXT, 
                `userId` INTEGER NOT NULL, `userPin` INTEGER, `user_device_alwaysUseVoip` INTEGER, 
                `user_device_appVersion` TEXT, `user_device_autoProvision` TEXT, `user_device_carrierOnly` INTEGER, 
                `user_device_deviceId` TEXT, `user_device_displayName` TEXT, `user_device_domain` TEXT, 
                `user_device_id` TEXT, `user_device_key` TEXT, `user_device_phoneNumber` TEXT, 
                `user_device_ringNotification` INTEGER, `user_device_type` TEXT, `user_device_userId` INTEGER, 
                `user_device_username` TEXT, `user_device_voipOnly` INTEGER, 
                `user_device_device_details_channelMessagesNotification` INTEGER, 
                `user_device_device_details_messagesNotification` INTEGER, 
                `user_device_device_details_missedCallNotification` INTEGER, 
                `user_device_device_details_ringNotification` INTEGER, 
                `user_device_device_details_voicemailNotification` INTEGER, PRIMARY KEY(`key`)
                )
                """.trimIndent().replace("\n", ""),
            indices = listOf(
                "CREATE INDEX `index_User_shortKey` ON `User` (`shortKey`)",
                "CREATE INDEX `index_User_userId` ON `User` (`userId`)"
            )
        )
        // UserDutySetter holds at most one row per userKey with a nullable dutySetter; this step
        // creates it without inserting any rows.
        arrayOf(
            """
                CREATE TABLE IF NOT EXISTS `UserDutySetter` (`userKey` TEXT NOT NULL, `dutySetter` TEXT, PRIMARY KEY (`userKey`))
            """.trimIndent()
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable faxStatus to FeedItem.
 */
val MIGRATION_59_60 = object : Migration(59, 60) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE FeedItem ADD COLUMN `faxStatus` TEXT"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable integer userId to BaseContact; it is not indexed or part of the key.
 */
val MIGRATION_60_61 = object : Migration(60, 61) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE BaseContact ADD COLUMN `userId` INTEGER"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a NOT NULL isAdmin flag to Group, starting at 0 on every existing group.
 */
val MIGRATION_61_62 = object : Migration(61, 62) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `Group` ADD COLUMN `isAdmin` INTEGER NOT NULL DEFAULT 0"
        ).forEach(database::execSQL)
    }
}

/**
 * Creates ContactAssistant and ContactExecutive, each keyed by a column pair. One key can
 * therefore have many assistants or executives, but each pair is stored only once. Both strings
 * are flattened to one line.
 */
val MIGRATION_62_63 = object : Migration(62, 63) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            """
                CREATE TABLE IF NOT EXISTS `ContactAssistant` (
                    `key` TEXT NOT NULL, 
                    `assistantKey` TEXT NOT NULL,
                PRIMARY KEY(`key`, `assistantKey`))
            """.trimIndent().replace("\n", ""),
            """
                CREATE TABLE IF NOT EXISTS `ContactExecutive` (
                    `key` TEXT NOT NULL, 
                    `executiveKey` TEXT NOT NULL,
                PRIMARY KEY(`key`, `executiveKey`))
            """.trimIndent().replace("\n", "")
        ).forEach(database::execSQL)
    }
}

/**
 * Creates ContactWorkingHours with one row per key, where workingHours is required, and adds two
 * nullable timezone columns to BaseContact.
 */
val MIGRATION_63_64 = object : Migration(63, 64) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            """
                CREATE TABLE IF NOT EXISTS `ContactWorkingHours` (
                    `key` TEXT NOT NULL, 
                    `workingHours` TEXT NOT NULL,
                PRIMARY KEY(`key`))
            """.trimIndent().replace("\n", ""),
            "ALTER TABLE BaseContact ADD COLUMN `timezone` TEXT",
            "ALTER TABLE BaseContact ADD COLUMN `timezoneLongFormat` TEXT",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable integer id to FeedItemContact; the primary key stays key, so the id is not
 * unique by schema.
 */
val MIGRATION_64_65 = object : Migration(64, 65) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE FeedItemContact ADD COLUMN `id` INTEGER",
        ).forEach(database::execSQL)
    }
}

/**
 * Creates PagingGroup keyed by an integer id. Every column is NOT NULL, so each insert must supply
 * name, ipAddress and port.
 */
val MIGRATION_65_66 = object : Migration(65, 66) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            """
                CREATE TABLE IF NOT EXISTS `PagingGroup`(
                    `id` INTEGER NOT NULL,
                    `name` TEXT NOT NULL,
                    `ipAddress` TEXT NOT NULL,
                    `port` INTEGER NOT NULL,
                    PRIMARY KEY(`id`)
                )
            """.trimIndent().replace("\n", ""),
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable timezone to User.
 */
val MIGRATION_66_67 = object : Migration(66, 67) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE User ADD COLUMN `timezone` TEXT",
        ).forEach(database::execSQL)
    }
}

/**
 * Creates MemberOfCoachingTeam with teamId as its only column and key, so each team id appears
 * once.
 */
val MIGRATION_67_68 = object : Migration(67, 68) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            """
                CREATE TABLE IF NOT EXISTS `MemberOfCoachingTeam` (`teamId` TEXT NOT NULL, PRIMARY KEY(`teamId`))
            """.trimIndent()
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable integer isPersonalWorkingHoursOn to User.
 */
val MIGRATION_68_69 = object : Migration(68, 69) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE User ADD COLUMN `isPersonalWorkingHoursOn` INTEGER",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable extension to both User and Group.
 */
val MIGRATION_69_70 = object : Migration(69, 70) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `User` ADD COLUMN `extension` TEXT",
            "ALTER TABLE `Group` ADD COLUMN `extension` TEXT"
        ).forEach(database::execSQL)
    }
}

/**
 * Moves the off-duty reasons from OfficeDetails' offDutyReasons text into a new DutyStatusReason
 * table, then passes recreateTable an OfficeDetails definition without that column. The read has
 * to come before the recreate for the same reason as in MIGRATION_25_26. Only the first
 * OfficeDetails row the cursor returns is read, so reasons in any further rows are not copied.
 */
val MIGRATION_70_71 = object : Migration(70, 71) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            """
                CREATE TABLE IF NOT EXISTS `DutyStatusReason` (
                    `name` TEXT NOT NULL, 
                    `type` TEXT, 
                    PRIMARY KEY(`name`)
                )
            """.trimIndent().replace("\n", ""),
        ).forEach(database::execSQL)
        // Copy the off-duty reasons kept as a JSON array in OfficeDetails into their own table
        database.query("SELECT `offDutyReasons` FROM `OfficeDetails`").use { cursor ->
        if (cursor.count > 0) {
            // The count check above guarantees at least one row, so moveToFirst has a row to land
            // on.
            cursor.moveToFirst()
            // getColumnIndexOrThrow throws IllegalArgumentException if the column is absent.
            // offDutyReasons was declared NOT NULL in MIGRATION_25_26, so getString returns text.
            val offDutyReasonsJson =
                cursor.getString(cursor.getColumnIndexOrThrow("offDutyReasons"))
            // The org.json constructor throws JSONException when the text is not a JSON array,
            // which aborts this migration.
            val offDutyReasonsArray = JSONArray(offDutyReasonsJson)
            // An empty array such as '[]' skips the copy entirely, so DutyStatusReason stays
            // empty.
            if (offDutyReasonsArray.length() != 0) {
                val offDutyReasonsList = mutableListOf<String>()
                val offDutyReasonsArrayLength = offDutyReasonsArray.length()
                // getString coerces non-string elements to their text form. For example,
                // ["Lunch","Training",5] gives the list Lunch, Training, 5.
                for (i in 0 until offDutyReasonsArrayLength) {
                    offDutyReasonsList.add(offDutyReasonsArray.getString(i))
                }
                val offDutyReasonsStringList = offDutyReasonsList.toList()
                // setTransactionSuccessful is reached only if every insert returned without
                // throwing, so endTransaction in the finally block commits either all reason rows
                // or none.
                database.beginTransaction()
                try {
                    offDutyReasonsStringList.forEach {
                        // VALUES is positional, so it depends on the declared column order name,
                        // type: each reason fills name and type stays NULL. Because name is the
                        // primary key, each reason string in the array must be distinct; a
                        // repeated one throws and the transaction ends without commit.
                        val sqliteStatement = database.compileStatement("INSERT INTO `DutyStatusReason` VALUES (?, NULL)")
                        sqliteStatement.bindString(1, it)
                        sqliteStatement.execute()
                    }
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        }
        }
        // The new OfficeDetails list keeps id and the three NOT NULL flags and leaves out
        // offDutyReasons; MIGRATION_76_77 later adds two more flags to this table.
        recreateTable(
            database,
            tableName = "OfficeDetails",
            newTableDefinition = """
            (
            `id` TEXT NOT NULL, `blockCallerIdDisabled` INTEGER NOT NULL, 
            `canUserDeletePersonalFeed` INTEGER NOT NULL, `setCallerIdDisabled` INTEGER NOT NULL, PRIMARY KEY(`id`)
            )
            """.trimIndent(),
        )
    }
}

/**
 * Adds two nullable integer flags to Group.
 */
val MIGRATION_71_72 = object : Migration(71, 72) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `Group` ADD COLUMN `adminAllowedToEavesdrop` INTEGER",
            "ALTER TABLE `Group` ADD COLUMN `allowQueuing` INTEGER"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable forwardContactKey to User.
 */
val MIGRATION_72_73 = object : Migration(72, 73) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE User ADD COLUMN `forwardContactKey` TEXT",
        ).forEach(database::execSQL)
    }
}

/**
 * Creates ShadowMapping keyed by the pair externalEndpoint and targetKey, plus four single-column
 * indexes. country is declared COLLATE NOCASE, so its comparisons fold ASCII case only, and its
 * index uses that collation too. For example, 'us' and 'US' compare equal. The trailing semicolon
 * is accepted by execSQL.
 */
val MIGRATION_73_74 = object : Migration(73, 74) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "CREATE TABLE IF NOT EXISTS `ShadowMapping` (`country` TEXT COLLATE NOCASE, `date` INTEGER NOT NULL, " +
                    "`externalEndpoint` TEXT NOT NULL, `shadowDid` TEXT NOT NULL, `targetKey` TEXT NOT NULL, " +
                    " PRIMARY KEY(`externalEndpoint`, `targetKey`));",
            "CREATE INDEX IF NOT EXISTS index_ShadowMapping_date ON ShadowMapping(date)",
            "CREATE INDEX IF NOT EXISTS index_ShadowMapping_shadowDid ON ShadowMapping(shadowDid)",
            "CREATE INDEX IF NOT EXISTS index_ShadowMapping_externalEndpoint ON ShadowMapping(externalEndpoint)",
            "CREATE INDEX IF NOT EXISTS index_ShadowMapping_country ON ShadowMapping(country)"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable integer isTrainee to Group.
 */
val MIGRATION_74_75 = object : Migration(74, 75) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `Group` ADD COLUMN `isTrainee` INTEGER",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a NOT NULL messagingDisabled flag to Company, starting at 0.
 */
val MIGRATION_75_76 = object : Migration(75, 76) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `Company` ADD COLUMN `messagingDisabled` INTEGER NOT NULL DEFAULT 0"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable canEdit to Group and two NOT NULL flags, defaulting to 0, to the OfficeDetails
 * table passed to recreateTable in MIGRATION_70_71.
 */
val MIGRATION_76_77 = object : Migration(76, 77) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `Group` ADD COLUMN `canEdit` INTEGER",
            "ALTER TABLE `OfficeDetails` ADD COLUMN `allowCcAdminUpdateAgentStatus` INTEGER NOT NULL DEFAULT 0",
            "ALTER TABLE `OfficeDetails` ADD COLUMN `allowCcSupervisorUpdateAgentStatus` INTEGER NOT NULL DEFAULT 0"
        ).forEach(database::execSQL)
    }
}

/**
 * Creates RemoteUpdate keyed by the pair key and type, so each key holds at most one row per
 * update type; all four columns are required.
 */
val MIGRATION_77_78 = object : Migration(77, 78) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "CREATE TABLE IF NOT EXISTS `RemoteUpdate` (`key` TEXT NOT NULL, `type` TEXT NOT NULL, " +
                    "`updateTimestamp` INTEGER NOT NULL, `updateData` TEXT NOT NULL, " +
                    " PRIMARY KEY(`key`, `type`));"
        ).forEach(database::execSQL)
    }
}

/**
 * FeedItemTranslation is keyed by feedKey alone, so a feed item keeps one translation whatever its
 * target language. ContactTranslationSettings is keyed by the pair contactKey and targetKey and
 * gets an index on each column for lookups by either one. The strings are joined with + into
 * single statements.
 */
val MIGRATION_78_79 = object : Migration(78, 79) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "CREATE TABLE IF NOT EXISTS `FeedItemTranslation` (`feedKey` TEXT NOT NULL, " +
                    "`date` INTEGER NOT NULL, `sourceLanguage` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, " +
                    "`text` TEXT, " +
                    " PRIMARY KEY(`feedKey`));",
            "CREATE TABLE IF NOT EXISTS `ContactTranslationSettings` (`contactKey` TEXT NOT NULL, " +
                    "`contactLanguage` TEXT, `incomingTranslation` INTEGER NOT NULL, `outgoingTranslation` " +
                    "INTEGER NOT NULL, `targetKey` TEXT NOT NULL, " +
                    " PRIMARY KEY(`contactKey`, `targetKey`));",
            "CREATE INDEX IF NOT EXISTS index_ContactTranslationSettings_contactKey " +
                    "ON ContactTranslationSettings(contactKey)",
            "CREATE INDEX IF NOT EXISTS index_ContactTranslationSettings_targetKey " +
                    "ON ContactTranslationSettings(targetKey)"
        ).forEach(database::execSQL)
    }
}

/**
 * Adds localUpdateTimestamp to BaseContact and stamps every existing contact with it. ADD COLUMN
 * first fills old rows with the default -1, then the UPDATE, which has no WHERE clause, overwrites
 * them all. Rows inserted later without a value still get -1.
 */
val MIGRATION_79_80 = object : Migration(79, 80) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The clock is read once, before the statements are built, so every existing row receives
        // the same value in milliseconds since the Unix epoch. For example, if millis() returns N,
        // each contact's localUpdateTimestamp becomes N.
        val currentTimeMillis = Clock.systemUTC().millis()
        arrayOf(
            """
                ALTER TABLE BaseContact 
                ADD COLUMN `localUpdateTimestamp` INTEGER NOT NULL DEFAULT (-1)
            """.trimIndent().replace("\n", ""),
            """
                    UPDATE BaseContact 
                    SET `localUpdateTimestamp` = $currentTimeMillis
                """.trimIndent().replace("\n", "")
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a NOT NULL unread count to the keyword-quoted `group` table, starting at 0.
 */
val MIGRATION_80_81 = object : Migration(80, 81) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE `group` ADD COLUMN `unread` INTEGER NOT NULL DEFAULT 0",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds a nullable integer vmDisabled to BaseContact.
 */
val MIGRATION_81_82 = object : Migration(81, 82) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE BaseContact ADD COLUMN `vmDisabled` INTEGER",
        ).forEach(database::execSQL)
    }
}

/**
 * Adds four nullable fax detail columns to FeedItem, NULL on existing items.
 */
val MIGRATION_82_83 = object : Migration(82, 83) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "ALTER TABLE FeedItem ADD COLUMN `faxError` TEXT",
            "ALTER TABLE FeedItem ADD COLUMN `faxNumPages` INTEGER",
            "ALTER TABLE FeedItem ADD COLUMN `faxResultCode` INTEGER",
            "ALTER TABLE FeedItem ADD COLUMN `faxTransferredPages` INTEGER",
        ).forEach(database::execSQL)
    }
}

/**
 * Creates RecentSearchTerm with term as its only column and key, so each term is stored once and
 * inserting an existing term collides with the primary key.
 */
val MIGRATION_83_84 = object : Migration(83, 84) {
    override fun migrate(database: SupportSQLiteDatabase) {
        arrayOf(
            "CREATE TABLE IF NOT EXISTS `RecentSearchTerm` (`term` TEXT NOT NULL, PRIMARY KEY (`term`))",
        ).forEach(database::execSQL)
    }
}
