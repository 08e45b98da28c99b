/*
 * Shows a list of GalleryItem rows in a RecyclerView. It picks each row's layout from the item's
 * own viewType and sends taps on any row to the callback passed in. getItemViewType reads
 * viewType, onCreateViewHolder inflates the binding for type 1 or 2, and onBindViewHolder fills
 * that holder with the item. New lists go through ListAdapter, which compares old and new entries
 * with DIFFER.
 */
package com.garbeno.composer.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garbeno.composer.databinding.AcMediaGalleryItemBinding
import com.garbeno.composer.databinding.AcNativeGalleryButtonItemBinding

class MediaGalleryAdapter(
    private val mediaGalleryClickListener: (GalleryItem) -> Unit
) : ListAdapter<GalleryItem, RecyclerView.ViewHolder>(DIFFER) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // If the holder is not the class expected for this type, binding is skipped without error,
        // but an item of the wrong class still throws on the cast.
        when (getItemViewType(position)) {
            1 -> {
                (holder as? MediaGalleryViewHolder)?.bind(item as MediaGalleryItem)
            }

            2 -> {
                (holder as? NativeMediaGalleryViewHolder)?.bind(item as NativeGalleryItem)
            }
        }

        // The listener is set again on every bind, so a recycled view reports the item now at its
        // position and not the one it showed before.
        holder.itemView.setOnClickListener { mediaGalleryClickListener(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                MediaGalleryViewHolder(
                    AcMediaGalleryItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            2 -> {
                NativeMediaGalleryViewHolder(
                    AcNativeGalleryButtonItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // This branch runs for any viewType other than 1 or 2.
                throw RuntimeException("unknown view type: $viewType")
            }
        }
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    private companion object {
        val DIFFER = object : DiffUtil.ItemCallback<GalleryItem>() {
            override fun areItemsTheSame(
                oldItem: GalleryItem,
                newItem: GalleryItem
            ): Boolean {
                // Identity here is full data-class equality, so a MediaGalleryItem whose
                // isSelected flips counts as a different item rather than a changed one.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: GalleryItem,
                newItem: GalleryItem
            ): Boolean {
                return oldItem.cacheKey == newItem.cacheKey
            }
        }
    }
}
