/*
 * True only when available is true and disabled is false.
 */
package com.garbeno.settings.provider

class IsSmartReplyEnabled {
    suspend operator fun invoke(available: Boolean, disabled: Boolean): Boolean =
        available && !disabled
}
