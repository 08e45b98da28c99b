/*
 * Wraps a call UUID together with a TimeProfile; the all-zero UUID marks an undefined id. Equality
 * and hashing use only the UUID, so two CallIds with different timing compare equal.
 */
package com.garbeno.switchrtc

import com.garbeno.switchrtc.util.TimeProfile
import java.util.UUID

class CallId(val id: UUID, start: Boolean = false) {
    companion object {
        private const val FILENAME = "Id.kt"

        val NONE = CallId(UUID(0L, 0L), false)

        @JvmStatic
        val NOW = true

        @JvmStatic
        internal fun toUUID(cid: String, elapsed: Float = -1f): UUID =
                try {
                    UUID.fromString(cid)
                } catch (e: IllegalArgumentException) {
                    Logger.log(cid, elapsed, LogLevel.Error, LogTag.NONE, "toUUID", FILENAME,
                            "Invalid id: $cid; ${e.stackTraceToString()}")
                    throw e
                }
    }
    private var timeProfile = TimeProfile(start)

    /**
     * An empty string yields the undefined id; otherwise the string is parsed by toUUID, which
     * logs and rethrows IllegalArgumentException on malformed input. The timing from nanoTicks is
     * kept only when known is true.
     */
    constructor(id: String, known: Boolean, nanoTicks: Long) :
            this(
                if (id.isEmpty()) UUID(0, 0)
                else toUUID(id, TimeProfile(nanoTicks).getTotalElapsedTime()),
                false
            ) {
        if (known) {
            timeProfile = TimeProfile(nanoTicks)
        }
    }

    val timeMillis get() = timeProfile.timeMillis
    val elapsedTime get() = timeProfile.getTotalElapsedTime()
    val timeKnown get() = timeProfile.started
    /**
     * Non-positive ticks are reported as -1, e.g. 0 becomes -1.
     */
    val nanoTicks
        get() = timeProfile.nanoTicks.takeIf { it > 0 } ?: -1L

    override fun equals(other: Any?): Boolean {
        return other === this || (other is CallId && id == other.id)
    }

    override fun hashCode() = id.hashCode()

    fun isUndefined() = id.mostSignificantBits == 0L && id.leastSignificantBits == 0L

    override fun toString() = if (isUndefined()) "" else "$id"
}
