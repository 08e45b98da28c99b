package com.garbeno.groupinboxtabs.ui

/**
 * Takes no arguments and calls receiver.toggleSpeakerphone on each invoke.
 */
internal class ToggleSpeakerphoneFunction(private val receiver: ContactCenterViewModel) : () -> Unit {
    override fun invoke() = receiver.toggleSpeakerphone()
}
