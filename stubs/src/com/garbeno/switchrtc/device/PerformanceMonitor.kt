// Stand-in for the calling engine's device monitor interface (com.garbeno.switchrtc.device, native
// side, not served by any registry): what the host reports about the device.
package com.garbeno.switchrtc.device

interface PerformanceMonitor {
    val batteryPercentage: Double
}
