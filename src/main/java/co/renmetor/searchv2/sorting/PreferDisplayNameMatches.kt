/*
 * Ranks items with more display-name matches first; ties go to more job-title matches, and items
 * with no job-title match count come last.
 */
package co.renmetor.searchv2.sorting

import co.renmetor.searchv2.PersonSearchContactViewModel
import co.renmetor.searchv2.SearchItemViewModel

val displayNameComparator: Comparator<SearchItemViewModel> =
    compareBy<SearchItemViewModel> { it.queryTextMatch.matches.size }
        .thenBy { (it as? PersonSearchContactViewModel)?.jobTitleMatch?.matches?.size }
        .reversed()
