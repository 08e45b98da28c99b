/*
 * Describes a request to cancel a failed-fax notification for one contact and target pair; its id
 * is built from both keys, and equality compares both keys.
 */
package co.renmetor.conversation.notifications

import co.renmetor.notifications.models.NotificationAction

class CancelFailedFaxNotificationAction(
    private val contactKey: String,
    private val targetKey: String,
) : NotificationAction.CancelNotificationAction() {
    /**
     * Computed once at construction, and Int addition wraps on overflow; swapping the two keys
     * gives the same id.
     */
    private val hash: Int = contactKey.hashCode() + 1028 + targetKey.hashCode()

    override val id: Int
        get() = hash

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CancelFailedFaxNotificationAction) {
            return false
        }
        if (contactKey != other.contactKey) {
            return false
        }
        if (targetKey != other.targetKey) {
            return false
        }
        return true
    }

    /**
     * Separate from id, it mixes the same two keys that equals compares, so equal actions hash
     * equally.
     */
    override fun hashCode(): Int {
        return contactKey.hashCode() * 31 + targetKey.hashCode()
    }

    override fun toString(): String {
        return "CancelFailedFaxNotificationAction(contactKey=$contactKey, targetKey=$targetKey)"
    }
}
