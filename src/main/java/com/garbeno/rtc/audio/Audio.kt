/*
 * Routes call audio between earpiece, speakerphone, wired headset and Bluetooth through one
 * process-wide instance that must be created with initialize before getInstance is used.
 * requestFocus saves the speaker, mute and mode state, switches to communication mode, takes audio
 * focus, picks a default output and silences the ringer; abandonFocus undoes these steps in
 * reverse. The Bluetooth and wired headset callbacks add or remove entries in the audioDevices set
 * and then reselect an output. selectOutput is the one place that changes the route, tells the
 * delegate and updates the wake state.
 */
package com.garbeno.rtc.audio

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import androidx.annotation.IntDef
import com.garbeno.rtc.CallManager
import com.garbeno.rtc.Logging
import com.garbeno.rtc.audio.bluetooth.BluetoothHeadsetManager
import com.garbeno.rtc.audio.bluetooth.BluetoothHeadsetManagerImpl

class Audio private constructor(
    private val audioShim: AudioShim,
    private val wakeState: WakeState,
    /**
     * You can use this to establish a connection to the Bluetooth headset
     */
    val bluetoothHeadsetManager: BluetoothHeadsetManager,
    /**
     * You can use this to disconnect/connect to the Wired headset manually
     */
    val wiredHeadsetManager: WiredHeadsetManager,
    private val delegate: Delegate
) : BluetoothHeadsetManager.BluetoothStateListener, WiredHeadsetManager.Listener,
    AudioManager.OnAudioFocusChangeListener {
    /**
     * Set by close so that a second close, including the one from tearDown, does nothing.
     */
    private var closed = false
    /**
     * Guards requestFocus and abandonFocus so each runs only once per focus period, and decides
     * whether selectOutput forces communication mode.
     */
    private var hasFocus = false

    /**
     * Indicates which AudioDevice is currently selected
     */
    @Output
    var selectedOutput = 0
        /**
         * Starts at 0, which equals EARPIECE, until the first selectOutput call.
         */
        private set
    /**
     * Outputs that selectOutput may switch to; SPEAKERPHONE is added in configure and never
     * removed, and EARPIECE is added only when an earpiece is reported.
     */
    private val audioDevices = HashSet<Int>()
    private var savedIsSpeakerPhoneOn = false
    private var savedIsMicrophoneMute = false
    private var savedAudioMode = AudioManager.MODE_INVALID
    /**
     * -2 means no ringer mode is saved; enableNotifications restores a mode only when this is 0 or
     * more.
     */
    private var savedRingerMode = -2

    val mode: Int
        get() = audioShim.getMode()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reads selectedOutput when it runs, not when it is posted, so a delayed run reselects
     * whatever is current then.
     */
    private val selectOutputRunnable = Runnable { selectOutput(selectedOutput) }

    var ringerMode: Int
        get() = audioShim.getRingerMode()
        set(ringerMode) {
            audioShim.setRingerMode(ringerMode)
        }

    private fun configure() {
        closed = false
        audioDevices.add(SPEAKERPHONE)
        if (audioShim.hasEarpiece()) {
            audioDevices.add(EARPIECE)
        }
        // Passing this registers the instance as the Bluetooth state listener.
        bluetoothHeadsetManager.configure(this)
    }

    fun close() {
        if (closed) return
        abandonFocus()
        bluetoothHeadsetManager.close()
        // Reporting both headsets as going from connected to disconnected removes them from
        // audioDevices and falls back to a default output if one of them was selected.
        onBluetoothStateChange(true, false)
        onWiredHeadsetPluggedInChanged(true, false)
        closed = true
    }

    fun requestFocus() {
        if (hasFocus) return
        // These registrations are undone at the end of abandonFocus, so focus requests and
        // releases must come in pairs.
        bluetoothHeadsetManager.registerReceiver()
        wiredHeadsetManager.configure(this)
        savedIsSpeakerPhoneOn = audioShim.isSpeakerphoneOn()
        savedIsMicrophoneMute = audioShim.isMicrophoneMute()
        savedAudioMode = audioShim.getMode()

        // Start by setting MODE_IN_COMMUNICATION as default audio mode. It is required
        // to be in this mode when playout and/or recording starts for
        // best possible VoIP performance. Some devices have difficulties with
        // speaker mode if this is not set.
        audioShim.setMode(AudioManager.MODE_IN_COMMUNICATION)

        // Request audio focus before making any device switch.
        audioShim.requestAudioFocus(
            this, AudioManager.STREAM_VOICE_CALL,
            AudioManager.AUDIOFOCUS_GAIN
        )

        // Always disable microphone mute during a WebRTC call.
        setDefaultOutput()
        // Before this call, setDefaultOutput may pick EARPIECE or SPEAKERPHONE depending on the
        // speakerphone state saved just above.
        setMicrophoneMute(false)
        updateProximitySensorMode(true)
        // Set after the output is chosen, so the selectOutput calls made above do not force
        // communication mode or update the wake state.
        hasFocus = true
        disableNotifications()
    }

    fun abandonFocus() {
        // Focus is kept while CallManager reports a connected call or isTakeItHere, so a call may
        // end with focus still held.
        if (!hasFocus || CallManager.getInstance()
                .hasConnectedCall() || CallManager.getInstance().isTakeItHere
        ) {
            return
        }
        // The saved speaker state is restored before setDefaultOutput, so a speaker that was on
        // (with no headset present) makes the default SPEAKERPHONE rather than EARPIECE.
        setSpeakerphoneOn(savedIsSpeakerPhoneOn)
        setMicrophoneMute(savedIsMicrophoneMute)
        setDefaultOutput()
        updateProximitySensorMode(false)

        // Restore previously stored audio states.
        if (savedAudioMode != AudioManager.MODE_INVALID) {
            audioShim.setMode(savedAudioMode)
        }

        // Abandon audio focus. Gives the previous focus owner, if any, focus.
        audioShim.abandonAudioFocus(this)
        // selectedOutput still holds the output picked just above, so Bluetooth is disconnected
        // only if it remained the default.
        if (selectedOutput == BLUETOOTH) bluetoothHeadsetManager.disconnect()
        hasFocus = false
        enableNotifications()
        wiredHeadsetManager.unregisterReceiver()
        bluetoothHeadsetManager.unregisterReceiver()
        // Removed without telling the delegate; the next requestFocus re-registers the receivers,
        // and their callbacks add these entries back.
        audioDevices.remove(BLUETOOTH)
        audioDevices.remove(HEADSET)
    }

    private fun disableNotifications() {
        // The mode is saved only when this code itself switches to silent, so a ringer that was
        // already silent is left alone on restore. Example: the ringer is normal (2), so 2 is
        // saved and silent is set; enableNotifications later restores 2 and resets the saved value
        // to -2.
        if (audioShim.isRingerModificationAllowed() && audioShim.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
            savedRingerMode = audioShim.getRingerMode()
            audioShim.setRingerMode(AudioManager.RINGER_MODE_SILENT)
        }
    }

    private fun enableNotifications() {
        if (savedRingerMode >= 0 && audioShim.isRingerModificationAllowed()) {
            audioShim.setRingerMode(savedRingerMode)
            savedRingerMode = -2
        }
    }

    private fun setSpeakerphoneOn(on: Boolean) {
        // Skips the system call when the state already matches.
        if (audioShim.isSpeakerphoneOn() == on) return
        audioShim.setSpeakerphoneOn(on)
    }

    private fun setMicrophoneMute(on: Boolean) {
        if (audioShim.isMicrophoneMute() == on) return
        audioShim.setMicrophoneMute(on)
    }

    /**
     * Only HEADSET and BLUETOOTH are handled. A device that appears is added and selected at once.
     * A device that disappears changes the route only if it was the one selected.
     */
    private fun updateExternalSource(enabled: Boolean, @ExternalSource device: Int) {
        if (HEADSET != device && BLUETOOTH != device) return
        if (enabled) {
            audioDevices.add(device)
            selectOutput(device)
        } else if (device == selectedOutput) {
            setDefaultOutput()
        }
    }

    fun selectOutput(@Output device: Int) {
        // The audio device is not in the set of available audio devices.
        if (!audioDevices.contains(device)) return
        if (hasFocus) {
            audioShim.setMode(AudioManager.MODE_IN_COMMUNICATION)
        }
        when (device) {
            SPEAKERPHONE, EARPIECE, HEADSET -> {
                setSpeakerphoneOn(device == SPEAKERPHONE)
                if (selectedOutput == BLUETOOTH) bluetoothHeadsetManager.disconnect()
            }

            BLUETOOTH -> {
                setSpeakerphoneOn(false)
                // A connection is started only in communication mode; without focus, the mode is
                // not forced above, so Bluetooth is selected without connecting unless the mode
                // was already communication.
                if (!bluetoothHeadsetManager.isConnectedOrPending() &&
                    audioShim.getMode() == AudioManager.MODE_IN_COMMUNICATION
                ) {
                    bluetoothHeadsetManager.connect()
                }
            }

            else -> {}
        }
        // Recorded even if the Bluetooth connection has not finished yet.
        selectedOutput = device
        delegate.audioDeviceSelected(device)
        if (hasFocus) updateProximitySensorMode(true)
        Logging.log("Select Audio Output " + getOutputString(device))
    }

    /**
     * Priority is Bluetooth, then wired headset, then earpiece, then speakerphone. The earpiece is
     * chosen only while the speakerphone is off; for example, with no headsets and the speaker on,
     * SPEAKERPHONE is chosen.
     */
    fun setDefaultOutput() {
        if (bluetoothHeadsetManager.isAvailable()) {
            updateExternalSource(true, BLUETOOTH)
        } else if (wiredHeadsetManager.isPluggedIn()) {
            updateExternalSource(true, HEADSET)
        } else if (audioShim.hasEarpiece() && !audioShim.isSpeakerphoneOn()) {
            selectOutput(EARPIECE)
        } else {
            selectOutput(SPEAKERPHONE)
        }
    }

    fun isAvailable(@Output device: Int): Boolean {
        return audioDevices.contains(device)
    }

    fun isSilentModeOn(): Boolean {
        return audioShim.getRingerMode() == AudioManager.RINGER_MODE_SILENT
    }

    /**
     * Loss of focus is ignored; on regaining focus the current output is applied again.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            /* gain */
            AudioManager.AUDIOFOCUS_GAIN,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE -> {
                // Give the Bluetooth headset time to reconnect before reselecting it
                if (selectedOutput == BLUETOOTH) {
                    // Waits 5000 ms before reselecting Bluetooth.
                    handler.postDelayed(selectOutputRunnable, 5000)
                } else {
                    selectOutput(selectedOutput)
                }
            }

            /* lost */
            else -> {}
        }
    }

    override fun onBluetoothStateChange(oldState: Boolean, newState: Boolean) {
        // Repeated reports of the same state are ignored.
        if (oldState != newState) {
            if (newState) audioDevices.add(BLUETOOTH) else audioDevices.remove(
                BLUETOOTH
            )
            updateExternalSource(newState, BLUETOOTH)
        }
    }

    override fun onWiredHeadsetPluggedInChanged(oldIsPluggedIn: Boolean, newIsPluggedIn: Boolean) {
        if (oldIsPluggedIn != newIsPluggedIn) {
            if (newIsPluggedIn) audioDevices.add(HEADSET) else audioDevices.remove(
                HEADSET
            )
            updateExternalSource(newIsPluggedIn, HEADSET)
        }
    }

    /**
     * The earpiece uses the proximity lock so the screen can turn off near the ear; every other
     * output keeps only the CPU awake. Passing false releases both locks.
     */
    private fun updateProximitySensorMode(acquire: Boolean) {
        if (acquire) {
            if (selectedOutput == EARPIECE) wakeState.acquire(WakeState.PROXIMITY)
            else wakeState.acquire(WakeState.PARTIAL)
        } else {
            wakeState.acquire(WakeState.SLEEP)
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    @MustBeDocumented
    @IntDef(BLUETOOTH, SPEAKERPHONE, EARPIECE, HEADSET)
    internal annotation class Output

    @Retention(AnnotationRetention.SOURCE)
    @MustBeDocumented
    @IntDef(BLUETOOTH, HEADSET)
    internal annotation class ExternalSource

    interface Delegate {
        fun audioDeviceSelected(@Output audioDevice: Int)
    }

    private fun getOutputString(@Output device: Int): String {
        return when (device) {
            BLUETOOTH -> "bluetooth"
            SPEAKERPHONE -> "speakerphone"
            HEADSET -> "headset"
            EARPIECE -> "earpiece"
            else -> "default"
        }
    }

    companion object {
        /**
         * Audio device is a BLUETOOTH headset
         */
        const val BLUETOOTH: Int = 3

        /**
         * Audio device is a loud speaker
         */
        const val SPEAKERPHONE: Int = 1

        /**
         * Audio device is a HEADSET
         */
        const val HEADSET: Int = 2

        /**
         * Audio device is an EARPIECE
         */
        const val EARPIECE: Int = 0

        /**
         * Only one instance exists at a time. A repeated initialize call keeps the first instance
         * and its delegate until tearDown clears it.
         */
        private var singleton: Audio? = null

        fun initialize(context: Context, delegate: Delegate) {
            initialize(
                AudioShimImpl(context),
                WakeStateImpl(context),
                BluetoothHeadsetManagerImpl(context),
                WiredHeadsetManagerImpl(context),
                delegate
            )
        }

        fun initialize(
            audioShim: AudioShim,
            wakeState: WakeState,
            bluetoothHeadsetManager: BluetoothHeadsetManager,
            wiredHeadsetManager: WiredHeadsetManager,
            delegate: Delegate
        ) {
            if (singleton != null) return
            singleton = Audio(
                audioShim,
                wakeState,
                bluetoothHeadsetManager,
                wiredHeadsetManager,
                delegate
            )
            // configure must run after construction so the earpiece check and Bluetooth listener
            // registration are in place before getInstance callers use the instance.
            singleton!!.configure()
        }

        /**
         * Closes the instance and clears it so initialize can build a new one.
         */
        fun tearDown() {
            if (singleton != null) {
                singleton!!.close()
                singleton = null
            }
        }

        fun getInstance(): Audio {
            return singleton ?: throw IllegalStateException("Audio was not initialized")
        }
    }
}
