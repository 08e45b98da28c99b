/*
 * Sets the spam tab's recording-share flag with a compare-and-set retry loop, so a concurrent
 * update to the tab's other fields is not overwritten.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.coroutines.flow.MutableStateFlow
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab

internal suspend fun applyRecordingShareEnabledToSpam(
    enabled: Boolean,
    spamTab: MutableStateFlow<GroupInboxTab.Spam>,
) {
    while (true) {
        val current = spamTab.value
        if (spamTab.compareAndSet(
                expect = current,
                update = current.copy(recordingShareEnabled = enabled)
            )
        ) return
    }
}
