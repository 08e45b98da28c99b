/*
 * Exposes the view model's privacy selection as a one-argument function value, forwarding the
 * chosen privacy unchanged.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.core.domain.model.ShareRecordingPrivacy

internal class SetSelectedPrivacyReference(
    private val viewModel: RecordingShareViewModel,
) : Function1<ShareRecordingPrivacy, Unit> {
    override fun invoke(privacy: ShareRecordingPrivacy) {
        viewModel.setSelectedPrivacy(privacy)
    }
}
