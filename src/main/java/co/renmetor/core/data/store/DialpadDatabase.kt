/*
 * Declares the Room database at schema version 13: each listed entity class becomes a table, and
 * two converter classes translate field types Room cannot store directly. Room's generated
 * subclass implements each abstract DAO property. The companion holds the twelve migration steps
 * for the code that builds the database to register, so an installed copy at any version from 1 to
 * 12 is upgraded step by step instead of being rebuilt.
 */
package co.renmetor.core.data.store

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import co.renmetor.core.data.store.dao.ChannelDao
import co.renmetor.core.data.store.dao.ContactDao
import co.renmetor.core.data.store.dao.DraftMessageDao
import co.renmetor.core.data.store.dao.FeedItemDao
import co.renmetor.core.data.store.dao.GroupDao
import co.renmetor.core.data.store.dao.LocalReactionDao
import co.renmetor.core.data.store.dao.RecordingDao
import co.renmetor.core.data.store.dao.UserDao
import co.renmetor.core.data.store.model.BaseContact
import co.renmetor.core.data.store.model.CallsRequestAuthInfoConverter
import co.renmetor.core.data.store.model.Channel
import co.renmetor.core.data.store.model.ChannelMembership
import co.renmetor.core.data.store.model.Company
import co.renmetor.core.data.store.model.ContactAffinity
import co.renmetor.core.data.store.model.DateTimeConverter
import co.renmetor.core.data.store.model.DraftMessage
import co.renmetor.core.data.store.model.FeedItem
import co.renmetor.core.data.store.model.ForwardGroup
import co.renmetor.core.data.store.model.ForwardGroupEntityRef
import co.renmetor.core.data.store.model.Group
import co.renmetor.core.data.store.model.GroupMembership
import co.renmetor.core.data.store.model.Intercom
import co.renmetor.core.data.store.model.LocalReaction
import co.renmetor.core.data.store.model.MIGRATION_10_11
import co.renmetor.core.data.store.model.MIGRATION_11_12
import co.renmetor.core.data.store.model.MIGRATION_12_13
import co.renmetor.core.data.store.model.MIGRATION_1_2
import co.renmetor.core.data.store.model.MIGRATION_2_3
import co.renmetor.core.data.store.model.MIGRATION_3_4
import co.renmetor.core.data.store.model.MIGRATION_4_5
import co.renmetor.core.data.store.model.MIGRATION_5_6
import co.renmetor.core.data.store.model.MIGRATION_6_7
import co.renmetor.core.data.store.model.MIGRATION_7_8
import co.renmetor.core.data.store.model.MIGRATION_8_9
import co.renmetor.core.data.store.model.MIGRATION_9_10
import co.renmetor.core.data.store.model.PhoneNumber
import co.renmetor.core.data.store.model.Reaction
import co.renmetor.core.data.store.model.Recording

/**
 * Each listed class must be a Room entity. Adding, removing or changing one changes the schema, so
 * the version must be raised and a matching migration added to the companion array, or opening an
 * existing install fails.
 */
@Database(
    entities = [
        ForwardGroup::class,
        ForwardGroupEntityRef::class,
        Group::class,
        GroupMembership::class,
        BaseContact::class,
        ContactAffinity::class,
        PhoneNumber::class,
        Recording::class,
        DraftMessage::class,
        FeedItem::class,
        Reaction::class,
        LocalReaction::class,
        Intercom::class,
        Channel::class,
        ChannelMembership::class,
        Company::class,
    ],
    version = 13,
)
/**
 * Converters registered here apply to every entity and DAO in this database, so any entity field
 * of a type they handle is stored through them.
 */
@TypeConverters(DateTimeConverter::class, CallsRequestAuthInfoConverter::class)
abstract class DialpadDatabase : RoomDatabase() {
    /**
     * Room generates each DAO implementation, and callers get it from the built database instance
     * instead of constructing it.
     */
    abstract val userDao: UserDao
    abstract val contactDao: ContactDao
    abstract val channelDao: ChannelDao
    abstract val feedItemDao: FeedItemDao
    abstract val draftMessageDao: DraftMessageDao
    abstract val groupDao: GroupDao
    abstract val localReactionDao: LocalReactionDao
    abstract val recordingDao: RecordingDao

    companion object {
        /**
         * The steps form an ordered chain from version 1 to 13, each starting where the previous
         * one ends. Room walks a version 10 install, for example, through 10 to 11, 11 to 12 and
         * 12 to 13.
         */
        private val migrations =
            arrayOf<Migration>(
                MIGRATION_1_2,
                MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7,
                MIGRATION_7_8,
                MIGRATION_8_9,
                MIGRATION_9_10,
                MIGRATION_10_11,
                MIGRATION_11_12,
                MIGRATION_12_13,
            )

        /**
         * Returns the shared array itself, not a copy. If the chain lacks a step for an installed
         * version, Room cannot open that database unless a fallback is configured on the builder.
         */
        fun getMigrations(): Array<Migration> = migrations
    }
}
