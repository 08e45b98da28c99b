/*
 * Holds a stored reaction, annotated so Moshi uses a dedicated adapter, and copies all five fields
 * unchanged into the domain Reaction.
 */
package co.renmetor.core.data.store.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reaction(
    val dateAdded: Long,
    val hasReacted: Boolean,
    val ids: List<Long>,
    val keys: List<String>,
    val num: Long,
) {

  fun asDomainModel() =
      co.renmetor.core.domain.model.Reaction(
          dateAdded = dateAdded,
          hasReacted = hasReacted,
          ids = ids,
          keys = keys,
          num = num)
}
