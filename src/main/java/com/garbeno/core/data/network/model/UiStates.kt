/*
 * Describes saved UI state as JSON: an optional leftbar object whose keys carry a prefix and a
 * colon, such as expanded:teams or order:leftbarSections.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UiStates(
    val leftbar: Leftbar?,
) {

    @JsonClass(generateAdapter = true)
    data class Leftbar(
        @Json(name = "expanded:callcenters")
        val is_expanded_callcenters: Boolean?,
        @Json(name = "expanded:channels")
        val is_expanded_channels: Boolean?,
        @Json(name = "expanded:departments")
        val is_expanded_departments: Boolean?,
        @Json(name = "expanded:favorites")
        val is_expanded_favorites: Boolean?,
        @Json(name = "expanded:recents")
        val is_expanded_recents: Boolean?,
        @Json(name = "expanded:teams")
        val is_expanded_teams: Boolean?,

        @Json(name = "order:leftbarSections")
        val order: List<String>?,

        @Json(name = "sorting:channels")
        val sorting_channels: String?
    )

}
