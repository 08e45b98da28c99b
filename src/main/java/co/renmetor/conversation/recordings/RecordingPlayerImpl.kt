/*
 * Plays a recording through a single MediaPlayer and publishes its status as a StateFlow of
 * RecordingPlayerState: Empty, Loading, Ready, Paused, Playing or Error. load builds the player
 * and prepares the URL asynchronously. onPrepared then either starts playback at the saved start
 * position or, when no positive duration is reported, downloads the recording into a cache folder
 * and prepares that file instead. play, pause, seekTo and the MediaPlayer and audio-focus
 * callbacks move between states, while a repeating progress job republishes the position during
 * playback. The class also switches audio routing between speaker and Bluetooth, holds a proximity
 * wake lock when the speaker is off, and, when isPolyucsFlavor() is true, ties playback to an
 * active PolyUcsCallManager call.
 */
package co.renmetor.conversation.recordings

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
import android.os.PowerManager
import androidx.core.content.getSystemService
import co.renmetor.conversation.usecase.DownloadRecordingUseCase
import com.garbeno.core.util.isPolyucsFlavor
import com.garbeno.logging.AppLog
import com.garbeno.polyucs.calling.PolyUcsCallManager
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Implements the MediaPlayer, audio-focus and sensor listener interfaces itself, so this one
 * instance is registered as each of those callbacks and all of them mutate the shared fields
 * below.
 */
