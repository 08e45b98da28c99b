package co.renmetor.network.client

import co.renmetor.network.model.QueuedCall
import com.garbeno.core.data.network.api.AdminGroupQueuedIndexesGroupType

/**
 * The calls waiting in a group's queue, over [CallApiClient.getGroupQueuedCalls], with the group
 * type named as the admin-group API names it (as getQueuedIndexesForGroup does); a null type sends
 * none. Written from its caller (GetQueuedCallsUseCaseImpl); no file of the tree declares it.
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
