package com.garbeno.search.domain.model

import com.garbeno.core.domain.model.GroupStyle
import java.time.Instant

/** An AI recap matched by a search query, with the data the UI needs to display it. */
data class QueriedSearchAiRecap(
  val titleQueryTextMatch: QueryTextMatch,
  val textQueryTextMatch: QueryTextMatch,
  val date: Instant,
  val targetKey: String,
  val feedKey: String,
  val groupName: String?,
  val groupStyle: GroupStyle?,
  val shouldShowDepartmentName: Boolean,
  val browserUrl: String,
  val aiRecapType: AiRecapType,
)
