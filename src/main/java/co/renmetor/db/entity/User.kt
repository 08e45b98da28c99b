package co.renmetor.db.entity

import co.renmetor.conversation.notifications.MessageNotificationGroup
import co.renmetor.conversation.notifications.MessageNotificationUser
import com.garbeno.core.domain.model.GroupType

/**
 * The legacy current user of the co.renmetor layer: a [Contact] whose key is the user's key,
 * held as one instance for the signed-in user. Written from its callers; no file of the tree
 * declares it.
 */
open class User : Contact() {
    /** The user's office. */
    var office: Group? = null

    /** The groups (departments, call centers, ...) the user is an operator of. */
    var operatorGroups: ArrayList<Group>? = null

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
