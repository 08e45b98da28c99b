package co.renmetor.db.entity

import co.renmetor.conversation.notifications.MessageNotificationGroup
import co.renmetor.conversation.notifications.MessageNotificationUser
import co.renmetor.db.dao.UserDao
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.core.domain.model.GroupType
import com.squareup.moshi.Json

/**
 * The legacy current user of the co.renmetor layer: a [Contact] whose key is the user's key,
 * held as one instance for the signed-in user.
 */
open class User : Contact() {
    /** The user's office. */
    var office: Group? = null

    /** The groups (departments, call centers, ...) the user is an operator of. */
    var operatorGroups: MutableList<Group>? = null

    /** This device as the server registered it; its id stays null until the device is registered. */
    var userDevice: UserDevice = UserDevice()

    /** The user's country (its region code): the region its numbers are read in (StartupUser.getUsersDefaultRegion). */
    var country: String? = null

    /** The remote service the user's account is linked to ("google", "microsoft", ...). */
    @Json(name = "remote_service") var remoteService: String? = null

    /** The service the user's contacts are synced from; none while they are not synced. */
    @Json(name = "contact_service") var contactService: String? = null

    /** The endpoint (device) the user's call is connected on, as the user payloads carry it; not a stored column. */
    @Json(name = "connected_endpoint") var connectedEndpoint: String? = null

    /** Whether the search prompts the user to sync its contacts: its account has a remote service whose contacts are not synced yet. */
    fun shouldSyncContacts(): Boolean = contactService.isNullOrEmpty() && !remoteService.isNullOrEmpty()

    companion object {
        @Volatile
        private var current: User? = null

        /** The signed-in user; an empty user (empty key) while none is set. */
        @get:JvmName("instance")
        val instance: User
            get() = current ?: User()

        @JvmStatic
        fun getInstance(): User = instance

        @JvmStatic
        fun setInstance(user: User?) {
            current = user
        }

        /**
         * Clears the signed-in user after a forced logout: the stored user row is deleted, the
         * analytics forget the user and [instance] is empty again.
         */
        @JvmStatic
        suspend fun reset(analytics: DefaultAppAnalytics, userDao: UserDao) {
            userDao.deleteAll()
            analytics.trackUser(null)
            setInstance(null)
        }
    }
}

/** The user as the message notifications see it: one channel group per group the user operates in. */
fun User.asCoreMessageNotificationUser(): MessageNotificationUser = MessageNotificationUser(
    displayName = displayName,
    groups = operatorGroups.orEmpty().map { group ->
        MessageNotificationGroup(group.displayName ?: group.name.orEmpty(), group.id, GroupType.fromString(group.type))
    },
    key = key,
)
