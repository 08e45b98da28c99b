/*
 * Holds a share link's id, privacy, share type and URL, mapping two snake_case JSON keys.
 */
package com.garbeno.core.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecordingShareLinkResponse(
  val id: String,
  val privacy: String,
  @SerialName("share_type")
  val shareType: String,
  @SerialName("share_url")
  val shareUrl: String,
)
