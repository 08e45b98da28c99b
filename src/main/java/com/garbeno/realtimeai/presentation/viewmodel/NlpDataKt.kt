/*
 * Maps domain NLP data to the presentation model; only the call purpose is converted.
 */
@file:JvmName("NlpDataKt")

package com.garbeno.realtimeai.presentation.viewmodel

fun com.garbeno.realtimeai.domain.NlpData.toNlpData(): NlpData =
    NlpData(
        callId = callId,
        callPurpose = callPurpose.toCallPurpose(),
        sentiment = sentiment,
    )
