/*
 * Stores at most one pagination cursor per call; nextCursor may be null.
 */
package com.garbeno.realtimeai.data.store

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TranscriptPageKey")
data class TranscriptPageKey(
    @PrimaryKey val callId: Long,
    val nextCursor: String?,
)
