/*
 * Defines Room schema migrations, each moving the SQLite database up exactly one version with raw
 * SQL. When they are registered with the database builder, Room chains them from the installed
 * version to the current one, so a database at version 1 runs all twelve in ascending order. After
 * they run, Room checks the tables against its entities, so each statement must produce matching
 * column types, nullability and keys.
 */
package co.renmetor.core.data.store.model

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * SQLite can add a NOT NULL column only when a default is given, so existing Channel rows get
 * memberCount 0 and a null description.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Channel ADD COLUMN `memberCount` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Channel ADD COLUMN `description` TEXT")
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite table names are case-insensitive, so feeditem here is the same table that later
        // migrations call FeedItem.
        database.execSQL("ALTER TABLE feeditem ADD COLUMN `reactions` TEXT")
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Channel ADD COLUMN `isMuted` INTEGER NOT NULL DEFAULT 0")
        // IF NOT EXISTS lets this statement succeed even if LocalReaction already exists, and
        // reactionCode is the key, so each code has one row.
        database.execSQL("CREATE TABLE IF NOT EXISTS `LocalReaction` (`count` INTEGER NOT NULL, `lastUsed` INTEGER NOT NULL, `reactionCode` TEXT NOT NULL, PRIMARY KEY (`reactionCode`))")
    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Changes data only: every Channel whose notify value is NEVER becomes MENTION, so no row
        // keeps NEVER after version 5.
        database.execSQL("UPDATE Channel SET notify = 'MENTION' WHERE notify = 'NEVER'")
    }
}

val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `FeedItemContact` (`displayName` TEXT, `key` TEXT NOT NULL, PRIMARY KEY (`key`))")
        // The composite key allows one draft per pair of contactKey and targetKey.
        database.execSQL("CREATE TABLE IF NOT EXISTS `DraftMessage` (`text` TEXT NOT NULL, `contactKey` TEXT NOT NULL, `targetKey` TEXT NOT NULL, PRIMARY KEY (`contactKey`, `targetKey`))")
    }
}

val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Deletes BaseContact rows whose id is an empty string and leaves the schema unchanged.
        database.execSQL("DELETE FROM BaseContact WHERE id = ''")
    }
}

val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Channel ADD COLUMN `dateAdded` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE FeedItem ADD COLUMN `newValue` TEXT")
        database.execSQL("ALTER TABLE FeedItem ADD COLUMN `oldValue` TEXT")
        database.execSQL("ALTER TABLE FeedItem ADD COLUMN `ownerDisplayName` TEXT")
        database.execSQL("ALTER TABLE FeedItem ADD COLUMN `systemAction` TEXT")
    }
}

val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // group is an SQL keyword, so the table name must stay backquoted, and existing groups get
        // isUserOperatorOfGroup 1, not 0.
        database.execSQL("ALTER TABLE `group` ADD COLUMN `isUserOperatorOfGroup` INTEGER NOT NULL DEFAULT 1")
    }
}

val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `group` ADD COLUMN `mayPark` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `group` ADD COLUMN `principalKey` TEXT")
    }
}

val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Only hasSummary and isActive below are NOT NULL and need defaults, so the other added
        // columns read as null in existing rows.
        database.execSQL("ALTER TABLE FeedItem ADD COLUMN `category` TEXT")
        database.execSQL("ALTER TABLE FeedItem ADD COLUMN `duration` INTEGER")
        database.execSQL("ALTER TABLE FeedItem ADD COLUMN `entryPointCallId` INTEGER")
        database.execSQL("ALTER TABLE FeedItem ADD COLUMN `entryPointTargetKey` TEXT")
        database.execSQL("ALTER TABLE FeedItem ADD COLUMN `hasSummary` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE FeedItemContact ADD COLUMN `imageUrl` TEXT")
        database.execSQL("ALTER TABLE Channel ADD COLUMN `isActive` INTEGER NOT NULL DEFAULT 1")
    }
}

val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `group` ADD COLUMN `blockCallerIdDisabled` INTEGER")
        database.execSQL("ALTER TABLE `group` ADD COLUMN `setCallerIdDisabled` INTEGER")
        database.execSQL("ALTER TABLE PhoneNumber ADD COLUMN `messages_notification` INTEGER NOT NULL DEFAULT 0")
        // All four added columns are nullable or defaulted, so rows from before version 12 hold
        // null or 0 in them.
        database.execSQL("ALTER TABLE User ADD COLUMN `user_device_device_details_channelMessagesNotification` INTEGER")
    }
}

val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE FeedItem ADD COLUMN `recordingId` TEXT")
        database.execSQL("CREATE TABLE IF NOT EXISTS `Recording` (`recordingId` TEXT NOT NULL, `recordingDate` INTEGER, `recordingDuration` INTEGER, `recordingUrl` TEXT, `transcriptionText` TEXT, PRIMARY KEY (`recordingId`))")
    }
}
