/*
 * Groups call-ending reason codes into three ranges: small non-negative SwitchRTC codes, SIP
 * response codes, and negative custom codes for failed call placement. One helper uses these
 * ranges to classify a code as an error hangup.
 */
package co.renmetor.calling.rtc

import kotlin.annotation.MustBeDocumented

/** Wrapper for Error Codes from RTC & SIP
 */
object RtcErrors {
    // SwitchRTC Reason Codes
    @SwitchRTCErrorCodes const val NORMAL_CLEARING = 0
    @SwitchRTCErrorCodes const val ICE_CONNECTION_CLOSED = 1
    @SwitchRTCErrorCodes const val INVALID_DID = 2
    @SwitchRTCErrorCodes const val CALL_IN_PROGRESS = 3
    @SwitchRTCErrorCodes const val FAILED_TO_CREATE_ENDPOINT = 4
    @SwitchRTCErrorCodes const val ICE_GATHERING_FAILED = 5
    @SwitchRTCErrorCodes const val HANGUP_REQUESTED = 6
    @SwitchRTCErrorCodes const val FAILED_WITH_INVALID_SDP = 7

    // SIP Reason Codes
    @SIPCodes const val HANGUP = 200

    @SIPCodes const val USER_AUTHENTICATION = 407 // Authentication Error.
    @SIPCodes const val CALLEE_UNAVAILABLE = 480 // callee is busy/ unavailable.
    const val INVITE_CANCELLED = 487 // INVITE cancelled.

    // Custom Reason Codes
    const val SRTC_REASON_PLACE_CALL_FAILED = -100
    const val SRTC_REASON_PLACE_CALL_FAILED_DUE_TO_TIMEOUT = -200
    const val SRTC_REASON_PLACE_CALL_FAILED_DUE_TO_SETUP = -300

    /**
     * Returns true for any code of 400 or above except 487, and for any custom code at or below
     * -100, which covers -200 and -300. For example, 480 gives true, 487 false, 200 false and 7
     * false.
     */
    fun isReasonForHangUpDueToError(@SIPCodes reason: Int): Boolean {
        return if (reason >= 400 && reason != INVITE_CANCELLED) {
            true
        } else if (reason <= SRTC_REASON_PLACE_CALL_FAILED) {
            true
        } else {
            false
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class SwitchRTCErrorCodes

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SIPCodes
}
