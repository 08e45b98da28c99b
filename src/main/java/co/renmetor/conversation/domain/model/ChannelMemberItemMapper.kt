/*
 * Contract for turning a paged flow of channel members into paged contact rows, given a possibly
 * null channel and the owner's key.
 */
package co.renmetor.conversation.domain.model

import kotlinx.coroutines.flow.Flow

import com.garbeno.core.data.network.model.ChannelMember
import com.garbeno.core.domain.model.Channel

import androidx.paging.PagingData

interface ChannelMemberItemMapper {
    fun mapToContactViewItems(
        flow: Flow<PagingData<ChannelMember>>,
        channel: Channel?,
        channelOwnerKey: String,
    ): Flow<PagingData<SimpleContactViewItem>>
}
