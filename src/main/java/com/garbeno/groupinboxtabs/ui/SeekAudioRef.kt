/*
 * A function object that passes a recording and an Int position, both unchanged, to seekAudio on
 * the view model it holds.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

private class SeekAudioRef(
    private val viewModel: ContactCenterViewModel
) : (GroupInboxFeedItem.Recording, Int) -> Unit {

    override fun invoke(recording: GroupInboxFeedItem.Recording, position: Int) {
        viewModel.seekAudio(recording, position)
    }
}
