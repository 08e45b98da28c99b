/*
 * Models a contact-filter lookup as a sealed set of states: loading, results, empty or error.
 */
package com.garbeno.searchui.global

import kotlinx.collections.immutable.ImmutableList
import com.garbeno.search.domain.model.FilterContact

sealed class FilterResults {
    object Loading : FilterResults()

    data class Complete(val data: ImmutableList<FilterContact>) : FilterResults()

    object Empty : FilterResults()

    object Error : FilterResults()
}
