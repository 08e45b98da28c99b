/*
 * Exposes the view model's togglePlayPause as a function that takes only Recording items, not any
 * feed item.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

private class TogglePlayPauseRef(
    private val viewModel: ContactCenterViewModel
) : (GroupInboxFeedItem.Recording) -> Unit {

    override fun invoke(recording: GroupInboxFeedItem.Recording) {
        viewModel.togglePlayPause(recording)
    }
}