class RecordingPlayerImpl(
    private val appLog: AppLog,
    private val context: Context,
    private val downloadRecording: DownloadRecordingUseCase,
    private val externalScope: CoroutineScope,
    private val polyUcsCallManager: PolyUcsCallManager,
    private val mainDispatcher: CoroutineDispatcher,
) : RecordingPlayer,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener,
    AudioManager.OnAudioFocusChangeListener,
    SensorEventListener {

    /**
     * Looked up from the context on every access rather than cached.
     */
    private val audioManager: AudioManager
        get() = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Reads 0 while no player exists, so any state built after reset reports position 0.
     */
    private val currentPosition: Int get() = mediaPlayer?.currentPosition ?: 0
    /**
     * Set by load and read by onPrepared for the download path; reading it before any load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recordingUrl: String
    private lateinit var feedKey: String
    /**
     * Kept so setupPolyConnection starts at most one call-state collector and cleanupPolyCall can
     * cancel it.
     */
    private var polyConnectionJob: Job? = null
    /**
     * Copied into every published state; applySpeakerRouting with no argument overwrites it, and
     * reset sets it back to false.
     */
    private var speakerOn: Boolean = false
    private var isProximityNear = false
    /**
     * requestAudioFocus2 only asks the AudioManager again while this is false.
     */
    private var hasAudioFocus = false
    private val mutableState = MutableStateFlow<RecordingPlayerState>(RecordingPlayerState.Empty(false))
    override val state: StateFlow<RecordingPlayerState> = mutableState.asStateFlow()
    private var mediaPlayer: MediaPlayer? = null
    private var progressJob: Job? = null
    /**
     * Position passed to load; onPrepared publishes Paused at it and plays from it, and reset
     * returns it to 0.
     */
    private var startPosition: Int = 0

    // Dedicate objects for the proximity sensor
    private val wakeLock: PowerManager.WakeLock = context.getSystemService<PowerManager>()!!
        .newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "exampleapp:RecordingPlayer")
    private val sensorManager: SensorManager = context.getSystemService()!!
    /**
     * Nullable because a device may have no proximity sensor.
     */
    private var proximitySensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)

    /**
     * Cache subfolder that receives downloaded recordings; reset with deleteFiles true empties it.
     */
    private val recordingDir = File(context.cacheDir, "recording")

    companion object {
        private val TAG = RecordingPlayerImpl::class.java.simpleName
    }

    override fun load(feedKey: String, recordingUrl: String, position: Int) {
        // Releases any earlier player and cancels its jobs first, so only one MediaPlayer exists
        // at a time.
        reset()
        this.recordingUrl = recordingUrl
        this.feedKey = feedKey
        mutableState.value = RecordingPlayerState.Loading(speakerOn)
        startPosition = position
        mediaPlayer = MediaPlayer().apply {
            setOnPreparedListener(this@RecordingPlayerImpl)
            setOnCompletionListener(this@RecordingPlayerImpl)
            setOnErrorListener(this@RecordingPlayerImpl)
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                    .build()
            )
            // Called with no argument, so the route is picked by whether a Bluetooth A2DP output
            // is connected, and speakerOn is updated to match.
            applySpeakerRouting()
        }
        // Preparation waits for setupPolyConnection; if that returns false nothing is prepared and
        // the Error state it published remains.
        externalScope.launch(mainDispatcher) {
            if (setupPolyConnection()) {
                prepareUrl(recordingUrl)
            }
        }
    }

    override fun play(position: Int) {
        val currentState = mutableState.value
        val mediaPlayer = mediaPlayer
        // Only Ready or Paused can start playback; calls in any other state, or with no player,
        // are ignored.
        if ((currentState !is RecordingPlayerState.Ready &&
                    currentState !is RecordingPlayerState.Paused) ||
            mediaPlayer == null
        ) {
            return
        }
        externalScope.launch(mainDispatcher) {
            if (!setupPolyConnection()) {
                mutableState.value = RecordingPlayerState.Error()
                return@launch
            }
            applySpeakerRouting(speakerOn)
            requestAudioFocus2()
            // Playback starts before the seek, so play(500) begins the player and then jumps to
            // 500 ms.
            mediaPlayer.start()
            mediaPlayer.seekTo(position)
            progressJob?.cancel()
            // The previous ticker is cancelled first so only one progress loop publishes at a
            // time.
            progressJob = startProgress(externalScope)
            mutableState.value = RecordingPlayerState.Playing(
                speakerOn,
                currentPosition
            )
            // Taken after Playing is published; acquireProximityLock itself does nothing while the
            // speaker is on.
            acquireProximityLock()
        }
    }

    override fun toggleSpeaker() {
        speakerOn = !speakerOn
        applySpeakerRouting(speakerOn)

        // The wake lock follows the route only while playing: turning the speaker on drops it,
        // turning it off takes it.
        if (mutableState.value is RecordingPlayerState.Playing) {
            if (speakerOn) releaseProximityLock() else acquireProximityLock()
        }

        // Republishes the same state kind with the new speakerOn; Paused and Playing also refresh
        // the position.
        mutableState.value = when (val currentState = mutableState.value) {
            is RecordingPlayerState.Empty -> {
                RecordingPlayerState.Empty()
            }

            is RecordingPlayerState.Loading -> {
                RecordingPlayerState.Loading(speakerOn)
            }

            is RecordingPlayerState.Ready -> {
                RecordingPlayerState.Ready(speakerOn)
            }

            is RecordingPlayerState.Paused -> {
                RecordingPlayerState.Paused(
                    speakerOn,
                    currentPosition
                )
            }

            is RecordingPlayerState.Playing -> {
                RecordingPlayerState.Playing(
                    speakerOn,
                    currentPosition
                )
            }

            is RecordingPlayerState.Error -> {
                RecordingPlayerState.Error()
            }
        }
    }

    override fun onPrepared(mp: MediaPlayer) {
        // A null player or a duration of zero or less (MediaPlayer reports -1 when none is
        // available) sends the recording through the download path.
        if (mediaPlayer?.duration?.takeIf { it > 0 } == null) {
            // Launched without mainDispatcher, so the download and prepareLocalFile run on the
            // scope's own dispatcher.
            externalScope.launch {
                val localFile =
                    downloadRecording.downloadRecording(feedKey, recordingUrl, recordingDir)
                if (localFile != null) {
                    prepareLocalFile(localFile)
                } else {
                    mutableState.value = RecordingPlayerState.Error()
                    reset()
                }
            }
        } else {
            // Publishing Paused first is what lets play pass its Ready-or-Paused check.
            mutableState.value = RecordingPlayerState.Paused(speakerOn, startPosition)
            play(startPosition)
        }
    }

    private fun prepareLocalFile(localFile: File) {
        try {
            // The stream is closed by use once prepare returns; prepare is synchronous here,
            // unlike prepareAsync in prepareUrl.
            FileInputStream(localFile).use { inputStream ->
                // Check the MediaPlayer before using it
                mediaPlayer?.apply {
                    reset()
                    setDataSource(inputStream.fd)
                    prepare()
                }
            }
        } catch (e: Exception) {
            appLog.error(TAG, "Error preparing the MediaPlayer for a local file", e)
            mutableState.value = RecordingPlayerState.Empty()
            reset()
        }
    }

    override fun pause() {
        releaseProximityLock()
        // Stores the inverse of the abandon result, so a granted abandonment clears the flag.
        hasAudioFocus = !abandonAudioFocus()
        resetAudioRouting()
        // Only a Playing player is paused; from other states this method still releases the lock,
        // focus, routing and Poly call.
        if (mediaPlayer != null && mutableState.value is RecordingPlayerState.Playing) {
            mediaPlayer?.pause()
            progressJob?.cancel()
            progressJob = null
            mutableState.value = RecordingPlayerState.Paused(speakerOn, currentPosition)
        }
        // Runs on every pause, so in the Poly flavor each pause puts the call on hold and cancels
        // the call-state collector.
        cleanupPolyCall()
    }

    override fun reset(deleteFiles: Boolean) {
        releaseProximityLock()
        mediaPlayer?.apply {
            // The field is cleared inside apply so later calls see null instead of the released
            // player.
            release()
            mediaPlayer = null
            resetAudioRouting()
        }
        speakerOn = false
        hasAudioFocus = !abandonAudioFocus()
        progressJob?.cancel()
        progressJob = null
        mutableState.value = RecordingPlayerState.Empty(false)
        startPosition = 0

        // listFiles can return null, which the safe call skips; only entries directly in the
        // folder are deleted.
        if (deleteFiles && recordingDir.exists()) {
            recordingDir.listFiles()?.forEach { it.delete() }
        }
        cleanupPolyCall()
    }

    override fun seekTo(progress: Int) {
        val mediaPlayer = mediaPlayer

        // Seeks are ignored in Empty, Loading and Error.
        if (mediaPlayer != null &&
            (mutableState.value is RecordingPlayerState.Ready ||
                    mutableState.value is RecordingPlayerState.Playing ||
                    mutableState.value is RecordingPlayerState.Paused)
        ) {
            progressJob?.cancel()
            mediaPlayer.seekTo(progress)
            // The ticker restarts only while playing, so a seek while Paused or Ready moves the
            // position without publishing it.
            if (mutableState.value is RecordingPlayerState.Playing) {
                progressJob = startProgress(externalScope)
            }
        }
    }

    /**
     * Loops until cancelled, republishing Playing with the latest position after every
     * TIME_INTERVAL delay; callers cancel the previous job before starting a new one.
     */
    private fun startProgress(coroutineScope: CoroutineScope): Job {
        return coroutineScope.launch(mainDispatcher) {
            while (true) {
                mutableState.value =
                    RecordingPlayerState.Playing(speakerOn, currentPosition)
                delay(TIME_INTERVAL)
            }
        }
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        releaseProximityLock()
        progressJob?.cancel()
        progressJob = null
        mutableState.value = RecordingPlayerState.Error()
        return false
    }

    override fun onCompletion(mp: MediaPlayer) {
        // pause publishes Paused; the rewind and Ready that follow let the next play start again
        // from its position argument.
        pause()
        mp.seekTo(0)
        mutableState.value = RecordingPlayerState.Ready(speakerOn)
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                hasAudioFocus = true
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                // Permanent loss tears the player down completely, while the transient losses
                // below only pause.
                reset()
                hasAudioFocus = false
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                if (mutableState.value is RecordingPlayerState.Playing) pause()
                hasAudioFocus = false
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                if (mutableState.value is RecordingPlayerState.Playing) pause()
                hasAudioFocus = false
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        // values[0] is the distance reading; any value below 3f counts as near.
        isProximityNear = event.values[0] < 3f
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit

    // A null argument picks the route by itself: Bluetooth when such an output is connected, else the speaker
    private fun applySpeakerRouting(enableSpeaker: Boolean? = null) {
        // In the Poly flavor routing is left untouched and speakerOn is not changed here.
        if (isPolyucsFlavor()) return

        val audioManager = audioManager
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        val bluetoothDevice = devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP }
        // With no argument and no A2DP output the speaker is forced on and speakerOn becomes true;
        // with an A2DP output SCO is started and speakerOn becomes false.
        if (enableSpeaker == null && bluetoothDevice == null) {
            audioManager.isSpeakerphoneOn = true
            speakerOn = true
            return
        }
        if (enableSpeaker == null) {
            audioManager.isBluetoothScoOn = true
            audioManager.startBluetoothSco()
            audioManager.isSpeakerphoneOn = false
            speakerOn = false
        } else {
            audioManager.isSpeakerphoneOn = enableSpeaker
            if (!enableSpeaker && bluetoothDevice != null) {
                audioManager.isBluetoothScoOn = true
                audioManager.startBluetoothSco()
            }
        }
    }

    private fun acquireProximityLock() {
        if (isPolyucsFlavor()) return

        // Acquiring and registering only when the lock is not held keeps one acquire and one
        // listener registration per release.
        if (!speakerOn && !wakeLock.isHeld) {
            // The lock times out after 5 * 60 * 1000 ms, five minutes, even if never released.
            wakeLock.acquire(5 * 60 * 1000L)
            sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    private fun releaseProximityLock() {
        if (isPolyucsFlavor()) return
        isProximityNear = false
        // Unregistering is tied to the held lock, mirroring how acquireProximityLock registers
        // both together.
        if (wakeLock.isHeld) {
            wakeLock.release()
            sensorManager.unregisterListener(this)
        }
    }

    private fun resetAudioRouting() {
        if (isPolyucsFlavor()) return
        audioManager.apply {
            // Undoes the MODE_IN_COMMUNICATION and speakerphone settings made by
            // applySpeakerRouting.
            mode = AudioManager.MODE_NORMAL
            isSpeakerphoneOn = false
        }
    }

    private fun requestAudioFocus2(): Boolean {
        // Returns whether focus is held; the Poly flavor never requests it and reports false.
        if (isPolyucsFlavor()) return false
        if (!hasAudioFocus) {
            val audioFocusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(this)
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                            .build()
                    )
                    .build()
            hasAudioFocus =
                audioManager.requestAudioFocus(audioFocusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
        return hasAudioFocus
    }

    private fun abandonAudioFocus(): Boolean {
        if (isPolyucsFlavor()) return false
        // Builds a fresh request with the same listener and returns true only on
        // AUDIOFOCUS_REQUEST_GRANTED.
        return audioManager.abandonAudioFocusRequest(
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(this)
                .build()
        ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    private fun prepareUrl(recordingUrl: String) {
        try {
            mediaPlayer?.apply {
                // reset returns the player to the idle state, the only one in which setDataSource
                // is accepted.
                reset()
                setDataSource(recordingUrl)
                // Returns at once; onPrepared or onError continues the flow.
                prepareAsync()
            }
        } catch (e: Exception) {
            appLog.warn(TAG, "Couldn't prepare the MediaPlayer")
            mutableState.value = RecordingPlayerState.Empty()
            reset()
        }
    }

    private suspend fun setupPolyConnection(): Boolean {
        // Outside the Poly flavor there is no call to check and playback always proceeds.
        if (!isPolyucsFlavor()) return true

        if (!polyUcsCallManager.isCallActive()) {
            mutableState.value = RecordingPlayerState.Error()
            return false
        }

        // A collector is started only if none is active, so repeated play calls don't stack
        // collectors.
        if (polyConnectionJob?.isActive != true) {
            polyConnectionJob = externalScope.launch(mainDispatcher) {
                // Every value emitted by callState triggers pause.
                polyUcsCallManager.callState.collect {
                    pause()
                }
            }
        }
        return true
    }

    private fun cleanupPolyCall() {
        if (!isPolyucsFlavor()) return
        // Puts the Poly call on hold before stopping the collector.
        polyUcsCallManager.hold()
        polyConnectionJob?.cancel()
    }
}
