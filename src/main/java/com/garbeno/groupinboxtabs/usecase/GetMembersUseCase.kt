/*
 * Loads a group's members as an immutable list, or null when they cannot be loaded.
 */
package com.garbeno.groupinboxtabs.usecase

import com.garbeno.core.domain.model.Group
import com.garbeno.groupinboxtabs.network.Member

import kotlinx.collections.immutable.ImmutableList

interface GetMembersUseCase {
    suspend operator fun invoke(groupId: Group.GroupId): ImmutableList<Member>?
}
