/*
 * True only when smsForwardingSupported is true and smsForwardingBlocked is false.
 */
package com.garbeno.settings.provider

class IsSmsForwardingAllowed {
    suspend operator fun invoke(smsForwardingSupported: Boolean, smsForwardingBlocked: Boolean): Boolean =
        smsForwardingSupported && !smsForwardingBlocked
}
