/*
 * Orders search items for affinity ranking by type: non-group people first, then group contacts,
 * channels, departments themselves, and all other items, with ties broken by id.
 */
package co.renmetor.searchv2.sorting

import co.renmetor.searchv2.ChannelViewModel
import co.renmetor.searchv2.DepartmentSearchContactViewModel
import co.renmetor.searchv2.PersonSearchContactViewModel
import co.renmetor.searchv2.SearchItemViewModel

/**
 * Booleans sort false before true, so reversed() puts matching items first; it also flips the id
 * tiebreak, so higher ids come first.
 */
val affinityComparator: Comparator<SearchItemViewModel> =
    compareBy<SearchItemViewModel> { it is PersonSearchContactViewModel && !it.isGroup }
        .thenBy { it is PersonSearchContactViewModel }
        .thenBy { it is ChannelViewModel }
        .thenBy { it is DepartmentSearchContactViewModel && it.departmentType == DepartmentSearchContactViewModel.Companion.DepartmentType.DEPARTMENT_ITSELF }
        .thenBy { it.id }
        .reversed()
