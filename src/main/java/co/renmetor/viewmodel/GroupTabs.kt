/*
 * Pairs a list of pager fragment types with an optional default tab index.
 */
package co.renmetor.viewmodel

import co.renmetor.fragment.pager.PagerFragmentType

data class GroupTabs(
    val fragmentTypes: List<PagerFragmentType>,
    val defaultTabIndex: Int?
)
