/*
 * Pairs a search-matched channel with its name match and a derived privacy flag.
 */
package com.garbeno.search.domain.model

import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.ChannelPrivacy

data class QueriedSearchChannel(
  val channel: Channel,
  val displayNameQueryTextMatch: QueryTextMatch?
) : QueriedSearchItem {
  /**
   * Set once at construction and left out of equals and hashCode.
   */
  val isPrivate: Boolean = channel.privacy == ChannelPrivacy.PRIVATE
}
