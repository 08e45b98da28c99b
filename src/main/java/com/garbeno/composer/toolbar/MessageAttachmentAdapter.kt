/*
 * Shows a mixed list of composer attachments, media thumbnails and link previews, in a
 * RecyclerView. Items are diffed by key for identity and by equality for contents. getItemViewType
 * maps each item to a view type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the holder and binds it. All holders share the click callback passed to
 * the constructor.
 */
package com.garbeno.composer.toolbar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garbeno.composer.Attachment
import com.garbeno.composer.MediaThumbnail
import com.garbeno.composer.MessageLinkPreview
import com.garbeno.composer.databinding.AcMediaThumbnailBinding
import com.garbeno.composer.databinding.AcMessageLinkPreviewBinding

class MessageAttachmentAdapter(
    private val onAttachmentClick: (AttachmentAction) -> Unit
) : ListAdapter<Attachment, RecyclerView.ViewHolder>(DIFFER) {

    private companion object {

        /**
         * Items with the same key count as the same row, so a change in other fields rebinds that
         * row instead of removing and inserting it.
         */
        private val DIFFER = object : DiffUtil.ItemCallback<Attachment>() {
            override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment): Boolean {
                return oldItem.key == newItem.key
            }
        }
    }

    /**
     * Type 1 is a media thumbnail and 2 is a link preview; any other attachment subtype throws,
     * and onCreateViewHolder uses the same numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MediaThumbnail -> 1
            is MessageLinkPreview -> 2
            else -> error("wrong type!")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> MediaThumbnailViewHolder(
                AcMediaThumbnailBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onAttachmentClick
            )
            2 -> MessageLinkPreviewViewHolder(
                AcMessageLinkPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onAttachmentClick
            )
            else -> error("wrong type!")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Other types are not bound here, but getItemViewType has already rejected them.
        if (item is MediaThumbnail) {
            (holder as MediaThumbnailViewHolder).bind(item)
        } else if (item is MessageLinkPreview) {
            (holder as MessageLinkPreviewViewHolder).bind(item)
        }
    }
}
