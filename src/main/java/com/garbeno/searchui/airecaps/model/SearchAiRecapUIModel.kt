/*
 * Models one AI recap search result as a sealed hierarchy with two variants. Both share a date, a
 * feed key, a recap URL and query-matched title and text, so code can read those fields without
 * checking which variant it has. Only the Dialpad variant has optional group details and a
 * department-name flag.
 */
package com.garbeno.searchui.airecaps.model

import com.garbeno.coreui.domain.model.GroupStyle
import com.garbeno.search.domain.model.QueryTextMatch
import java.time.Instant

sealed class SearchAiRecapUIModel {
    abstract val date: Instant
    abstract val feedKey: String
    abstract val recapUrl: String
    abstract val text: QueryTextMatch
    abstract val title: QueryTextMatch


    data class SearchDialpadAiRecap(
        override val date: Instant,
        override val feedKey: String,
        override val recapUrl: String,
        override val text: QueryTextMatch,
        override val title: QueryTextMatch,
        val groupName: String?,
        val groupStyle: GroupStyle?,
        val shouldShowDepartmentName: Boolean
    ) : SearchAiRecapUIModel()

    data class SearchMeetingsAiRecap(
        override val date: Instant,
        override val feedKey: String,
        override val recapUrl: String,
        override val text: QueryTextMatch,
        override val title: QueryTextMatch
    ) : SearchAiRecapUIModel()
}
