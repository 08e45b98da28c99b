/*
 * Shows a list of GalleryItem values in a RecyclerView and picks each row's layout from the item's
 * viewType. getItemViewType reads that viewType. onCreateViewHolder inflates the matching binding.
 * onBindViewHolder casts the holder and the item to the pair for that type and binds them. Every
 * bound row also gets a click handler that passes its item to the constructor's callback. DIFFER
 * compares list updates, matching rows by id and rebinding them when their data differs.
 */
package co.renmetor.conversation.mediagallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.MediaGalleryItemBinding
import co.renmetor.conversation.databinding.NativeGalleryButtonItemBinding

class MediaGalleryAdapter(
        private val mediaGalleryClickListener: (GalleryItem) -> Unit,
) : ListAdapter<GalleryItem, RecyclerView.ViewHolder>(DIFFER) {

    /**
     * Any viewType other than the two constants throws, so each GalleryItem subclass must return
     * one of them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            GalleryItem.TYPE_MEDIA -> {
                val binding =
                        MediaGalleryItemBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )
                MediaGalleryViewHolder(binding)
            }
            GalleryItem.TYPE_GALLERY_BUTTON -> {
                val binding =
                        NativeGalleryButtonItemBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )
                NativeMediaGalleryViewHolder(binding)
            }
            else -> throw RuntimeException("unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val galleryItem = getItem(position)
        when (getItemViewType(position)) {
            GalleryItem.TYPE_MEDIA -> {
                (holder as? MediaGalleryViewHolder)?.bind(galleryItem as MediaGalleryItem)
            }
            GalleryItem.TYPE_GALLERY_BUTTON -> {
                (holder as? NativeMediaGalleryViewHolder)?.bind(galleryItem as NativeGalleryItem)
            }
        }

        // The listener is replaced on every bind, so a recycled view always reports the item it
        // was last bound to.
        holder.itemView.setOnClickListener {
            mediaGalleryClickListener.invoke(galleryItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    companion object {
        private val DIFFER = object : DiffUtil.ItemCallback<GalleryItem>() {
            override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
                // A MediaGalleryItem builds its id from its uri, so the same file keeps its row
                // across list updates.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
                // MediaGalleryItem is a data class, so toggling isSelected counts as a content
                // change and the row is rebound.
                return oldItem == newItem
            }
        }
    }
}
