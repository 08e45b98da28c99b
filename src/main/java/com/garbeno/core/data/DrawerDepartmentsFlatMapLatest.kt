/*
 * For one user snapshot, marks each group available or not, appends the user's office group when
 * there is one, and emits every resulting list sorted by name, until the surrounding flatMapLatest
 * cancels it for a newer user.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupWithAvailability
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/** Body of the flatMapLatest in drawerDepartments: adds availability to the groups and, if the user has an office, combines in the office group. */
internal suspend fun FlowCollector<List<GroupWithAvailability>>.drawerDepartmentsTransform(
    impl: UserRepositoryImpl,
    groups: Flow<List<Group>>,
    it: UserWithDetails,
) {
    // Only the exact string "dnd" counts, and it makes every group unavailable, office group
    // included.
    val isDnd = it.user.presence == "dnd"
    // Computed once per user value and reused for every later group emission.
    val unavailableGroupIds = impl.getUnavailableGroupIds(it)
    val groupsWithAvailability = groups.map { groupList ->
        groupList.map { group ->
            GroupWithAvailability(group, !isDnd && group.id !in unavailableGroupIds)
        }
    }
    val officeKey = it.user.officeKey
    val combinedFlow = if (officeKey != null) {
        // Emits once all three sources have produced a value; the ignored user flow only triggers
        // recomputes, which still use the dnd flag and ids captured above.
        combine(
            groupsWithAvailability,
            impl.groupDao.observeGroupWithOperator(officeKey),
            impl.userWithDetailsFlow.map { ud: UserWithDetails? -> ud?.asDomainUser() }
                .distinctUntilChanged(),
        ) { list, group, _ ->
            group?.let { operator ->
                list + GroupWithAvailability(
                    operator.asDomainGroup(),
                    !isDnd && operator.group.id !in unavailableGroupIds,
                )
            } ?: list
        }
    } else {
        groupsWithAvailability
    }
    // Sort the departments by group name on every emission
    emitAll(DrawerDepartmentsSortedFlow(combinedFlow))
}
