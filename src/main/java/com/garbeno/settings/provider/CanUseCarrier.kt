/*
 * True only when hasCarrier is true and carrierDisabled is false.
 */
package com.garbeno.settings.provider

class CanUseCarrier {
    suspend operator fun invoke(hasCarrier: Boolean, carrierDisabled: Boolean): Boolean =
        hasCarrier && !carrierDisabled
}
