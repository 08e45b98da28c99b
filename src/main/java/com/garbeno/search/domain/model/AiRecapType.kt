/*
 * Lists the two kinds of AI recap a search result can carry.
 */
package com.garbeno.search.domain.model

enum class AiRecapType {
  DP,
  MEETINGS
}
