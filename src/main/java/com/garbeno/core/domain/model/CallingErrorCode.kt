/*
 * Lists error codes, with NONE meaning no error, and decodes integers into codes by declaration
 * position.
 */
package com.garbeno.core.domain.model

enum class CallingErrorCode {
    /**
     * Ordinal 0, and also the value returned for any unknown integer.
     */
    NONE,
    RTC_REASON_PLACE_CALL_FAILED_DUE_TO_TIMEOUT,
    MUTE_FAILURE,
    FAILED_TO_REJECT_CALL,
    FAILED_TO_INITIATE_CALL_THROUGH_API,
    FAILED_TO_ACCEPT_CALL_THROUGH_API,
    FAILED_TO_INITIATE_CALL,
    SWITCH_RTC_UNHANDLED_FAILURE,
    DTMF_FAILED_NOT_ACCEPTING,
    DTMF_FAILED,
    LOGIN_FAILURE,
    FAILED_TO_HANGUP_REMOTELY,
    FAILED_TO_HANGUP,
    PHONE_ACCOUNT_NOT_PROVIDED,
    REGISTRATION_FAILURE_UNAUTHORIZED,
    REGISTRATION_INVALID_CONFIG,
    REGISTRATION_FAILURE_OTHER,
    TELECOM_FAILED_TO_INITIATE_TIMEOUT_OUTGOING_CALL,
    TELECOM_FAILED_TO_INITIATE_TIMEOUT_INCOMING_CALL,
    TELECOM_FAILED_TO_INITIATE_OUTGOING_CALL,
    TELECOM_FAILED_TO_INITIATE_INCOMING_CALL,
    CALL_DOES_NOT_EXIST_IN_DB,
    TELECOM_INCOMING_INITIATE_EXCEPTION;

    companion object {
        // Out-of-range ordinals fall back to NONE
        fun fromInt(value: Int): CallingErrorCode {
            // Decoding goes by ordinal, so fromInt(1) yields
            // RTC_REASON_PLACE_CALL_FAILED_DUE_TO_TIMEOUT while 23 or -1 yields NONE; reordering
            // or inserting entries changes what stored numbers decode to.
            return values().getOrElse(value) { NONE }
        }
    }
}
