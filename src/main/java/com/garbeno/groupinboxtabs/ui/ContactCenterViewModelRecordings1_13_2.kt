/*
 * Sets only the recording-share flag on the recordings tab state through an atomic update and
 * keeps every other field.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal fun applyRecordingShareEnabled(
    recordings: MutableStateFlow<GroupInboxTab.Recordings>,
    enabled: Boolean
) {
    recordings.update { current -> current.copy(recordingShareEnabled = enabled) }
}
