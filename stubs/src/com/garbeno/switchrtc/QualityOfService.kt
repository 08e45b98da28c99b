// Stand-in for the calling engine's quality-of-service report (com.garbeno.switchrtc, native
// side, not served by any registry). Satisfaction is ordered from worst to best.
package com.garbeno.switchrtc

data class QualityOfService(
    val satisfaction: Satisfaction,
    val mosScore: Double,
) {
    enum class Satisfaction {
        Dissatisfied,
        Satisfied,
    }
}
