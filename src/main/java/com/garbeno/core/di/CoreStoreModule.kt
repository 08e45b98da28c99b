/*
 * Builds the app's Room databases and hands out their DAOs. There are two databases:
 * DialpadDatabase, stored in a file named core.db that outlives the process, and
 * ActiveCallDatabase, held only in memory. Each DAO provider takes an already built database and
 * returns one of its getters. Callers must therefore build a database first and pass that same
 * instance to every provider so the DAOs see the same data. ActiveCallDao is the only DAO taken
 * from ActiveCallDatabase; every other one comes from DialpadDatabase.
 */
package com.garbeno.core.di

import android.app.Application
import androidx.room.Room
import com.garbeno.core.data.store.ActiveCallDatabase
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.DialpadDatabase
import com.garbeno.core.data.store.dao.ActiveCallDao
import com.garbeno.core.data.store.dao.ChannelDao
import com.garbeno.core.data.store.dao.ChecksumDao
import com.garbeno.core.data.store.dao.CompanyDao
import com.garbeno.core.data.store.dao.ContactAssistantDao
import com.garbeno.core.data.store.dao.ContactExecutiveDao
import com.garbeno.core.data.store.dao.ContactTranslationSettingsDao
import com.garbeno.core.data.store.dao.DraftMessageDao
import com.garbeno.core.data.store.dao.DutyStatusReasonDao
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.core.data.store.dao.FeedItemTranslationDao
import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.data.store.dao.HomeScreenSectionDao
import com.garbeno.core.data.store.dao.LicenseDao
import com.garbeno.core.data.store.dao.LocalReactionDao
import com.garbeno.core.data.store.dao.OfficeDetailsDao
import com.garbeno.core.data.store.dao.PagingGroupDao
import com.garbeno.core.data.store.dao.RawDao
import com.garbeno.core.data.store.dao.RecordingDao
import com.garbeno.core.data.store.dao.RemoteUpdateDao
import com.garbeno.core.data.store.dao.RoomContactDao
import com.garbeno.core.data.store.dao.RoomRecentSearchTermsDao
import com.garbeno.core.data.store.dao.ShadowMappingDao
import com.garbeno.core.data.store.dao.ThreadMemberDao
import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.core.data.store.dao.UserFlagDao
import com.squareup.moshi.Moshi

class CoreStoreModule {
    /**
     * The getter returns the Room-generated implementation for this database instance, so DAOs
     * from different database instances do not share state held by the database object.
     */
    fun provideUserDao(database: DialpadDatabase): UserDao =
        database.getUserDao()

    fun provideUserFlagDao(database: DialpadDatabase): UserFlagDao =
        database.getUserFlagDao()

    fun provideLicenseDao(database: DialpadDatabase): LicenseDao =
        database.getLicenseDao()

    fun provideRemoteUpdateDao(database: DialpadDatabase): RemoteUpdateDao =
        database.getRemoteUpdateDao()

    fun provideShadowMappingDao(database: DialpadDatabase): ShadowMappingDao =
        database.getShadowMappingDao()

    /**
     * This needs the in-memory ActiveCallDatabase, not DialpadDatabase. Active call rows are never
     * written to core.db.
     */
    fun provideActiveCallDao(database: ActiveCallDatabase): ActiveCallDao =
        database.getActiveCallDao()

    /**
     * An in-memory database has no file, so its rows vanish when the process ends. Each call here
     * creates a new, empty database whose rows no other instance can see.
     */
    fun provideActiveCallDatabase(application: Application): ActiveCallDatabase =
        Room.inMemoryDatabaseBuilder(application, ActiveCallDatabase::class.java)
            .build()

    fun provideChannelDao(database: DialpadDatabase): ChannelDao =
        database.getChannelDao()

    fun provideChecksumDao(database: DialpadDatabase): ChecksumDao =
        database.getChecksumDao()

    fun provideCompanyDao(database: DialpadDatabase): CompanyDao =
        database.getCompanyDao()

    fun provideContactAssistantDao(database: DialpadDatabase): ContactAssistantDao =
        database.getContactAssistantDao()

    fun provideRoomContactDao(database: DialpadDatabase): RoomContactDao =
        database.getRoomContactDao()

    fun provideContactExecutiveDao(database: DialpadDatabase): ContactExecutiveDao =
        database.getContactExecutiveDao()

    fun provideContactTranslationSettingsDao(database: DialpadDatabase): ContactTranslationSettingsDao =
        database.getContactTranslationSettingsDao()

    /**
     * addTypeConverter hands Room a ready-made CollectionConverter built with moshi, instead of
     * letting Room create the converter itself. Room opens the file on first use, not in build. On
     * open it runs the listed migrations, and fallbackToDestructiveMigration applies only when no
     * migration path exists from the installed version. In that case every table is dropped and
     * recreated, so a schema version change without a matching migration erases core.db rather
     * than throwing.
     */
    fun provideDialpadDatabase(application: Application, moshi: Moshi): DialpadDatabase =
        Room.databaseBuilder(application, DialpadDatabase::class.java, "core.db")
            .addTypeConverter(CollectionConverter(moshi))
            .addMigrations(*DialpadDatabase.migrations)
            .fallbackToDestructiveMigration()
            .build()

    fun provideDraftMessageDao(database: DialpadDatabase): DraftMessageDao =
        database.getDraftMessageDao()

    fun provideDutyStatusReasonDao(database: DialpadDatabase): DutyStatusReasonDao =
        database.getDutyStatusReasonDao()

    fun provideFeedItemDao(database: DialpadDatabase): FeedItemDao =
        database.getFeedItemDao()

    fun provideFeedItemTranslationDao(database: DialpadDatabase): FeedItemTranslationDao =
        database.getFeedItemTranslationDao()

    fun provideGroupDao(database: DialpadDatabase): GroupDao =
        database.getGroupDao()

    fun provideHomeScreenSectionDao(database: DialpadDatabase): HomeScreenSectionDao =
        database.getHomeScreenSectionDao()

    fun provideLocalReactionDao(database: DialpadDatabase): LocalReactionDao =
        database.getLocalReactionDao()

    fun provideOfficeDetailsDao(database: DialpadDatabase): OfficeDetailsDao =
        database.getOfficeDetailsDao()

    fun providePagingGroupDao(database: DialpadDatabase): PagingGroupDao =
        database.getPagingGroupDao()

    fun provideRawDao(database: DialpadDatabase): RawDao =
        database.getRawDao()

    fun provideRoomRecentSearchTermsDao(database: DialpadDatabase): RoomRecentSearchTermsDao =
        database.getRoomRecentSearchTermsDao()

    fun provideRecordingDao(database: DialpadDatabase): RecordingDao =
        database.getRecordingDao()

    fun provideThreadMemberDao(database: DialpadDatabase): ThreadMemberDao =
        database.getThreadMemberDao()
}
