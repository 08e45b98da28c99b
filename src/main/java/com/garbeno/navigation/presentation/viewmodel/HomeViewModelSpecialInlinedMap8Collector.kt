/*
 * For each emitted list of active calls, builds view items by looking up each call's group and its
 * style. The result is sent downstream as one read-only list.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.navigation.domain.model.ActiveCallState
import com.garbeno.navigation.domain.model.ActiveCallViewItem
import com.garbeno.navigation.domain.model.GroupInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class HomeViewModelSpecialInlinedMap8Collector(
    private val collector: FlowCollector<ImmutableList<ActiveCallViewItem>>,
    private val dao: GroupDao,
    private val model: HomeViewModel
) : FlowCollector<List<ActiveCall>> {
    override suspend fun emit(value: List<ActiveCall>) {
        // Calls with no calling contact, or whose contact lacks an image URL or display name, are
        // dropped by mapNotNull. The output can therefore be shorter than the input.
        collector.emit(value.mapNotNull { call ->
            call.callingContact?.let { caller ->
                val profileImageUrl = caller.imageUrl
                val contactName = caller.displayName
                // first() takes one value from the group observation, suspending until it arrives.
                // This runs once per call, one call after another.
                var callGroup = dao.observeById(call.targetKey).first()
                var groupLabelInfo: GroupInfo? = null
                if (callGroup != null) {
                    val displayName = callGroup.displayName
                    // The group style is fetched even when the group has no display name
                    val activeCallStyle = model.userRepository.fetchGroupStyle(callGroup.key)
                    // A group label is attached only when the group exists and has a display name.
                    // Its style may still be null.
                    if (displayName != null) {
                        groupLabelInfo = GroupInfo(
                            activeCallStyle?.toUI(),
                            displayName
                        )
                    }
                }
                // The group lookup and style fetch happen before this check, so they run even for
                // calls that are then dropped.
                if (profileImageUrl == null || contactName == null) {
                    null
                } else {
                    ActiveCallViewItem(
                        profileImageUrl = profileImageUrl,
                        state = ActiveCallState.fromRemoteCallState(
                            remoteCallState = call.remoteCallState
                        ),
                        id = caller.key,
                        contactName = contactName,
                        groupLabelInfo = groupLabelInfo,
                        activeCallId = call.id
                    )
                }
            }
        }.toImmutableList())
    }
}
