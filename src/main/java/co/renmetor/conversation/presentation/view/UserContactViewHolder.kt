/*
 * Fills one RecyclerView row from a contact item. bind sets the name and the action icon's
 * visibility, then bindContactDetails sets the picture, subtitle, enabled state and opacity.
 * Member rows show the subtitle, are disabled and are dimmed to half opacity, while other rows
 * hide the subtitle and stay enabled and fully opaque.
 */
package co.renmetor.conversation.presentation.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.SimpleContactItemBinding
import co.renmetor.conversation.domain.model.SimpleContactViewItem.UserContactViewItem
import com.garbeno.common.resolveColorAttr
import com.garbeno.coreui.R
import com.garbeno.coreui.util.loadAvatar

class UserContactViewHolder(
    val binding: SimpleContactItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(contact: UserContactViewItem) {
        binding.titleText.text = contact.displayName
        binding.imageOne.visibility = if (contact.shouldShowAction) View.VISIBLE else View.GONE
        bindContactDetails(contact)
    }

    private fun bindContactDetails(contact: UserContactViewItem) {
        val bindProfilePicture = binding.imageTwo
        val isSelected = contact.isSelected
        if (isSelected) {
            bindProfilePicture.background = null
            bindProfilePicture.setImageResource(R.drawable.ic_selected)
            // The tint is colorPrimary, resolved from the view's theme at bind time.
            bindProfilePicture.drawable.setTint(
                bindProfilePicture.context.theme.resolveColorAttr(R.attr.colorPrimary)
            )
        } else {
            bindProfilePicture.loadAvatar(contact.imageUrl)
        }

        binding.subtitleText.visibility = if(!contact.isMember) View.GONE else View.VISIBLE

        binding.contentLayout.isEnabled = !contact.isMember

        // Alpha is set in both cases so that a reused holder doesn't keep the previous row's
        // dimming.
        binding.subtitleText.alpha = if(contact.isMember) 0.5f else 1.0f
        binding.titleText.alpha = if(contact.isMember) 0.5f else 1.0f
        binding.imageTwo.alpha = if(contact.isMember) 0.5f else 1.0f
    }
}
