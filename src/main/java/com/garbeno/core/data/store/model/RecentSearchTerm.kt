/*
 * Wraps one recent search string as a value object.
 */
package com.garbeno.core.data.store.model

data class RecentSearchTerm (
  val term: String
)
