/*
 * Converts the domain call purpose into the presentation call purpose, mapping a detected category
 * through toCoreUiCategory so screens get the shared UI category type.
 */
@file:JvmName("CallPurposeKt")

package com.garbeno.realtimeai.presentation.viewmodel

import com.garbeno.coreui.domain.model.CallPurposeCategory

fun com.garbeno.realtimeai.domain.CallPurpose.toCallPurpose(): CallPurpose =
    when (this) {
        is com.garbeno.realtimeai.domain.CallPurpose.Detected -> CallPurpose.Detected(
            category = category.toCoreUiCategory(),
        )

        // Detecting and UnableToDetect map one-to-one onto the same-named presentation objects.
        com.garbeno.realtimeai.domain.CallPurpose.Detecting -> CallPurpose.Detecting
        com.garbeno.realtimeai.domain.CallPurpose.UnableToDetect -> CallPurpose.UnableToDetect
        // An unsupported purpose is shown as the "other" category
        com.garbeno.realtimeai.domain.CallPurpose.Unsupported -> CallPurpose.Detected(
            category = CallPurposeCategory.OTHER,
        )
    }
