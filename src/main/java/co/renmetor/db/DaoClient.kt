package co.renmetor.db

import androidx.room.RoomDatabase
import co.renmetor.db.dao.ActiveCallFeedItemDao
import co.renmetor.db.dao.CoachingDao
import co.renmetor.db.dao.ContactDao
import co.renmetor.db.dao.ContactNameViewDao
import co.renmetor.db.dao.ContactQueryDao
import co.renmetor.db.dao.ContactTagDao
import co.renmetor.db.dao.ConvFeedItemDao
import co.renmetor.db.dao.EventFeedItemDao
import co.renmetor.db.dao.FeedItemDao
import co.renmetor.db.dao.GroupDao
import co.renmetor.db.dao.GroupOperatorViewDao
import co.renmetor.db.dao.HelpdeskDao
import co.renmetor.db.dao.HomeContactDao
import co.renmetor.db.dao.InteractionDao
import co.renmetor.db.dao.PhoneNumberDao
import co.renmetor.db.dao.ProfileContactDao
import co.renmetor.db.dao.ProfileEventDao
import co.renmetor.db.dao.ProfileGdocDao
import co.renmetor.db.dao.ProfileGmailDao
import co.renmetor.db.dao.SalesforceDao
import co.renmetor.db.dao.ShadowMappingDao
import co.renmetor.db.dao.SimpleContactDao
import co.renmetor.db.dao.TraineeDao
import co.renmetor.db.dao.UserDao
import co.renmetor.db.dao.UserDeviceDao
import javax.inject.Provider

/**
 * The legacy Room database of the co.renmetor layer (its migrations are in MigrationKt.kt, up to
 * version 52): it hands out the legacy DAOs, which DatabaseModule provides one by one.
 */
abstract class DaoClient : RoomDatabase() {
    abstract fun activeCallFeedItemDao(): ActiveCallFeedItemDao
    abstract fun coachingDao(): CoachingDao
    abstract fun contactDao(): ContactDao
    abstract fun contactNameViewDao(): ContactNameViewDao
    abstract fun contactQueryDao(): ContactQueryDao
    abstract fun contactTagDao(): ContactTagDao
    abstract fun convFeedItemDao(): ConvFeedItemDao
    abstract fun eventFeedItemDao(): EventFeedItemDao
    abstract fun feedItemDao(): FeedItemDao
    abstract fun groupDao(): GroupDao
    abstract fun groupOperatorViewDao(): GroupOperatorViewDao
    abstract fun helpdeskDao(): HelpdeskDao
    abstract fun homeContactDao(): HomeContactDao
    abstract fun interactionDao(): InteractionDao
    abstract fun phoneNumberDao(): PhoneNumberDao
    abstract fun profileContactDao(): ProfileContactDao
    abstract fun profileEventDao(): ProfileEventDao
    abstract fun profileGdocDao(): ProfileGdocDao
    abstract fun profileGmailDao(): ProfileGmailDao
    abstract fun salesforceDao(): SalesforceDao
    abstract fun shadowMappingDao(): ShadowMappingDao
    abstract fun simpleContactDao(): SimpleContactDao
    abstract fun traineeDao(): TraineeDao
    abstract fun userDao(): UserDao
    abstract fun userDeviceDao(): UserDeviceDao

    /** The same DAO as [userDao] (callers read it under both names). */
    fun getUserDao(): UserDao = userDao()

    fun getCoreDao(): co.renmetor.db.dao.CoreDao = co.renmetor.db.dao.CoreDao()

    /** The same DAO as [userDao]. */
    val user: UserDao
        get() = userDao()

    /** The same DAO as [groupDao]. */
    val group: GroupDao
        get() = groupDao()

    companion object {
        /** The database the DI root builds (set when it builds its provider, opened on first use). */
        @JvmStatic
        @Volatile
        var provider: Provider<DaoClient>? = null

        /** The legacy store for the static readers that take no DAO (Contact.get, the feed page writers). */
        @JvmStatic
        fun get(): DaoClient = checkNotNull(provider) { "The legacy store is not built yet" }.get()
    }
}
