/*
 * Exposes the current call id and that call's quality as observable flows.
 */
package com.garbeno.switchrtcinfra.rtc.dp

import kotlinx.coroutines.flow.Flow
import com.garbeno.switchrtcinfra.data.CallQuality
import java.util.UUID

interface CallQualityProvider {
    val callId: Flow<UUID?>
    val callQuality: Flow<CallQuality>
}
