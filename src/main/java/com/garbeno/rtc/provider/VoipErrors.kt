/*
 * Defines the end-of-call error types and reason codes, and the rule that decides whether a reason
 * counts as an error hang-up. CallObserver.onCallEnded uses that rule to mark a call "failed" or
 * "hangup".
 */
package com.garbeno.rtc.provider

import androidx.annotation.IntDef

object VoipErrors {

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        NONE,
        SIP,
        WEBRTC,
        SWITCH_RTC
    )
    annotation class Types

    const val NONE = -1
    const val SIP = 0
    const val WEBRTC = 1
    const val SWITCH_RTC = 2


    // SIP CODE ERROR
    const val INVITE_CANCELLED = 487
    const val CALLEE_UNAVAILABLE = 480
    const val USER_AUTHENTICATION = 407

    // Webrtc Closed Reason
    val NORMAL_CLEARING = 1
    val ICE_CONNECTION_CLOSED = 2
    val INVALID_DID = 4
    val CALL_IN_PROGRESS = 5
    val FAILED_TO_CREATE_ENDPOINT = 6
    val ICE_GATHERING_FAILED = 7
    val HANGUP_REQUESTED = 8
    val NO_ICE_CANDIDATES = 9

    // Webrtc Closed custom error
    const val SRTC_REASON_PLACE_CALL_FAILED = -100
    const val SRTC_REASON_PLACE_CALL_FAILED_DUE_TO_TIMEOUT = -200
    const val SRTC_REASON_PLACE_CALL_FAILED_DUE_TO_SETUP = -300

    // RTC stack errors
    val ICE_GATHERING_TIMEOUT = 13
    val NO_VALID_ICE_CANDIDATES = 14

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        INVITE_CANCELLED,
        CALLEE_UNAVAILABLE,
        USER_AUTHENTICATION,
        SRTC_REASON_PLACE_CALL_FAILED_DUE_TO_TIMEOUT,
        SRTC_REASON_PLACE_CALL_FAILED_DUE_TO_SETUP,
        SRTC_REASON_PLACE_CALL_FAILED
    )
    annotation class SIPCodes

    /**
     * Returns true for any reason of 400 or more except 487, and for any reason of -100 or less.
     * So 480, 407, -200 and -300 return true, while 487 and the values 1 to 14 return false.
     */
    fun isReasonForHangUpDueToError(@SIPCodes reason: Int): Boolean {
        return (reason >= 400 && reason != INVITE_CANCELLED) || (reason <= SRTC_REASON_PLACE_CALL_FAILED)
    }

}
