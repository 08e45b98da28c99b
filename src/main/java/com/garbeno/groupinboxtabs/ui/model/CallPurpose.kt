/*
 * Models call purpose detection as in progress, detected with a category, or failed.
 */
package com.garbeno.groupinboxtabs.ui.model

import com.garbeno.coreui.domain.model.CallPurposeCategory

sealed interface CallPurpose {
    object Detecting : CallPurpose

    data class Detected(val category: CallPurposeCategory) : CallPurpose

    object UnableToDetect : CallPurpose
}
