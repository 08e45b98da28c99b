package co.renmetor.util.mappers

import co.renmetor.fragment.pager.PagerFragmentType

/**
 * Maps a group tab's network name to the pager page that shows it; an unknown name gives null.
 */
class TabToPagerFragmentTypeMapper(
    private val typeMapper: TabNetworkToLocalTypeMapper = TabNetworkToLocalTypeMapper()
) {
    fun map(tab: String): PagerFragmentType? = typeMapper.map(tab)?.let { PagerFragmentType(it) }
}
