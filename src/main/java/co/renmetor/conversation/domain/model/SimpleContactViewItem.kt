/*
 * Sealed contact list items, and each subtype returns its contactKey as key.
 */
package co.renmetor.conversation.domain.model

/** Represents a contact from the company member list. */
sealed class SimpleContactViewItem {
    /**
     * Nullable here, but each shown subtype narrows it to a non-null String.
     */
    abstract val key: String?

    data class UserContactViewItem(
        val companyId: Long,
        val contactKey: String,
        val displayName: String,
        val imageUrl: String,
        val isMember: Boolean,
        var isSelected: Boolean,
        val shouldShowAction: Boolean = false
    ) : SimpleContactViewItem() {
        override val key: String
            get() = contactKey
    }

    /**
     * Its var flag isBeingRemoved, like isSelected above, takes part in data-class equality and
     * hashCode.
     */
    data class MemberViewItem(
        val contactKey: String,
        val displayName: String,
        val id: String,
        val imageUrl: String,
        var isBeingRemoved: Boolean,
        val shouldShowAction: Boolean,
        val targetKey: String
    ) : SimpleContactViewItem() {
        override val key: String
            get() = contactKey
    }
}
