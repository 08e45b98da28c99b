/*
 * Returns false only when voipSupported and voipDisabled are both true.
 */
package com.garbeno.settings.provider

class CanUseVoip {
    suspend operator fun invoke(voipSupported: Boolean, voipDisabled: Boolean): Boolean =
        !voipSupported || !voipDisabled
}
