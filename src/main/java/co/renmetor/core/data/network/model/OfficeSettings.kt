/*
 * Holds two nullable Boolean settings, each of which may be true, false or null.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfficeSettings(
  val block_caller_id_disabled: Boolean?,
  val set_caller_id_disabled: Boolean?,
)
