/*
 * RecyclerView adapter for the attached-media thumbnail strip: ListAdapter diffs each submitted
 * list with DIFFER, each view holder loads its thumbnail through Glide with a center crop and
 * rounded corners, and taps on the remove control or the image are passed to the constructor
 * callback together with a ThumbnailAction.
 */
package co.renmetor.conversation.messaging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.R
import co.renmetor.conversation.databinding.MediaThumbnailBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.io.File

class MmsThumbnailAdapter(
    private val thumbnailClickListener: (MmsThumbnail, action: ThumbnailAction) -> Unit
) : ListAdapter<MmsThumbnail, MmsThumbnailAdapter.MmsThumbnailViewHolder>(DIFFER) {

    enum class ThumbnailAction {
        RemoveThumbnail,
        ViewThumbnail
    }

    companion object {
        /**
         * Items match by getId, which is built from uri, so two entries with the same uri count as
         * one item; contents are compared with the data class equals over all four constructor
         * properties.
         */
        private val DIFFER = object : DiffUtil.ItemCallback<MmsThumbnail>() {
            override fun areItemsTheSame(
                oldItem: MmsThumbnail,
                newItem: MmsThumbnail
            ): Boolean = oldItem.getId() == newItem.getId()

            override fun areContentsTheSame(
                oldItem: MmsThumbnail,
                newItem: MmsThumbnail
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MmsThumbnailViewHolder {
        val binding = MediaThumbnailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MmsThumbnailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MmsThumbnailViewHolder, position: Int) {
        val mmsThumbnail = getItem(position)

        holder.bind(mmsThumbnail)

        // Listeners are reset on each bind and capture the item bound at that time, so a recycled
        // holder reports its current thumbnail.
        holder.binding.removeMediaItem.setOnClickListener {
            thumbnailClickListener.invoke(mmsThumbnail, ThumbnailAction.RemoveThumbnail)
        }

        holder.binding.thumbnail.setOnClickListener {
            thumbnailClickListener.invoke(mmsThumbnail, ThumbnailAction.ViewThumbnail)
        }
    }

    class MmsThumbnailViewHolder(val binding: MediaThumbnailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mmsThumbnail: MmsThumbnail) {
            // The uri's string form is treated as a file path rather than resolved as a content
            // uri.
            Glide.with(binding.root).load(File(mmsThumbnail.uri.toString()))
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(MessageToolbarV2.THUMBNAIL_CORNER_RADIUS)
                    )
                )
                .placeholder(R.drawable.rounded_corners_light_gray)
                .into(binding.thumbnail)
        }
    }
}
