/*
 * Replays raw bytes from a file through the audio source interface, pacing reads as if they were
 * being recorded live. start opens a stream on the set file, notes the clock time and resets the
 * byte count. read fills the caller's range from that stream, then delays until the clock catches
 * up with the bytes delivered. stop closes the stream and also clears the file, so the file must
 * be set again before each start. All stream work runs on ioDispatcher.
 */
package com.garbeno.grouppaging.data.audio

import com.garbeno.logging.AppLog
import java.io.File
import java.io.FileInputStream
import java.time.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Audio source that plays back raw audio from a [file], pacing reads as if it were recorded live.
 */
class GroupPagingFileAudioSource(
    private val appLog: AppLog,
    private val clock: Clock,
    private val ioDispatcher: CoroutineDispatcher
) : GroupPagingAudioSource {

    companion object {

        private val tag = GroupPagingFileAudioSource::class.java.simpleName

    }

    private val _isRunning = MutableStateFlow(false)

    override val isRunning: StateFlow<Boolean> = _isRunning.asStateFlow()

    var file: File? = null
        set(value) {
            if (_isRunning.value) throw IllegalStateException("Cannot set file while running!")
            field = value
        }

    private var startTimeMillis = 0L
    /**
     * Running total of bytes delivered since start; pacing is based on this total, not on each
     * chunk.
     */
    private var bytesRead = 0

    private var inputStream: FileInputStream? = null

    override suspend fun read(bytes: ByteArray, offset: Int, limit: Int): Int {
        return withContext(ioDispatcher) {
            // Reads before start, or after any stop (including the automatic one at end of file),
            // throw here.
            if (!_isRunning.value) throw IllegalStateException("Not running!")
            val inputStream = this@GroupPagingFileAudioSource.inputStream
                ?: throw IllegalStateException("inputStream is null!")
            try {

                // A single read may return fewer bytes than requested, so keep reading until
                // `limit` bytes were read or the stream ends, and log when that happens.

                var totalRead = 0
                while (totalRead < limit) {
                    if (totalRead > 0) {
                        appLog.logDebug(tag, "read less than requested: requested=$limit, read=$totalRead")
                    }
                    val read = inputStream.read(bytes, offset + totalRead, limit - totalRead)
                    if (read < 0) {
                        break
                    }
                    totalRead += read
                }
                // Reaches zero only when the stream ends before any byte arrives, or when limit is
                // 0. Either way the source stops and returns -1.
                if (totalRead == 0) {
                    appLog.logDebug(tag, "End of file")
                    stop()
                    return@withContext -1
                }

                // simulate recording delay based on how much we've read (16 bytes per millisecond)
                bytesRead += totalRead
                // At 16 bytes per millisecond, 3200 bytes gives start + 200 ms. If the clock reads
                // start + 150, the delay below is 48 ms.
                val expectedTimeMillis = startTimeMillis + (bytesRead * 0.0625f).toLong()
                val now = clock.millis()
                val sleepTime = expectedTimeMillis - now - 2 /* latency estimation */
                if (sleepTime > 0) {
                    delay(sleepTime)
                }
                totalRead

            } catch (e: Exception) {
                // This also catches CancellationException from delay, so cancelling a read stops
                // the source before the exception is rethrown.
                stop()
                throw e
            }
        }
    }

    override suspend fun start(minRecordBufferSize: Int): Int {
        return withContext(ioDispatcher) {
            if (_isRunning.value) throw IllegalStateException("Already running!")
            // A missing file throws before any state changes. A null file throws the "must be set"
            // error instead.
            file?.also { file ->
                if (!file.exists()) {
                    throw IllegalStateException("File does not exist!");
                }
                // Set before opening the stream. If opening fails, stop resets this flag and
                // clears the file.
                _isRunning.value = true
                startTimeMillis = clock.millis()
                bytesRead = 0
                try {
                    inputStream = file.inputStream()
                } catch (e: Exception) {
                    stop()
                    throw e
                }
            } ?: throw IllegalStateException("File must be set!")
            // The requested size is returned unchanged.
            minRecordBufferSize
        }
    }

    override suspend fun stop() {
        // NonCancellable lets the cleanup finish even when it is called from an already cancelled
        // read.
        withContext(NonCancellable) {
            // This must become false before the file is cleared below, because the file setter
            // throws while running.
            _isRunning.value = false
            try {
                inputStream?.close()
            } catch (_: Exception) { }
            inputStream = null
            file = null
        }
    }

}
