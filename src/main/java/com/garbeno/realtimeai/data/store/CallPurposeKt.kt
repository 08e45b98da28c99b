/*
 * Maps a stored raw category string to the domain CallPurpose type, which the explicit import
 * selects over the store class of the same name. null becomes Detecting, "unable_to_detect"
 * becomes UnableToDetect, a recognised category becomes Detected, and anything else becomes
 * Unsupported.
 */
@file:JvmName("CallPurposeKt")

package com.garbeno.realtimeai.data.store

import com.garbeno.realtimeai.domain.CallPurpose
import com.garbeno.util.callpurpose.CallPurposeCategory

fun String?.toCallPurpose(): CallPurpose = when (this) {
  null -> CallPurpose.Detecting
  "unable_to_detect" -> CallPurpose.UnableToDetect
  else -> CallPurposeCategory.fromRawValue(this)
    ?.let { CallPurpose.Detected(it) }
    ?: CallPurpose.Unsupported
}
