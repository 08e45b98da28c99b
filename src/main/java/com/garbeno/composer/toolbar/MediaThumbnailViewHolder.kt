package com.garbeno.composer.toolbar

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.i_2
import com.bumptech.glide.load.resource.bitmap.y_2
import com.garbeno.common.R
import com.garbeno.composer.MediaThumbnail
import com.garbeno.composer.databinding.AcMediaThumbnailBinding
import java.io.File

internal class MediaThumbnailViewHolder(
    private val binding: AcMediaThumbnailBinding,
    private val clickListener: (AttachmentAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(mediaThumbnail: MediaThumbnail) {
        // The thumbnail uri is read as a plain file path and wrapped again as a file Uri before
        // loading.
        Glide.with(binding.root)
            .load(Uri.fromFile(File(mediaThumbnail.uri.toString())))
            .apply(I8.i_2().x0(i_2(), y_2(15)))
            .d0(R.drawable.ic_dp_selfie)
            .into(binding.previewImage)
        // The two views raise different actions. Tapping this one removes the attachment, and
        // tapping the preview opens it for viewing.
        binding.thumbnailImage.setOnClickListener {
            clickListener.invoke(AttachmentAction.Remove(mediaThumbnail))
        }
        binding.previewImage.setOnClickListener {
            clickListener.invoke(AttachmentAction.ViewThumbnail(mediaThumbnail))
        }
    }
}
