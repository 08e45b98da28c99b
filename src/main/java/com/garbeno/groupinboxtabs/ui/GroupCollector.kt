package com.garbeno.groupinboxtabs.ui

import com.garbeno.core.domain.model.Group
import kotlinx.coroutines.flow.FlowCollector

// Closes the screen once no group is available any more.
internal class GroupCollector(
    private val model: ContactCenterViewModel,
) : FlowCollector<Group?> {
    override suspend fun emit(value: Group?) {
        // Non-null groups are ignored. Each null emission sends one CloseScreen event.
        if (value == null) {
            model.uiEvents.emit(ContactCenterViewModel.UiEvent.CloseScreen)
        }
    }
}
