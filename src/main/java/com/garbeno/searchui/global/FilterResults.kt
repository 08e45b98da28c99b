package com.garbeno.searchui.global

import Fi.c_2
import com.garbeno.search.domain.model.FilterContact

/**
 * Sealed, so a when over these states must handle each.
 */
internal sealed class FilterResults {
    object Loading : FilterResults()

    data class Complete(val data: c_2<FilterContact>) : FilterResults()

    object Empty : FilterResults()

    object Error : FilterResults()
}
