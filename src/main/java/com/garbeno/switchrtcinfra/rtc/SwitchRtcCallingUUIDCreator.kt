package com.garbeno.switchrtcinfra.rtc

import java.util.UUID

/**
 * Interface for creating call UUIDs.
 */
interface SwitchRtcCallingUUIDCreator {
    /**
     * Creates a UUID for the call based on the provided string.
     *
     * @param uuid A string identifier to base the UUID on.
     * @return A [UUID] for the provided string.
     */
    fun createCallUuid(uuid: String): UUID
}
