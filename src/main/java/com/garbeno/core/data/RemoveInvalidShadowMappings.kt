package com.garbeno.core.data

import java.time.Instant

/**
 * Abstraction that clears out invalid offset date portions of the shadow mappings.
 */
interface RemoveInvalidShadowMappings {
    /**
     * Removes stale offset dates of the shadow mappings, checked against [offsetDates].
     */
    suspend fun removeStaleOffsets(offsetDates: Map<String, Instant>)
}
