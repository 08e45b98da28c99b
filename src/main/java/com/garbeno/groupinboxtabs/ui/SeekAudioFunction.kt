/*
 * Wraps the view model's seek action for recordings as a function taking the recording and an
 * integer position.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

internal class SeekAudioFunction(
    private val viewModel: ContactCenterViewModel
) : Function2<GroupInboxFeedItem.Recording, Int, Unit> {
    override fun invoke(recording: GroupInboxFeedItem.Recording, position: Int) {
        viewModel.seekAudio(recording, position)
    }
}
