package com.garbeno.core.util

/**
 * Call flushPendingLogs before uploading, since only logs already written to files can be
 * uploaded.
 */
interface LogManager {
    /**
     * Flush pending logs to log files so that they could be uploaded.
     */
    suspend fun flushPendingLogs()

    /**
     * Upload call logs and attach it to the given callId.
     */
    suspend fun uploadCallLogs(
        callId: String?,
        subType: String?,
        token: String?,
        uploadImmediately: Boolean,
    ): Boolean

    /**
     * Deletes logs that have been uploaded a while ago.
     */
    suspend fun deleteOldLogs()
}
