/*
 * Maps a paged stream of channel members to contact view items, marking each row with the
 * signed-in user's key and whether it may show an action. The user stream is reduced to its key,
 * so only a key change restarts mapping of the member flow.
 */
package co.renmetor.conversation.domain.model

import androidx.paging.PagingData
import androidx.paging.map
import co.renmetor.conversation.util.toMemberViewItem
import com.garbeno.core.data.network.model.ChannelMember
import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

internal class ChannelMemberItemMapperImpl(
    private val userRepo: UserRepository,
) : ChannelMemberItemMapper {
    override fun mapToContactViewItems(
        flow: Flow<PagingData<ChannelMember>>,
        channel: Channel?,
        channelOwnerKey: String
    ): Flow<PagingData<SimpleContactViewItem>> {
        // flatMapLatest drops mapping under the old key when a new key arrives, so rows never mix
        // keys from two users.
        return userRepo.observeUser().map { it.key }
            .distinctUntilChanged()
            .flatMapLatest { key ->
                flow.map { pagingData ->
                    pagingData.map { channelMember ->
                        val isUser = channelMember.member_key == key
                        // The loaded channel's owner key wins; channelOwnerKey is used only while
                        // channel is null.
                        val isChannelOwner = channelMember.member_key == (channel?.ownerKey ?: channelOwnerKey)

                        // shouldShowAction is always false when channel is null, and for the current
                        // user's and the owner's rows.
                        channelMember.toMemberViewItem(
                            shouldShowAction = isUser.not() && isChannelOwner.not() && channel != null,
                            userKey = key
                        )
                    }
                }
            }
    }
}
