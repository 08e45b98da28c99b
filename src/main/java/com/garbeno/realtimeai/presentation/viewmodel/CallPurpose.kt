/*
 * Presentation-side states of a call's purpose: a detected category, still detecting, or
 * undetectable.
 */
package com.garbeno.realtimeai.presentation.viewmodel

import com.garbeno.coreui.domain.model.CallPurposeCategory

sealed class CallPurpose {
    data class Detected(val category: CallPurposeCategory) : CallPurpose()
    object Detecting : CallPurpose()
    object UnableToDetect : CallPurpose()
}
