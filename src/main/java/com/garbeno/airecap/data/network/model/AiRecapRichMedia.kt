/*
 * Holds one rich-media entry decoded from JSON, with start_time mapped to startTime, that can also
 * be passed between Android components as a Parcelable.
 */
package com.garbeno.airecap.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both annotations work from the same primary-constructor properties, so the JSON form and the
 * Parcel form carry the same four fields.
 */
@Serializable
@Parcelize
data class AiRecapRichMedia(
    val end: Int,
    val start: Int,
    @SerialName("start_time") val startTime: String,
    val type: String,
) : Parcelable
