/*
 * Binds one media attachment into a thumbnail cell: it loads a rounded, center-cropped preview and
 * reports taps through the shared click callback as remove or view actions.
 */
package com.garbeno.composer.toolbar

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garbeno.common.R
import com.garbeno.composer.MediaThumbnail
import com.garbeno.composer.databinding.AcMediaThumbnailBinding
import java.io.File

internal class MediaThumbnailViewHolder(
    private val binding: AcMediaThumbnailBinding,
    private val clickListener: (AttachmentAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(mediaThumbnail: MediaThumbnail) {
        // The URI's string is used as a file path and rewrapped as a file URI, so it has to hold a
        // plain local path.
        Glide.with(binding.root)
            .load(Uri.fromFile(File(mediaThumbnail.uri.toString())))
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(15)))
            .placeholder(R.drawable.ic_dp_selfie)
            .into(binding.previewImage)
        // Listeners are set again on every bind, so a recycled holder reports its current item.
        binding.thumbnailImage.setOnClickListener {
            clickListener.invoke(AttachmentAction.Remove(mediaThumbnail))
        }
        binding.previewImage.setOnClickListener {
            clickListener.invoke(AttachmentAction.ViewThumbnail(mediaThumbnail))
        }
    }
}
