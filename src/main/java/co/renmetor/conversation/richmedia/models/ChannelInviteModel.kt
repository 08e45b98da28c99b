/*
 * Custom rich media holding a channel invite's invited users, channel privacy, and feed, sender
 * and user keys. Only userKey is required.
 */
package co.renmetor.conversation.richmedia.models

import com.garbeno.core.data.store.model.ChannelInviteUser
import com.garbeno.core.domain.model.ChannelPrivacy

data class ChannelInviteModel(
    val channelInviteUsers: List<ChannelInviteUser>?,
    val channelPrivacy: ChannelPrivacy?,
    val feedKey: String?,
    val senderKey: String?,
    val userKey: String,
) : CustomRichMedia()
