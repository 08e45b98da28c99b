/*
 * Adds a native-supplied offset to the inherited clock's nanosecond time.
 */
package com.garbeno.switchrtc.internal.script

import org.webrtc.CalledByNative

internal class Clock : com.garbeno.switchrtc.thread.Clock() {
    private var offset = 0L

    override fun getTimeNanos(): Long {
        return super.getTimeNanos() + offset
    }

    companion object {
        @JvmStatic
        @CalledByNative
        private fun nativeOnSkewed(offset: Long) {
            val clock = com.garbeno.switchrtc.thread.Clock.clock
            // Only a shared clock of this subclass stores the offset; otherwise the offset is
            // dropped.
            if (clock is Clock)
                clock.offset = offset
        }
    }

}
