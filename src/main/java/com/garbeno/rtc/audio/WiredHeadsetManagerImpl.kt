/*
 * Tracks whether a wired headset is plugged in by listening for ACTION_HEADSET_PLUG broadcasts,
 * and reports each change to a single listener as old and new states. configure reads the current
 * state, registers the receiver, and then reports a change from false to the current state, so a
 * headset that is already plugged in is announced. unregisterReceiver resets the state to
 * unplugged, matching what Audio drops from its device list.
 */
package com.garbeno.rtc.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

class WiredHeadsetManagerImpl(private val context: Context) : WiredHeadsetManager {
    private var isPluggedIn = false
    private val audioManager: AudioManager
    private var listener: WiredHeadsetManager.Listener? = null

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_HEADSET_PLUG == intent.action) {
                // The plug state is read from AudioManager, not from the intent extras.
                onHeadsetPluggedInChanged(audioManager.isWiredHeadsetOn)
            }
        }
    }

    init {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    override fun isPluggedIn(): Boolean {
        return isPluggedIn
    }

    override fun configure(listener: WiredHeadsetManager.Listener) {
        isPluggedIn = audioManager.isWiredHeadsetOn
        context.registerReceiver(
            receiver,
            IntentFilter(Intent.ACTION_HEADSET_PLUG)
        )
        this.listener = listener
        if (listener != null) {
            listener.onWiredHeadsetPluggedInChanged(false, isPluggedIn())
        }
    }

    override fun onHeadsetPluggedInChanged(isPluggedIn: Boolean) {
        // Only real changes are forwarded, so repeated broadcasts with the same state do nothing.
        if (this.isPluggedIn() != isPluggedIn) {
            val oldState = this.isPluggedIn()
            this.isPluggedIn = isPluggedIn
            listener!!.onWiredHeadsetPluggedInChanged(oldState, this.isPluggedIn())
        }
    }

    override fun unregisterReceiver() {
        // Reset first so the next configure reports a plugged-in headset as a new change.
        isPluggedIn = false
        try {
            // Unregistering a receiver that is not registered throws; the exception is ignored, so
            // repeated calls are harmless.
            context.unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
    }
}
