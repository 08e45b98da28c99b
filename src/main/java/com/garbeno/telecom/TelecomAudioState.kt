/*
 * Holds a snapshot of a call's audio: the active endpoint, every endpoint on offer, and the mute
 * flag. It compares by value, so two snapshots built from the same platform data are equal.
 */
package com.garbeno.telecom

class TelecomAudioState(val currentAudioEndpoint: TelecomAudioEndpoint, val availableAudioEndpoints: List<TelecomAudioEndpoint>, val isMuted: Boolean) {
    override fun toString(): String {
        return "TelecomAudioState(currentAudioEndpoint=$currentAudioEndpoint, availableAudioEndpoints=$availableAudioEndpoints, isMuted=$isMuted)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TelecomAudioState) return false

        if (currentAudioEndpoint != other.currentAudioEndpoint) return false
        // List equality is order-sensitive and uses each endpoint's equals, so the same endpoints
        // in a different order count as a different state.
        if (availableAudioEndpoints != other.availableAudioEndpoints) return false
        if (isMuted != other.isMuted) return false

        return true
    }

    /**
     * Combines the same three fields that equals checks, so equal states always hash alike.
     */
    override fun hashCode(): Int {
        var result = currentAudioEndpoint.hashCode()
        result = 31 * result + availableAudioEndpoints.hashCode()
        result = 31 * result + isMuted.hashCode()
        return result
    }

}
