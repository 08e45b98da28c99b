package com.garbeno.switchrtcinfra.data

import com.garbeno.switchrtc.ErrorType

/**
 * Convert an [ErrorType] and corresponding reason code into a string that represents tag-usable representation.
 */
fun ErrorType?.toReasonTag(reason: Int): String {
    // Reason codes are checked before the error type. Any of -100 through -199 maps to
    // while_placing_call, and SWITCHRTC applies only when no code matched.
    return when {
        reason == 407 -> "user_auth"
        reason == 480 -> "callee_unavailable"
        reason in -100 downTo -199 -> "while_placing_call"
        reason == -200 -> "due_to_timeout"
        reason == -300 -> "due_to_setup"
        this == ErrorType.SWITCHRTC -> "while_placing_call"
        else -> reason.toString()
    }
}
