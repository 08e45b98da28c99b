/*
 * Exposes toggling playback of a recording as a one-argument function that forwards straight to
 * the view model.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

internal class TogglePlayPauseFunction(
    private val viewModel: ContactCenterViewModel
) : Function1<GroupInboxFeedItem.Recording, Unit> {
    override fun invoke(recording: GroupInboxFeedItem.Recording) {
        viewModel.togglePlayPause(recording)
    }
}
