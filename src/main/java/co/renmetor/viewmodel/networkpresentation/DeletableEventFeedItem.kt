/*
 * Wraps an event feed item with two display flags. Ordering, item identity, diffing, id and view
 * type are all delegated to the wrapped item, while equality and hashing also cover the flags.
 */
package co.renmetor.viewmodel.networkpresentation

import co.renmetor.db.view.EventFeedItem
import co.renmetor.interfaces.AdapterObject
import co.renmetor.interfaces.ComparableAdapterObject

class DeletableEventFeedItem(
    val item: EventFeedItem,
    val canDelete: Boolean,
    val hasRecapAccess: Boolean
) : ComparableAdapterObject {
    /**
     * The other object is passed to the wrapped item unchanged, so the flags never affect sort
     * order or whether two rows count as the same item.
     */
    override fun compareTo(other: ComparableAdapterObject) = item.compareTo(other)
    override fun areItemsTheSame(other: AdapterObject) = item.areItemsTheSame(other)

    override fun areContentsTheSame(other: AdapterObject) = item.areContentsTheSame(other)

    override fun getChangePayload(other: AdapterObject): Any? = item.getChangePayload(other)

    override fun getId(): String = item.id

    override fun getViewType(): Int = item.viewType

    /**
     * Unlike areContentsTheSame, equality also compares canDelete and hasRecapAccess, so two
     * wrappers of the same item are unequal if either flag differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeletableEventFeedItem) return false

        if (item != other.item) return false
        if (canDelete != other.canDelete) return false
        return hasRecapAccess == other.hasRecapAccess
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + canDelete.hashCode()
        result = 31 * result + hasRecapAccess.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeletableEventFeedItem(item=$item, canDelete=$canDelete, hasRecapAccess=$hasRecapAccess)"
    }
}
