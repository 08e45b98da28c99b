package com.garbeno.core.data

import kotlinx.coroutines.flow.Flow

import com.garbeno.core.data.network.model.TargetInfo

/**
 * Looks up a group's target info by its string id.
 */
interface GroupRepository {

    /**
     * Retrieves target information for a specific group.
     *
     * @param id The unique identifier of the group.
     * @return A Flow that can be used to observe the group's target info.
     */
    fun getGroupTargetInfo(id: String): Flow<TargetInfo>
}
