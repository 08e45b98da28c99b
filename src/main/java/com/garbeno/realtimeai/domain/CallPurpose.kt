/*
 * Detection state of a call's purpose; only Detected carries a CallPurposeCategory.
 */
package com.garbeno.realtimeai.domain

import com.garbeno.util.callpurpose.CallPurposeCategory

sealed class CallPurpose {
    object Detecting : CallPurpose()
    object UnableToDetect : CallPurpose()
    object Unsupported : CallPurpose()
    data class Detected(val category: CallPurposeCategory) : CallPurpose()
}
