/*
 * Captures microphone audio into a file in 960-byte chunks, publishing three peak levels per chunk
 * until recording is switched off. writeTo runs the whole session on the IO dispatcher and
 * suspends until it ends. stop only records the delete choice and clears the shared flag that the
 * read loop polls. The loop then closes the file, stops the microphone and deletes the file if
 * asked. isActive mirrors that flag, and getElapsedMs counts from when writeTo raised it.
 */
package com.garbeno.grouppaging.domain

import com.garbeno.grouppaging.data.audio.GroupPagingMicrophoneAudioSource
import com.garbeno.grouppaging.data.audio.UlawEncoderInputStream
import com.garbeno.logging.AppLog
import com.garbeno.util.io.closeQuietly
import com.garbeno.util.io.deleteQuietly
import java.io.File
import java.io.FileOutputStream
import java.time.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

internal class GroupPagingAudioRecorderImpl(
    private val appLog: AppLog,
    private val clock: Clock,
    private val ioDispatcher: CoroutineDispatcher,
    private val micAudioSource: GroupPagingMicrophoneAudioSource,
) : GroupPagingAudioRecorder {

    private val recordingState = MutableStateFlow(false)
    override val isActive: StateFlow<Boolean> = recordingState.asStateFlow()

    /**
     * Holds up to 10 unread amplitude lists with no replay; when full the oldest is dropped, so
     * tryEmit never suspends or fails.
     */
    private val amplitudeEvents = MutableSharedFlow<List<Float>>(
        replay = 0,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val amplitudes: SharedFlow<List<Float>> = amplitudeEvents.asSharedFlow()

    private var startTimeMillis: Long = 0
    private var deleteOnStop: Boolean = false

    /** Starts recording audio to the given [File].
     *  Recording continues until [stop] is called
     */
    override suspend fun writeTo(file: File) = withContext(ioDispatcher) {
        appLog.logDebug(tag, "Start recording")
        if (recordingState.value) error("Already recording!")

        // Cleared so a delete request left by an earlier stop does not remove this new recording.
        deleteOnStop = false
        startTimeMillis = clock.millis()
        recordingState.value = true

        try {
            micAudioSource.start(2880)
        } catch (e: Exception) {
            // The flag was already raised, so it is lowered again before rethrowing.
            recordingState.value = false
            throw e
        }
        val fileStream = try {
            file.delete()
            file.createNewFile()
            FileOutputStream(file)
        } catch (e: Exception) {
            // The microphone is already running here, so it is stopped before rethrowing.
            micAudioSource.stop()
            recordingState.value = false
            throw e
        }
        try {
            // write audio in fixed-size chunks
            val buffer = ByteArray(960)
            while (recordingState.value) {
                ensureActive()

                var index = 0
                while (index < buffer.size && recordingState.value) {
                    index += micAudioSource.read(buffer, index, buffer.size - index)
                }

                // A chunk cut short by stop is discarded, so the file only ever holds whole
                // 960-byte chunks.
                if (!recordingState.value) break
                fileStream.write(buffer, 0, index)
                fileStream.flush()

                // one amplitude value per 320-byte block of the just written audio
                val amplitudes = buffer.indices.step(320)
                    .map { UlawEncoderInputStream.findPeakAmplitude(buffer, it, 160) / Short.MAX_VALUE.toFloat() }

                // Offsets 0, 320 and 640 give three levels per chunk, each a peak divided by
                // Short.MAX_VALUE.
                amplitudeEvents.tryEmit(amplitudes)
            }
        } catch (e: Exception) {
            // Any failure, cancellation included, deletes the partial file regardless of
            // deleteOnStop.
            withContext(NonCancellable) {
                recordingState.value = false
                fileStream.closeQuietly()
                micAudioSource.stop()
                file.deleteQuietly()
            }
            throw e
        }
        appLog.logDebug(tag, "Stopped recording, delete=$deleteOnStop")
        recordingState.value = false
        fileStream.closeQuietly()
        micAudioSource.stop()
        if (deleteOnStop) {
            file.deleteQuietly()
        }
    }

    /**
     * Returns at once; writeTo does the cleanup on its own coroutine once its read loop sees the
     * cleared flag.
     */
    override fun stop(delete: Boolean) {
        appLog.logDebug(tag, "stop: delete=$delete")
        deleteOnStop = delete
        recordingState.value = false
    }

    override fun getElapsedMs(): Int {
        val isRecording = recordingState.value
        // Idle gives 0, and the Int cast wraps after about 24.8 days of recording.
        return if (isRecording) (clock.millis() - startTimeMillis).toInt() else 0
    }

    companion object {
        private val tag: String = GroupPagingAudioRecorder::class.java.simpleName
    }

}
