/*
 * Writes an ItemsAndLoading result into the voicemails state flow, replacing its loading state and
 * items together.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

private class VoicemailsLoadingUpdate(
    private val voicemails: MutableStateFlow<GroupInboxTab.Voicemails>
) {

    fun update(update: ContactCenterViewModel.ItemsAndLoading) {
        val newLoadingState = update.loadingState
        val newVoicemails = update.items

        // Both fields change in a single atomic update, and any other fields of the tab keep their
        // values.
        voicemails.update {
            it.copy(loadingState = newLoadingState, items = newVoicemails)
        }
    }
}
