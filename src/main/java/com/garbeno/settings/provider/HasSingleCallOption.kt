/*
 * True unless voipAvailable and carrierAvailable are both true.
 */
package com.garbeno.settings.provider

class HasSingleCallOption {
    suspend operator fun invoke(voipAvailable: Boolean, carrierAvailable: Boolean): Boolean =
        !voipAvailable || !carrierAvailable
}
