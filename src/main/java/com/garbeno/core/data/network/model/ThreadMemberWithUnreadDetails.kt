/*
 * Holds one thread member's unread state as read from JSON and converts it to the store-layer
 * ThreadMember.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreadMemberWithUnreadDetails(
  val feed_key: String,
  val id: String,
  val is_muted: Boolean,
  val notify: String,
  val recent_mention_keys: List<String>,
  val unread: Int
) {
  /**
   * is_muted and notify are dropped, the mention keys pass only as their count, and unread fills
   * two positions, e.g. unread 3 with two keys gives 3L, 2 and 3L.
   */
  fun asStoreModel(): com.garbeno.core.data.store.model.ThreadMember {
    return com.garbeno.core.data.store.model.ThreadMember(
      unread.toLong(),
      0L,
      0L,
      0L,
      feed_key,
      "",
      id,
      "",
      null,
      "",
      recent_mention_keys.size,
      unread.toLong()
    )
  }
}
