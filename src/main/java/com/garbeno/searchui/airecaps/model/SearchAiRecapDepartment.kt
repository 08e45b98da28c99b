package com.garbeno.searchui.airecaps.model

import com.garbeno.coreui.domain.model.GroupStyle

/**
 * UI model of a department in AI recap search.
 */
internal data class SearchAiRecapDepartment(
	val title: String,
	val groupStyle: GroupStyle?
)
