// Stand-in for the calling engine's quality-of-service observer (com.garbeno.switchrtc, native
// side, not served by any registry); the callback has an empty default.
package com.garbeno.switchrtc

import java.util.UUID

interface QualityOfServiceObserver {
    fun onQualityOfServiceUpdate(cid: UUID, qos: QualityOfService) {}
}
