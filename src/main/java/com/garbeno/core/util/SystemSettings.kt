/*
 * Exposes one read-only flag: whether dialing plays DTMF key tones.
 */
package com.garbeno.core.util

interface SystemSettings {
    val isDtmfToneEnabled: Boolean
}
