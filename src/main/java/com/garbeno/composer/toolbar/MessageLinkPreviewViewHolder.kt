/*
 * Binds a link preview attachment into its row, showing the avatar, the display name as the
 * description and the content as the title.
 */
package com.garbeno.composer.toolbar

import androidx.recyclerview.widget.RecyclerView
import com.garbeno.composer.MessageLinkPreview
import com.garbeno.composer.databinding.AcMessageLinkPreviewBinding
import com.garbeno.coreui.util.loadAvatar

internal class MessageLinkPreviewViewHolder(
    private val binding: AcMessageLinkPreviewBinding,
    private val clickListener: (AttachmentAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(messageLink: MessageLinkPreview) {
        binding.avatar.loadAvatar(messageLink.avatarUrl)
        binding.linkDescription.text = messageLink.displayName
        binding.linkTitle.text = messageLink.content
        // Only the link icon is clickable, and it always asks to remove this preview.
        binding.linkIconView.setOnClickListener {
            clickListener.invoke(AttachmentAction.Remove(messageLink))
        }
    }
}
