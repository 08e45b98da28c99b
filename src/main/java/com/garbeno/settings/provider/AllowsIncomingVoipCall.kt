/*
 * Returns true only when both canUseVoip and hasSingleCallOption are true.
 */
package com.garbeno.settings.provider

class AllowsIncomingVoipCall {
    suspend operator fun invoke(canUseVoip: Boolean, hasSingleCallOption: Boolean): Boolean =
        canUseVoip && hasSingleCallOption
}
