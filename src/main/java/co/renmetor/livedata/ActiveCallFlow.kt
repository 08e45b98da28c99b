/*
 * Combines active calls with groups and group styles into a map from contact key to RecentCall. A
 * call's group and style are looked up under its entry-point target key, or under its target key
 * when that is null. A new map is emitted whenever any of the three sources emits.
 */
package co.renmetor.livedata

import co.renmetor.objects.RecentCall
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.GetDisplayUserOwnedActiveCallsUseCaseImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import dagger.Lazy

private fun buildActiveCallFlow(
    getActiveCalls: GetDisplayUserOwnedActiveCallsUseCaseImpl,
    groups: Flow<Map<String, Group>>,
    groupStyles: Flow<Map<String, GroupStyle>>
): Flow<Map<String, RecentCall>> = combine(getActiveCalls(), groups, groupStyles) { activeCalls, groupMap, groupStyleMap ->
    val activeCallMap = mutableMapOf<String, RecentCall>()
    // If two calls share a contactKey, the later one replaces the earlier. A missing group or
    // style is passed as null.
    activeCalls.associateTo(activeCallMap) { activeCall ->
        val key = activeCall.entryPointTargetKey ?: activeCall.targetKey
        val group = groupMap[key]
        val groupStyle = groupStyleMap[key]
        return@associateTo activeCall.contactKey to
                RecentCall.fromCall(activeCall.asDomainModel(), group, groupStyle)
    }
    return@combine activeCallMap
}

/**
 * The use case is taken from Lazy once, when the flow is built. Groups are indexed by id, and
 * equal consecutive maps are dropped.
 */
fun activeCallFlow(
    getActiveCalls: Lazy<GetDisplayUserOwnedActiveCallsUseCaseImpl>,
    userRepository: UserRepository
): Flow<Map<String, RecentCall>> = buildActiveCallFlow(
    getActiveCalls.get(),
    userRepository.observeGroups().map { groups -> groups.associateBy { it.id } },
    userRepository.observeGroupStyles()
).distinctUntilChanged()
