/*
 * Shows one MMS image in a RecyclerView row and passes taps on it to a TapHandler. Each bind shows
 * the progress bar and then starts a Glide load, without transformations, from either a local file
 * or a URI. The listener sets the drawable itself on the first ready result, resets the tap
 * handler and hides the progress bar. A failed load only hides the progress bar.
 */
package co.renmetor.conversation.presentation.view

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ImageMmsItemBinding
import co.renmetor.conversation.presentation.viewmodel.MediaViewItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import gesture.OnTapListener
import gesture.TapHandler

class ImageMmsViewHolder(
    private val binding: ImageMmsItemBinding,
    onTapListener: OnTapListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The holder creates this once and reuses it across every bind when the row is recycled.
     */
    private val tapHandler = TapHandler(binding.imageView).apply {
        setOnTapListener(onTapListener)
    }

    fun bind(image: MediaViewItem) {
        binding.progressBar.visibility = View.VISIBLE

        Glide.with(binding.root)
            .apply {
                // isLocal picks the model type: true loads the path as a File, and false parses it
                // as a Uri.
                val request = load(if (image.isLocal) File(image.path) else Uri.parse(image.path))
                request.dontTransform().listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Only the first resource is applied here, and the tap handler is reset
                        // again so its state matches the new drawable.
                        if (isFirstResource) {
                            binding.apply {
                                imageView.setImageDrawable(resource)
                                tapHandler.reset()
                                progressBar.visibility = View.GONE
                            }
                        }
                        // Returning false lets Glide also deliver the resource to the target given
                        // to into.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressBar.visibility = View.GONE
                        return false
                    }
                }).into(binding.imageView)
            }
        // This runs right after the load is started, before it finishes, so state left from a
        // previously bound image is cleared at once.
        tapHandler.reset()
    }
}
