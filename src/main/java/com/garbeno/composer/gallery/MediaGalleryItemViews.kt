package com.garbeno.composer.gallery

import android.widget.ImageView
import android.widget.TextView
import com.garbeno.composer.databinding.AcMediaGalleryItemBinding

// The gallery item's views under the names MediaGalleryViewHolder reads (the checked-in binding holds them by position,
// in its ids' order f, g, h, k, v: the selected mark, its background, the too-large text, the mask, the video icon).
internal val AcMediaGalleryItemBinding.fileSelected: ImageView get() = firstImage
internal val AcMediaGalleryItemBinding.fileSelectedBackground: ImageView get() = secondImage
internal val AcMediaGalleryItemBinding.fileTooLarge: TextView get() = titleText
internal val AcMediaGalleryItemBinding.mask: ImageView get() = thirdImage
internal val AcMediaGalleryItemBinding.videoIcon: ImageView get() = sixthImage
