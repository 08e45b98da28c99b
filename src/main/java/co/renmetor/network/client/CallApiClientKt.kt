package co.renmetor.network.client

import co.renmetor.db.entity.FeedItem
import co.renmetor.network.model.QueuedCall
import com.garbeno.core.data.network.api.AdminGroupActiveCallsGroupType
import com.garbeno.core.data.network.api.AdminGroupQueuedIndexesGroupType

/**
 * The calls waiting in a group's queue, over [CallApiClient.getGroupQueuedCalls], with the group
 * type named as the admin-group API names it (as getQueuedIndexesForGroup does); a null type sends
 * none.
 */
suspend fun CallApiClient.getQueuedCalls(
    groupKey: String,
    groupType: AdminGroupQueuedIndexesGroupType?,
    limit: Int = 100,
): List<QueuedCall> = getGroupQueuedCalls(
    groupKey = groupKey,
    groupType = when (groupType) {
        AdminGroupQueuedIndexesGroupType.CALL_CENTER -> "CallCenter"
        AdminGroupQueuedIndexesGroupType.DEPARTMENT_OFFICE -> "UserGroup"
        null -> null
    },
    limit = limit,
)

/**
 * The active calls of a group, over [CallApiClient.getGroupActiveCalls], with the group type named as
 * the admin-group API names it (as getActiveCallsForGroup does); a null type sends none.
 */
suspend fun CallApiClient.fetchGroupActiveCalls(
    groupKey: String,
    groupType: AdminGroupActiveCallsGroupType?,
    limit: Int = 100,
): Array<FeedItem> = getGroupActiveCalls(
    groupKey = groupKey,
    groupType = when (groupType) {
        AdminGroupActiveCallsGroupType.CALL_CENTER -> "CallCenter"
        AdminGroupActiveCallsGroupType.DEPARTMENT_OFFICE -> "UserGroup"
        AdminGroupActiveCallsGroupType.COACHING_TEAM -> "CoachingTeam"
        null -> null
    },
    limit = limit,
)
