/*
 * Gives a failure check and readable text for SwitchRtc reason codes. Several SwitchRTCErrorCode
 * values are kept as fields so they can serve as when branches.
 */
package com.garbeno.switchrtcinfra.data

import com.garbeno.switchrtc.SwitchRTCErrorCode

object RtcErrors {

    private val iceConnectionClosedCode = SwitchRTCErrorCode.ICE_CONNECTION_CLOSED.value
    private val invalidDidCode = SwitchRTCErrorCode.INVALID_DID.value
    val callInProgressCode = SwitchRTCErrorCode.CALL_IN_PROGRESS.value
    private val failedToCreateEndpointCode = SwitchRTCErrorCode.FAILED_TO_CREATE_ENDPOINT.value
    private val iceGatheringFailedCode = SwitchRTCErrorCode.ICE_GATHERING_FAILED.value
    val hangupRequestedCode = SwitchRTCErrorCode.HANGUP_REQUESTED.value
    private val noIceCandidatesCode = SwitchRTCErrorCode.NO_ICE_CANDIDATES.value
    val normalClearingCode = SwitchRTCErrorCode.NORMAL_CLEARING.value


    /**
     * Codes of 400 or more count as failures except 487, and so do codes of -100 or below. For
     * example, 480 and -200 are failures, while 487 and 200 are not.
     */
    fun isFailureReason(reason: Int) = (reason >= 400 && reason != 487) || reason <= -100

    /**
     * Branches are checked in order, so a SwitchRTCErrorCode value equal to one of the literal
     * codes above gets the literal's text. A code that matches no branch is returned as its number
     * in text.
     */
    fun describeReason(reason: Int) = when (reason) {
        407 -> "User Authentication Failure - wrong session key was used"
        480 -> "Callee Unavailable"
        487 -> "Invite Cancelled - User hung up before callee responded"
        200 -> "Hangup - normal clearing"
        201 -> "Api Hangup"
        -100 -> "SRTC_REASON_PLACE_CALL_FAILED"
        -200 -> "SRTC_REASON_PLACE_CALL_FAILED_DUE_TO_TIMEOUT"
        -300 -> "SRTC_REASON_PLACE_CALL_FAILED_DUE_TO_SETUP"
        normalClearingCode -> "SwitchRtc- Hangup: Normal Clearing"
        iceConnectionClosedCode -> "Ice connection closed "
        invalidDidCode -> "Invalid DID"
        callInProgressCode -> "Call in progress"
        failedToCreateEndpointCode -> "Failed to create endpoint"
        iceGatheringFailedCode -> "Ice gathering failed"
        hangupRequestedCode -> "Hangup request"
        noIceCandidatesCode -> "No ice candidates"
        else -> reason.toString()
    }
}
