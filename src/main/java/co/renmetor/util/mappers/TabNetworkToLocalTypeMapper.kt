package co.renmetor.util.mappers

import co.renmetor.fragment.pager.PagerFragmentType

/** Maps a group tab's network name to the local tab type; an unknown name gives null. */
class TabNetworkToLocalTypeMapper {
    fun map(tab: String): PagerFragmentType.Type? =
        PagerFragmentType.Type.entries.firstOrNull { it.networkName == tab }
}
