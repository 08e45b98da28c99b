/*
 * Binds one member row of a channel member list and offers a popup menu for acting on that member.
 * bind fills the avatar and name, shows the spinner or the options button, and wires imageOne to
 * build a fresh popup on each tap. Choosing remove_member hands the bound item to the optional
 * listener, and other items are consumed with no action.
 */
package co.renmetor.conversation.presentation.view

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.R
import co.renmetor.conversation.databinding.SimpleContactItemBinding
import co.renmetor.conversation.domain.model.SimpleContactViewItem.MemberViewItem
import com.garbeno.coreui.util.loadAvatar
import com.microsoft.intune.mam.client.widget.MAMPopupMenu

internal class ChannelMemberViewHolder(
    val binding: SimpleContactItemBinding,
    private val memberOptionsClickListener: ((memberItem: MemberViewItem) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(member: MemberViewItem) {
        with(binding) {
            imageTwo.loadAvatar(member.imageUrl)
            titleText.text = member.displayName
            // The listener is set again on every bind, so a recycled holder always acts on the
            // member it currently shows.
            imageOne.setOnClickListener { showMemberMenu(member) }
            // The options button is hidden while the member is being removed
            imageOne.isVisible = member.shouldShowAction && !member.isBeingRemoved
            // The spinner is shown exactly when the member is being removed.
            progressBar.isVisible = member.isBeingRemoved
        }
    }

    private fun showMemberMenu(memberItem: MemberViewItem) {
        MAMPopupMenu(binding.root.context, binding.imageOne).apply {
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.remove_member -> memberOptionsClickListener?.invoke(memberItem)
                    else -> Unit
                }
                // This returns true for every item, including unmatched ones, so each click counts
                // as handled.
                return@setOnMenuItemClickListener true
            }
            // The menu is inflated before show so that its entries exist when it appears.
            inflate(R.menu.channel_member_options)
            show()
        }
    }
}
