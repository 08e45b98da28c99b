package com.garbeno.switchrtcinfra.rtc.dp

import Oi.g_2
import com.garbeno.switchrtcinfra.data.CallQuality
import java.util.UUID

/**
 * Exposes the id of the call that the current quality value belongs to.
 */
interface CallQualityProvider {
    val callId: g_2<UUID?>
    val callQuality: g_2<CallQuality>
}
