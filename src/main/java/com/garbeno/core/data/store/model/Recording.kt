/*
 * Holds one recording's metadata; only recordingId is non-null.
 */
package com.garbeno.core.data.store.model

data class Recording(
    val recordingDate: Long?,
    val recordingDuration: Long?,
    val recordingId: String,
    val recordingUrl: String?,
    val transcriptionText: String?)
