package com.garbeno.core.data

import com.garbeno.core.data.store.model.Group

/**
 * Maps the operator's store groups to domain groups.
 */
internal class OperatorGroupsMapper {

    /**
     * Passes true for every group; an empty input gives an empty list.
     */
    suspend operator fun invoke(groups: List<Group>) = groups.map { group ->
        group.asDomainGroup(true)
    }
}
