/*
 * Lists the callbacks that channel conversation items raise. It adds channel membership, detail
 * editing, invite and system-message actions to the base item listener.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.util.SystemAction
import com.garbeno.core.data.ChannelInviteAction

interface ChannelConversationItemClickListener : BaseConversationItemClickListener {

    fun onAddContacts()
    fun onLeaveChannel()
    fun onEditDetails()
    fun onInviteAction(
        action: ChannelInviteAction,
        contactKeys: List<String>,
        feedKey: String
    )
    fun onSystemAction(
        feedKeys: List<Long>,
        ownerName: String,
        systemAction: SystemAction
    )
}
