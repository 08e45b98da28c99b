/*
 * Call outcome: connected, or disconnected with reason code and error type.
 */
package co.renmetor.calling.rtc

import com.garbeno.switchrtc.ErrorType

sealed class CallResult {
    object Connected : CallResult()
    data class Disconnected(val code: Int, val type: ErrorType) : CallResult()
}
