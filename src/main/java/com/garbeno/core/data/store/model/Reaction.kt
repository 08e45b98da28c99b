/*
 * Holds a reaction summary decoded by ReactionJsonAdapter and maps it field for field onto the
 * domain Reaction.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reaction (
  val dateAdded: Long,
  val hasReacted: Boolean,
  val ids: List<Long>,
  val keys: List<String>,
  val num: Long,
) {
  fun asDomainModel(): com.garbeno.core.domain.model.Reaction {
    return com.garbeno.core.domain.model.Reaction(dateAdded, hasReacted, ids, keys, num)
  }
}
