/*
 * Holds the binding for one label-only gallery entry and copies that entry's text into its button
 * label on each bind.
 */
package com.garbeno.composer.gallery

import androidx.recyclerview.widget.RecyclerView
import com.garbeno.composer.databinding.AcNativeGalleryButtonItemBinding

internal class NativeMediaGalleryViewHolder(
    private val binding: AcNativeGalleryButtonItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(nativeGallery: NativeGalleryItem) {
        binding.buttonText.text = nativeGallery.getText()
    }
}
