/*
 * Deletes shadow mappings that are older than a cutoff, one country at a time. Each entry of the
 * map is converted to epoch milliseconds and passed to the DAO's deleteBefore. A failure for one
 * country is logged and the loop moves on to the next. Cancellation is the exception, since it
 * propagates out.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.dao.ShadowMappingDao
import com.garbeno.logging.AppLog
import java.time.Instant
import java.util.concurrent.CancellationException

class RemoveInvalidShadowMappingsImpl(
    private val shadowMappingDao: ShadowMappingDao,
    private val appLog: AppLog
) : RemoveInvalidShadowMappings {

    /**
     * Entries are handled one after another in the map's iteration order. An error for one key
     * does not stop the remaining keys.
     */
    override suspend fun removeStaleOffsets(offsetDates: Map<String, Instant>) {
        offsetDates.forEach { (countryCode, offsetLastUpdated) ->
            val lastUpdatedTimestamp = offsetLastUpdated.toEpochMilli()
            removeAllBeforeDate(countryCode, lastUpdatedTimestamp = lastUpdatedTimestamp)
        }
    }

    private suspend fun removeAllBeforeDate(countryCode: String, lastUpdatedTimestamp: Long) {
        // An empty country code or a cutoff of exactly 0 (Instant.EPOCH) skips the deletion
        // silently, with nothing logged.
        if (lastUpdatedTimestamp != 0L && countryCode.isNotEmpty()) {
            try {
                shadowMappingDao.deleteBefore(countryCode, lastUpdatedTimestamp)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Other failures are only logged, and the caller never sees them.
                appLog.logError(
                    TAG,
                    "Error deleting all shadow mapping entries for $countryCode - $lastUpdatedTimestamp",
                    e
                )
            }
        }
    }

    companion object {
        private val TAG = RemoveInvalidShadowMappingsImpl::class.java.simpleName
    }
}
