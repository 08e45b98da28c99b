package co.renmetor.searchv2

import com.garbeno.search.domain.model.QueryTextMatch

/**
 * A queried channel as a row of the search results: its name as matched, its image and whether it is private; a tap
 * publishes the channel ([publishClick]).
 */
class ChannelViewModel(
    id: String,
    override val queryTextMatch: QueryTextMatch,
    val imageUrl: String?,
    val publishClick: () -> Unit,
    val isPrivate: Boolean,
) : SearchItemViewModel() {

    /** The channel's key. */
    val channelKey: String = id

    /** Channels carry no affinity: they sort after the contacts of the same kind. */
    override val id: Long? = null

    override val title: String get() = queryTextMatch.source

    override val subtitle: String get() = ""

    override val targetClickListener: () -> Unit get() = publishClick

    override fun isSameItem(other: SearchItemViewModel): Boolean = other is ChannelViewModel && other.channelKey == channelKey

    override fun isSameContent(other: SearchItemViewModel): Boolean =
        other is ChannelViewModel && isSameItem(other) && other.queryTextMatch == queryTextMatch &&
            other.imageUrl == imageUrl && other.isPrivate == isPrivate
}
