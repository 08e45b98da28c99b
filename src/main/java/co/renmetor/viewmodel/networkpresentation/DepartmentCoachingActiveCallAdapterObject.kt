/*
 * Bundles an active call with its insight data and optional group listen settings for a list
 * adapter. The adapter and icon properties come from the call, and canListen decides whether the
 * current user may listen directly.
 */
package co.renmetor.viewmodel.networkpresentation

import co.renmetor.db.view.ActiveCallFeedItem
import co.renmetor.interfaces.AdapterObject
import co.renmetor.interfaces.IconLevel
import com.garbeno.realtimeai.presentation.viewmodel.NlpData

/**
 * Adapter object class to pack an [ActiveCallFeedItem] together with its insights [NlpData] and [GroupCallsNetworkPresentationViewModel.GroupListenInfo]
 */
class DepartmentCoachingActiveCallAdapterObject(
    @Suppress("MemberVisibilityCanBePrivate") val call: ActiveCallFeedItem,
    @Suppress("MemberVisibilityCanBePrivate") val nlpData: NlpData,
    @Suppress("MemberVisibilityCanBePrivate") val group: GroupCallsNetworkPresentationViewModel.GroupListenInfo?
) : AdapterObject, IconLevel {

    /**
     * The view type is fixed for every instance, whatever the wrapped call is.
     */
    override val viewType: Int get() = 161

    override val category: String? get() = call.category

    override val feedType: String? get() = call.feedType

    override val id: String get() = call.id

    override val isVideo: Boolean get() = call.isVideo

    /**
     * Can the current user directly listen?
     */
    fun canListen(): Boolean {
        // True with no group, when the group lets admins eavesdrop and the user is an admin, or
        // when queuing is not enabled (null counts as not enabled) or the call is queued. Example:
        // allowQueuing true, a non-admin and an unqueued call give false.
        return (group == null || (group.adminAllowedToEavesdrop == true && group.isAdmin)
                || (group.allowQueuing != true || call.isQueued))
    }

    /**
     * Equality and hashing cover all three fields, and a null group hashes as 0.
     */
    override fun equals(other: Any?) =
        (this === other) || (other is DepartmentCoachingActiveCallAdapterObject
            && call == other.call && nlpData == other.nlpData && group == other.group)

    override fun hashCode(): Int {
        var result = call.hashCode()
        result = 31 * result + nlpData.hashCode()
        result = 31 * result + (group?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DepartmentCoachingActiveCallAdapterObject(call=$call, nlpData=$nlpData, group=$group)"
    }

    override val isMissed: Boolean get() = call.isMissed
}
