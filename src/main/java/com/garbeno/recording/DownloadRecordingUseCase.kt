package com.garbeno.recording

import java.io.File

/**
 * Fetches a recording file keyed by feed key. A null result covers both invalid input and any
 * failure, so callers cannot tell these cases apart.
 */
interface DownloadRecordingUseCase {

    /**
     * This use case downloads a recording from the provided URL, while also utilizing a cache.
     *
     * The recording is saved into the provided [recordingCacheDirectory], and if a cached version
     * of this recording is found for a [feedKey] that matches the original request
     * ([recordingUrl]), then instead of downloading a new recording the cache will be returned.
     *
     * @param feedKey the feedKey of a recording, used to match against cached recordings.
     * @param recordingUrl the url where a recording is located.
     * @param recordingCacheDirectory the file path to write the recording to.
     * @return null if the argument is invalid, an error has occurred downloading or writting a file
     *         to the Cache directory or the file.
     */
    suspend fun download(
        feedKey: String?,
        recordingUrl: String?,
        recordingCacheDirectory: File?
    ): File?
}
