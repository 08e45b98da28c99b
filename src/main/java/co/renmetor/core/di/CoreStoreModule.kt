/*
 * Provides the app's two Room databases and hands out their DAOs for injection. The persistent
 * database lives in a file named core.db, and the active-call database lives only in memory; each
 * is built once per AppScope component. DAO providers are unscoped, so each request reads the
 * property again from the shared database instance. The nested binder maps TransactionRunner to
 * DbTransactionRunner.
 */
package co.renmetor.core.di

import android.app.Application
import androidx.room.Room
import co.renmetor.core.data.DbTransactionRunner
import co.renmetor.core.data.TransactionRunner
import co.renmetor.core.data.store.ActiveCallDatabase
import co.renmetor.core.data.store.DialpadDatabase
import co.renmetor.core.data.store.dao.ActiveCallDao
import co.renmetor.core.data.store.dao.ChannelDao
import co.renmetor.core.data.store.dao.ContactDao
import co.renmetor.core.data.store.dao.DraftMessageDao
import co.renmetor.core.data.store.dao.FeedItemDao
import co.renmetor.core.data.store.dao.GroupDao
import co.renmetor.core.data.store.dao.LocalReactionDao
import co.renmetor.core.data.store.dao.RecordingDao
import co.renmetor.core.data.store.dao.UserDao
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [CoreStoreBinder::class])
class CoreStoreModule {
    /**
     * Applies the declared migrations first; if no migration path covers a schema upgrade, Room
     * drops and recreates the tables, losing stored data instead of failing.
     */
    @Provides
    @AppScope
    fun providesDialpadDatabase(application: Application): DialpadDatabase =
        Room.databaseBuilder(
            application,
            DialpadDatabase::class.java,
            "core.db"
        )
            .addMigrations(*DialpadDatabase.migrations)
            .fallbackToDestructiveMigration()
            .build()

    /**
     * In-memory database: its contents vanish when the process ends, so active-call rows never
     * survive a restart.
     */
    @Provides
    @AppScope
    fun providesActiveCallDatabase(application: Application): ActiveCallDatabase =
        Room.inMemoryDatabaseBuilder(application, ActiveCallDatabase::class.java).build()

    /**
     * Only this DAO comes from the in-memory database; every DAO below reads from the persistent
     * core.db database.
     */
    @Provides
    fun providesActiveCallDao(database: ActiveCallDatabase): ActiveCallDao = database.activeCallDao

    @Provides
    fun providesChannelDao(database: DialpadDatabase): ChannelDao = database.channelDao

    @Provides
    fun providesContactDao(database: DialpadDatabase): ContactDao = database.contactDao

    @Provides
    fun providesFeedItemDao(database: DialpadDatabase): FeedItemDao = database.feedItemDao

    @Provides
    fun providesRecordingDao(database: DialpadDatabase): RecordingDao = database.recordingDao

    @Provides
    fun providesUserDao(database: DialpadDatabase): UserDao = database.userDao

    @Provides
    fun providesGroupDao(database: DialpadDatabase): GroupDao = database.groupDao

    @Provides
    fun providesDraftMessageDao(database: DialpadDatabase): DraftMessageDao = database.draftMessageDao

    @Provides
    fun providesLocalReactionDao(database: DialpadDatabase): LocalReactionDao = database.localReactionDao

    @Module
    interface CoreStoreBinder {
        @Binds
        fun bindsTransactionRunner(transactionRunner: DbTransactionRunner): TransactionRunner
    }
}
