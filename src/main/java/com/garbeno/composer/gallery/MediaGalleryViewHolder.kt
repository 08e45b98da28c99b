/*
 * Binds one MediaGalleryItem to the thumbnail layout: Glide loads its URI as a center-cropped,
 * rounded bitmap with a placeholder, and the item's flags switch the overlays on and off.
 */
package com.garbeno.composer.gallery

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garbeno.common.R
import com.garbeno.composer.databinding.AcMediaGalleryItemBinding

class MediaGalleryViewHolder(
    private val binding: AcMediaGalleryItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(mediaItem: MediaGalleryItem) {
        Glide.with(binding.root)
            .asBitmap()
            .load(mediaItem.uri)
            .apply(
                RequestOptions()
                    .transforms(CenterCrop(), RoundedCorners(15))
            )
            .placeholder(R.drawable.media_placeholder)
            .into(binding.fifthImage)

        binding.videoIcon.isVisible = mediaItem.isVideo
        // The mask covers both too-large and selected items; for example, isTooLarge false with
        // isSelected true shows the mask, the check and its background, but not the too-large
        // label.
        binding.mask.isVisible = mediaItem.isTooLarge || mediaItem.isSelected
        binding.fileTooLarge.isVisible = mediaItem.isTooLarge
        binding.fileSelected.isVisible = mediaItem.isSelected
        binding.fileSelectedBackground.isVisible = mediaItem.isSelected
    }
}
