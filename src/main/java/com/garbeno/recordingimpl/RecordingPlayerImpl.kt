/*
 * Plays one recording at a time through a single MediaPlayer and publishes every change through
 * the state flow. play() emits Loading and prepares the remote URL asynchronously with request
 * headers. onPrepared then either starts playback at the saved position or, when the duration is
 * not positive, downloads the file into the cache dir and prepares it locally. Around playback,
 * the class manages several resources: it sets the speaker or Bluetooth route and requests audio
 * focus, and it holds a proximity wake lock with a sensor listener only while audio plays through
 * the earpiece. pause() and reset() give these back again.
 */
package com.garbeno.recordingimpl

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.PowerManager
import androidx.core.content.getSystemService
import com.garbeno.core.auth.CredentialManager
import com.garbeno.core.util.DeviceIdProvider
import com.garbeno.core.util.UserAgentProvider
import com.garbeno.logging.AppLog
import com.garbeno.recording.DownloadRecordingUseCase
import com.garbeno.recording.RecordingPlayer
import com.garbeno.recording.RecordingPlayerState
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Utility class to manage playing recordings ([RecordingPlayer] implementation).
 */
internal class RecordingPlayerImpl(
    private val appLog: AppLog,
    private val context: Context,
    private val downloadRecording: DownloadRecordingUseCase,
    private val externalScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val userAgentProvider: UserAgentProvider,
    private val idProvider: DeviceIdProvider,
    private val credentialManager: CredentialManager,
) : RecordingPlayer,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener,
    AudioManager.OnAudioFocusChangeListener,
    SensorEventListener {

    companion object {
        private val TAG = RecordingPlayerImpl::class.java.simpleName
    }

    /**
     * Starts as Empty(false); init replaces it with Empty(speakerOn) once the route has been
     * detected.
     */
    private val mutableState = MutableStateFlow<RecordingPlayerState>(RecordingPlayerState.Empty(false))
    override val state = mutableState.asStateFlow()
    /**
     * Held only while playing with speakerOn false (see acquireWakeLock), so the screen can turn
     * off when the phone is near the ear.
     */
    private val wakeLock =
        context.getSystemService<PowerManager>()!!.newWakeLock(
            PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
            "dialpad:RecordingPlayer",
        )
    private val sensorManager: SensorManager = context.getSystemService<SensorManager>()!!
    private var proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
    /**
     * Looks up the system service on every access rather than caching it.
     */
    private val audioManager: AudioManager
        get() {
            return context.getSystemService<AudioManager>()!!
        }

    /**
     * Set by play() and read only by the download fallback in onPrepared.
     */
    private var recordingUrl: String? = null
    private var feedKey: String? = null
    /**
     * The download target for recordings that have no usable duration; reset(true) deletes the
     * entries listed under this path.
     */
    private val recordingFileLazy by lazy { File(context.cacheDir, "recording") }
    /**
     * Assigned once in init; no shown code sets it back to null.
     */
    private var mediaPlayer: MediaPlayer?
    private var playbackJob: Job? = null
    /**
     * Set from proximity readings and cleared by releaseWakeLock.
     */
    private var nearEar: Boolean = false

    /**
     * Current route choice, copied into every emitted state as isSpeakerphoneOn.
     */
    private var speakerOn: Boolean = false
    /**
     * Cached so requestAudioFocus2 sends no new request while focus is held; after pause and reset
     * it holds the negation of the abandon result.
     */
    private var hasAudioFocus: Boolean = false
    /**
     * Position passed to play(), kept until onPrepared applies it; reset() sets it back to 0.
     */
    private var pendingPosition: Int = 0

    // Sets up the media player and the initial audio route.
    init {
        // The voice-call stream type matches the focus request and the communication mode used for
        // routing.
        mediaPlayer = MediaPlayer().apply {
            setOnPreparedListener(this@RecordingPlayerImpl)
            setOnCompletionListener(this@RecordingPlayerImpl)
            setOnErrorListener(this@RecordingPlayerImpl)
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                    .build(),
            )
        }

        // Runs before the first state is emitted, so Empty already carries the detected route.
        detectInitialSpeakerRoute()

        mutableState.value = RecordingPlayerState.Empty(speakerOn)
    }

    /**
     * Sets [speakerOn] to true when no Bluetooth A2DP output device is connected.
     */
    private fun detectInitialSpeakerRoute() {
        val bluetoothDevice = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).firstOrNull {
            it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
        }
        speakerOn = bluetoothDevice == null
    }

    /**
     * Applies the audio route based on the [speakerOn]. If [speakerOn] is null, the audio
     * will be played on speaker unless a Bluetooth device is connected.
     */
    private fun applySpeakerRoute(speakerOn: Boolean?) {
        // Three cases. With null and no A2DP device, the audio goes to the speaker. With null and
        // an A2DP device, it goes over Bluetooth SCO. With an explicit value, the speakerphone
        // flag is set to that value, and SCO is also started when the value is false and A2DP is
        // present. Only the null cases write the speakerOn field.
        with(audioManager) {
            // resetAudioMode later restores MODE_NORMAL, on both pause and reset.
            mode = AudioManager.MODE_IN_COMMUNICATION
            val btDevice = getDevices(AudioManager.GET_DEVICES_OUTPUTS).find { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP }
            if (speakerOn == null && btDevice == null) {
                isSpeakerphoneOn = true
                this@RecordingPlayerImpl.speakerOn = true
            } else if (speakerOn == null) {
                isBluetoothScoOn = true
                startBluetoothSco()
                isSpeakerphoneOn = false
                this@RecordingPlayerImpl.speakerOn = false
            } else {
                isSpeakerphoneOn = speakerOn
                if (!speakerOn && btDevice != null) {
                    isBluetoothScoOn = true
                    startBluetoothSco()
                }
            }
        }
    }

    /**
     * Launches a coroutine that emits the current position periodically while the player is playing.
     */
    private fun CoroutineScope.startProgress() = launch(mainDispatcher) {
        // While playing, emits Playing with the live position once per tickInterval until the
        // player stops. When the player is not playing (for example after a seek while paused), it
        // instead updates only a Paused state's position, once.
        if (mediaPlayer?.isPlaying == true) {
            while (mediaPlayer?.isPlaying == true) {
                mutableState.value = RecordingPlayerState.Playing(
                    isSpeakerphoneOn = speakerOn,
                    recordingPosition = playbackPosition,
                )
                delay(RecordingPlayer.tickInterval)
            }
        } else {
            var oldState: RecordingPlayerState
            var newState: RecordingPlayerState
            // Compare-and-set loop: if another writer changes the state between read and write, it
            // rereads and retries, so that change is not overwritten.
            do {
                oldState = mutableState.value
                newState = when (oldState) {
                    is RecordingPlayerState.Paused -> {
                        oldState.copy(recordingPosition = playbackPosition)
                    }
                    is RecordingPlayerState.Empty,
                    is RecordingPlayerState.Error,
                    is RecordingPlayerState.Loading,
                    is RecordingPlayerState.Ready,
                    is RecordingPlayerState.Playing,
                    -> oldState
                }
            } while (!mutableState.compareAndSet(oldState, newState))
        }
    }

    private fun acquireWakeLock() {
        // Only for earpiece playback, and only once. 5 * 60 * 1000 = 300000 ms, so the lock
        // expires by itself after five minutes. The sensor listener is registered together with it
        // and unregistered together with it in releaseWakeLock.
        if (!speakerOn && !wakeLock.isHeld) {
            wakeLock.acquire(5 * 60 * 1000L)
            sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    private fun abandonAudioFocus(): Boolean {
        // Builds a fresh request with this listener. The result is true only when the abandon is
        // granted, which callers turn into hasAudioFocus = false.
        val audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setOnAudioFocusChangeListener(this)
            .build()
        return audioManager.abandonAudioFocusRequest(audioFocusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    /**
     * Returns the current position of the audio player in the recording (calling [MediaPlayer.getCurrentPosition]).
     */
    private val playbackPosition: Int
        get() = mediaPlayer?.currentPosition ?: 0

    /**
     * Builds the request headers (user agent, device ID, API version, authorization token).
     * @return the map with the headers.
     */
    private fun buildRequestHeaders(): Map<String, String> {
        // The Authorization header is added only when credentials exist; the other three headers
        // are always sent.
        return buildMap<String, String> {
            // Add the user agent header
            put("User-Agent", userAgentProvider.userAgent)

            // Add the API version header
            put("api-version", "1")

            // Add the UDID
            put("udid", idProvider.getDeviceId())

            // Add the authorization token if there are credentials
            credentialManager.credentials?.let {
                put("Authorization", "Bearer ${it.token}")
            }
        }
    }

    /**
     * Sets the [MediaPlayer]'s source to a local file.
     */
    private fun setLocalSource(file: File) {
        // Prepares synchronously from the file descriptor; use closes the stream once prepare
        // returns or throws.
        try {
            FileInputStream(file).use { stream ->
                mediaPlayer?.apply {
                    reset()
                    setDataSource(stream.fd)
                    prepare()
                }
            }
        } catch (e: Exception) {
            // Any failure leaves the player reset and the state Empty.
            appLog.logError(TAG, "Error preparing the MediaPlayer for a local file", e)
            mutableState.value = RecordingPlayerState.Empty()
            reset()
        }
    }

    /**
     * Sets the [MediaPlayer]'s source to a remote URL.
     */
    private fun setRemoteSource(url: String) {
        // prepareAsync returns at once, and the outcome arrives later through onPrepared or
        // onError. Only exceptions thrown while setting the source are caught here.
        try {
            mediaPlayer?.apply {
                reset()
                setDataSource(context, Uri.parse(url), buildRequestHeaders())
                prepareAsync()
            }
        } catch (e: Exception) {
            appLog.logError(TAG, "Couldn't prepare the MediaPlayer")
            mutableState.value = RecordingPlayerState.Empty()
            reset()
        }
    }

    private fun releaseWakeLock() {
        // nearEar is cleared on every call. The sensor is unregistered only when the lock is held,
        // which mirrors acquireWakeLock registering both together.
        nearEar = false
        if (wakeLock.isHeld) {
            wakeLock.release()
            sensorManager.unregisterListener(this)
        }
    }

    private fun requestAudioFocus2(): Boolean {
        // Returns the cached grant without asking again; otherwise it stores and returns whether
        // this request was granted.
        if (hasAudioFocus) {
            return true
        }
        val audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setOnAudioFocusChangeListener(this)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                    .build(),
            )
            .build()
        hasAudioFocus = audioManager.requestAudioFocus(audioFocusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        return hasAudioFocus
    }

    /**
     * Undoes the communication mode and speakerphone flag set by applySpeakerRoute.
     */
    private fun resetAudioMode() {
        with(audioManager) {
            mode = AudioManager.MODE_NORMAL
            isSpeakerphoneOn = false
        }
    }

    override fun release() {
        // Stops the playback and gives back the focus, the wake lock, the sensor listener and the
        // audio mode. The player is only reset, so the same instance plays again after it.
        reset()
    }

    override fun setPosition(position: Int) {
        // Starts playback only from Paused or Ready. Calls in Empty, Error and Loading are
        // ignored, and so are calls while already Playing.
        when (mutableState.value) {
            is RecordingPlayerState.Empty,
            is RecordingPlayerState.Error,
            is RecordingPlayerState.Loading,
            -> Unit

            is RecordingPlayerState.Playing -> {
                /* no-op */
            }

            is RecordingPlayerState.Paused,
            is RecordingPlayerState.Ready,
            -> {
                mediaPlayer?.apply {
                    // Reapplies the current choice as an explicit value, so the speakerOn field
                    // itself is not changed here.
                    applySpeakerRoute(speakerOn = speakerOn)
                    requestAudioFocus2()
                    // start comes before seekTo and before startProgress, so the progress job sees
                    // isPlaying true and enters its ticking loop.
                    start()
                    seekTo(position)
                    // Cancels any earlier job first, so only one loop emits positions.
                    playbackJob?.cancel()
                    playbackJob = externalScope.startProgress()
                    mutableState.value = RecordingPlayerState.Playing(
                        isSpeakerphoneOn = speakerOn,
                        recordingPosition = playbackPosition,
                    )
                    // Runs after speakerOn is final; it does nothing when the speaker is on.
                    acquireWakeLock()
                }
            }
        }
    }

    override fun play(feedKey: String, recordingUrl: String, recordingPosition: Int) {
        // The URL and key are kept for the download fallback in onPrepared.
        this.recordingUrl = recordingUrl
        this.feedKey = feedKey
        mutableState.value = RecordingPlayerState.Loading(isSpeakerphoneOn = speakerOn)
        // Must be set before the source is prepared, because onPrepared reads it. Example:
        // play(key, url, 15000) later gives Paused(15000) and then seeks to 15000.
        pendingPosition = recordingPosition
        setRemoteSource(recordingUrl)
    }

    override fun toggleSpeakerphone() {
        // Flips first and then passes the explicit value, so applySpeakerRoute takes its third
        // case.
        speakerOn = !speakerOn
        applySpeakerRoute(speakerOn)
        // The wake lock follows the route only during playback: switching to the speaker releases
        // it, and switching to the earpiece acquires it.
        if (mutableState.value is RecordingPlayerState.Playing) {
            if (speakerOn) {
                releaseWakeLock()
            } else {
                acquireWakeLock()
            }
        }
        var oldState: RecordingPlayerState
        var newState: RecordingPlayerState
        // Rebuilds the current state with the new flag; Paused and Playing also take the live
        // position.
        do {
            oldState = mutableState.value
            newState = when (oldState) {
                is RecordingPlayerState.Empty -> {
                    RecordingPlayerState.Empty(
                        isSpeakerphoneOn = speakerOn,
                    )
                }

                is RecordingPlayerState.Error -> {
                    RecordingPlayerState.Error(isSpeakerphoneOn = speakerOn)
                }

                is RecordingPlayerState.Loading -> {
                    RecordingPlayerState.Loading(
                        isSpeakerphoneOn = speakerOn,
                    )
                }

                is RecordingPlayerState.Paused -> {
                    RecordingPlayerState.Paused(
                        isSpeakerphoneOn = speakerOn,
                        recordingPosition = playbackPosition,
                    )
                }

                is RecordingPlayerState.Playing -> {
                    RecordingPlayerState.Playing(
                        isSpeakerphoneOn = speakerOn,
                        recordingPosition = playbackPosition,
                    )
                }

                is RecordingPlayerState.Ready -> {
                    RecordingPlayerState.Ready(
                        isSpeakerphoneOn = speakerOn,
                    )
                }
            }
        } while (!mutableState.compareAndSet(oldState, newState))
    }

    override fun reset(clearRecordings: Boolean) {
        // Stops the wake lock and sensor before the player is reset.
        releaseWakeLock()
        mediaPlayer?.let {
            // The player made in init is reset, not released: the next play sets its source again.
            it.reset()
            resetAudioMode()
        }
        // The route choice returns to the earpiece, whatever init detected.
        speakerOn = false
        hasAudioFocus = !abandonAudioFocus()
        // Stops the progress loop so it cannot emit Playing after the Empty below.
        playbackJob?.also {
            it.cancel()
            playbackJob = null
        }
        mutableState.value = RecordingPlayerState.Empty(isSpeakerphoneOn = false)
        pendingPosition = 0
        // Deletion runs later on the IO dispatcher, so reset returns before the files are gone.
        externalScope.launch(ioDispatcher) {
            if (clearRecordings && recordingFileLazy.exists()) {
                recordingFileLazy.listFiles()?.forEach {
                    it.delete()
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // N/A
    }

    /**
     * Consumes the [focusChange] as follows:
     * - [AudioManager.AUDIOFOCUS_GAIN] -> [hasAudioFocus] = true
     * - [AudioManager.AUDIOFOCUS_LOSS_TRANSIENT], [AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK] -> pause the playback
     * - [AudioManager.AUDIOFOCUS_LOSS] -> release all the resources calling [reset]
     */
    override fun onAudioFocusChange(focusChange: Int) {
        // Any other focus code is ignored.
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                hasAudioFocus = true
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                // reset has already abandoned focus; the flag is then forced to false whatever the
                // abandon returned.
                reset()
                hasAudioFocus = false
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
            -> {
                // pause() itself only changes the player when the state is Playing; this check
                // also skips giving back the route and focus in other states.
                if (mutableState.value is RecordingPlayerState.Playing) {
                    pause()
                }
                hasAudioFocus = false
            }
        }
    }

    /**
     * Pauses the playback, rewinds to the start and emits the ready state.
     */
    override fun onCompletion(mp: MediaPlayer) {
        // pause emits Paused (if Playing). Seeking to 0 and emitting Ready then lets setPosition
        // restart from the Ready branch.
        pause()
        mp.seekTo(0)
        mutableState.value = RecordingPlayerState.Ready(isSpeakerphoneOn = speakerOn)
    }

    /**
     * Releases the wake lock and emits the error state.
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        // Returning false makes MediaPlayer call onCompletion next, which emits Ready after this
        // Error.
        releaseWakeLock()
        mutableState.value = RecordingPlayerState.Error()
        return false
    }

    /**
     * Invokes [setPosition] with [pendingPosition] as argument.
     */
    override fun onPrepared(mp: MediaPlayer) {
        // Without a known duration the recording is downloaded and played from the cache dir
        if (mediaPlayer != null && mediaPlayer!!.duration > 0) {
            // Emitting Paused first is what lets setPosition take its Paused/Ready branch and
            // start playback at pendingPosition.
            mutableState.value = RecordingPlayerState.Paused(
                isSpeakerphoneOn = speakerOn,
                recordingPosition = pendingPosition,
            )
            setPosition(pendingPosition)
        } else {
            // The download runs on the IO dispatcher, and on success setLocalSource prepares the
            // file from that coroutine. A null result emits Error, which reset then replaces with
            // Empty(false).
            externalScope.launch(ioDispatcher) {
                // Downloads the recording to the cache dir
                downloadRecording.download(feedKey, recordingUrl, recordingFileLazy)?.also { file ->
                    setLocalSource(file)
                } ?: run {
                    mutableState.value = RecordingPlayerState.Error()
                    reset()
                }
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        // A reading below 3 in the first value counts as near.
        nearEar = event.values[0] < 3
    }

    override fun pause() {
        // Wake lock, focus and audio mode are given back on every call, but the player is paused
        // and Paused emitted only when the state is Playing.
        releaseWakeLock()
        hasAudioFocus = !abandonAudioFocus()
        resetAudioMode()
        mediaPlayer?.also {
            if (mutableState.value is RecordingPlayerState.Playing) {
                it.pause()
                playbackJob?.also { job ->
                    job.cancel()
                    playbackJob = null
                }
                mutableState.value = RecordingPlayerState.Paused(isSpeakerphoneOn = speakerOn, recordingPosition = playbackPosition)
            }
        }
    }

    /**
     * Ignored in Empty, Error and Loading. Inside apply, seekTo(position) resolves to
     * MediaPlayer.seekTo, not to this method. The new progress job then either keeps ticking while
     * playing or updates the Paused position once.
     */
    override fun seekTo(position: Int) {
        mediaPlayer?.apply {
            when (mutableState.value) {
                is RecordingPlayerState.Empty,
                is RecordingPlayerState.Error,
                is RecordingPlayerState.Loading,
                -> Unit

                is RecordingPlayerState.Ready,
                is RecordingPlayerState.Playing,
                is RecordingPlayerState.Paused,
                -> {
                    playbackJob?.cancel()
                    seekTo(position)
                    playbackJob = externalScope.startProgress()
                }
            }
        }
    }
}
