/*
 * Pairs each spam handling option with a fixed string value.
 */
package com.garbeno.core.data.network.model

enum class SpamSetting(val value: String) {
    VOICEMAIL("spam_voicemail"),
    VOICEMAIL_NOTIFY("spam_voicemail_notify"),
    IVR_SCREENING("spam_ivr_screening"),
    NOT_SPAM("not_spam")
}
