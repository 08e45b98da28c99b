/*
 * Exposes the view model's open-dialog action as a function value that takes the recording the
 * dialog is opened for.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem

internal class OpenRecordingShareDialogReference(
    private val viewModel: RecordingShareViewModel,
) : Function1<GroupInboxFeedItem.Recording, Unit> {
    override fun invoke(recording: GroupInboxFeedItem.Recording) {
        viewModel.openRecordingShareDialog(recording)
    }
}
