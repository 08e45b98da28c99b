/*
 * Maps a JSON object with snake_case keys to a feed key and a feedback flag that can be true,
 * false or null.
 */
package com.garbeno.airecap.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AiRecapMomentFeedback(@SerialName("feed_key") val feedKey: String, @SerialName("has_positive_feedback") val hasPositiveFeedback: Boolean?)
