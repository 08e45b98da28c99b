/*
 * Shows one MediaGalleryItem as a rounded, center-cropped thumbnail loaded by Glide, with overlay
 * views toggled from its flags. The mask appears whenever the item is too large or selected, and
 * each of those states also shows its own indicator.
 */
package co.renmetor.conversation.mediagallery

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.R
import co.renmetor.conversation.databinding.MediaGalleryItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class MediaGalleryViewHolder(private val binding: MediaGalleryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    fun bind(mediaItem: MediaGalleryItem) {
        // Loading into the same ImageView makes Glide replace any earlier request for that view,
        // so a recycled holder does not show a stale image.
        Glide.with(binding.root)
                .asBitmap()
                .load(mediaItem.uri)
                .apply(
                        RequestOptions().transform(
                                CenterCrop(),
                                RoundedCorners(15)
                        )
                )
                .placeholder(R.drawable.rounded_corners_light_gray)
                .into(binding.thumbnail)
        // Every overlay's visibility is set both ways on each bind, so a recycled holder never
        // keeps overlays from its previous item.
        binding.videoIcon.visibility = if (mediaItem.isVideo) View.VISIBLE else View.GONE
        binding.mask.visibility = if (!mediaItem.isTooLarge && !mediaItem.isSelected) View.GONE else View.VISIBLE
        binding.fileTooLarge.visibility = if (mediaItem.isTooLarge) View.VISIBLE else View.GONE
        binding.fileSelected.visibility = if (mediaItem.isSelected) View.VISIBLE else View.GONE
        binding.fileSelectedBackground.visibility = if (mediaItem.isSelected) View.VISIBLE else View.GONE
    }

}
