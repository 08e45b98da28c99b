/*
 * Exposes the current call quality and the id of the call it describes.
 */
package com.garbeno.switchrtcinfra.rtc

import com.garbeno.switchrtcinfra.data.CallQuality
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow

interface CallQualityProvider {
    val callQuality: StateFlow<CallQuality>
    val activeCallId: StateFlow<UUID?>
}
