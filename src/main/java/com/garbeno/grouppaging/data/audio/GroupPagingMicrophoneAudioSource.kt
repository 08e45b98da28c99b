/*
 * Captures mono 16-bit PCM microphone audio at 8000 Hz through start, read and stop. Calls must
 * follow that order. start creates one AudioRecord, starts it and sets recordingState to true.
 * read pulls bytes while that flag is true, and stop clears the flag and releases the recorder.
 * Any failure in start or read first calls stop, so the source is left idle before the exception
 * propagates, and isRunning lets observers follow the flag.
 */
package com.garbeno.grouppaging.data.audio

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GroupPagingMicrophoneAudioSource(
    private val appLog: AppLog,
    private val ioDispatcher: CoroutineDispatcher
) : GroupPagingAudioSource {

    /**
     * Set by start and cleared by stop, including the stop that a failing start or read triggers.
     */
    private var audioRecord: AudioRecord? = null

    private val recordingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isRunning: StateFlow<Boolean> = recordingState.asStateFlow()

    override suspend fun start(minBufferSize: Int): Int =
        withContext(ioDispatcher) {
            if (recordingState.value) {
                throw IllegalStateException("Already recording")
            }

            val systemMinBufferSize =
                AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_IN_CONFIG, AUDIO_FORMAT)
            // The caller's request is used only if it is larger. For example, a request of 4096
            // against a system minimum of 640 gives 4096, while a request of 0 gives 640.
            val optimalBufferSize = minBufferSize.coerceAtLeast(systemMinBufferSize)
            appLog.logInfo(TAG, "start: minBufferSize=$minBufferSize, systemMinBufferSize=$systemMinBufferSize, bufferSize=$optimalBufferSize")
            audioRecord = AudioRecord(
                audioSource,
                SAMPLE_RATE,
                CHANNEL_IN_CONFIG,
                AUDIO_FORMAT,
                optimalBufferSize
            )
            audioRecord?.let { recorder ->
                if (recorder.state == AudioRecord.STATE_INITIALIZED) {
                    try {
                        recorder.startRecording()
                        recordingState.value = true
                    } catch (e: Exception) {
                        stop()
                        throw e
                    }
                } else {
                    stop()
                    throw IllegalStateException("AudioRecord failed to initialize. state=${recorder.state}")
                }
            }

            // Returns the size actually given to AudioRecord, which may be larger than the size
            // requested.
            optimalBufferSize
        }

    override suspend fun read(
        byteArray: ByteArray,
        offsetInBytes: Int,
        sizeInBytes: Int
    ): Int = withContext(ioDispatcher) {
        if (!recordingState.value) {
            throw IllegalStateException("Not recording")
        }

        val recorder = audioRecord ?: run {
            throw IllegalStateException("AudioRecord is null!")
        }

        val result = try {
            recorder.read(byteArray, offsetInBytes, sizeInBytes)
        } catch (e: Exception) {
            stop()
            throw e
        }

        // A negative result is an AudioRecord error code, not a byte count. Zero passes through as
        // a valid empty read.
        if (result >= 0) {
            result
        } else {
            stop()
            throw Exception("AudioRecord.read() error code: $result")
        }
    }

    override suspend fun stop() {
        // Runs to completion even if the calling coroutine is cancelled
        withContext(NonCancellable) {
            // Cleared before the recorder is touched, so later read calls fail on the flag rather
            // than reaching a released recorder.
            recordingState.value = false
            audioRecord?.let { recorder ->
                audioRecord = null

                // stop and release are guarded separately, so a failing stop still lets release
                // run. Errors here are only logged.
                try {
                    recorder.stop()
                } catch (e: Exception) {
                    appLog.logError(TAG, "Exception stopping AudioRecord", e)
                }
                try {
                    recorder.release()
                } catch (e: Exception) {
                    appLog.logError(TAG, "Exception releasing AudioRecord", e)
                }
            } ?: return@withContext
        }
    }

    companion object {
        private val TAG = GroupPagingMicrophoneAudioSource::class.java.simpleName
        /**
         * 8000 samples per second times 2 bytes per mono sample gives 16000 bytes of audio per
         * second.
         */
        private const val SAMPLE_RATE = 8000
        private const val CHANNEL_IN_CONFIG = AudioFormat.CHANNEL_IN_MONO
        private const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT
        /**
         * VOICE_PERFORMANCE exists only from API 29 (Q). Older devices fall back to the plain
         * microphone source.
         */
        private val audioSource = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaRecorder.AudioSource.VOICE_PERFORMANCE
        } else {
            MediaRecorder.AudioSource.MIC
        }
    }
}
