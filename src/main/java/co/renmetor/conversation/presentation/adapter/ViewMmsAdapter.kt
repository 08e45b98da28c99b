/*
 * Shows the images and videos of a multimedia message as a list, with one row per MediaViewItem.
 * getItemViewType maps images to 1 and videos to 2. onCreateViewHolder builds an image or video
 * holder for that code, and onBindViewHolder binds the item to it. Video holders receive the HTTP
 * client, lifecycle owner, view model, control visibility listener and error callback, while image
 * holders get only the tap listener.
 */
package co.renmetor.conversation.presentation.adapter

import gesture.OnTapListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ImageMmsItemBinding
import co.renmetor.conversation.databinding.VideoMmsItemBinding
import co.renmetor.conversation.presentation.view.ImageMmsViewHolder
import co.renmetor.conversation.presentation.view.VideoMmsViewHolder
import co.renmetor.conversation.presentation.viewmodel.ImageViewItem
import co.renmetor.conversation.presentation.viewmodel.MediaViewItem
import co.renmetor.conversation.presentation.viewmodel.VideoViewItem
import co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel
import com.garbeno.logging.AppLog
import okhttp3.OkHttpClient

class ViewMmsAdapter(
  private val appLog: AppLog,
  private val okHttpClient: OkHttpClient,
  private val lifeCycleOwner: LifecycleOwner,
  private val viewModel: ViewMmsViewModel,
  private val imageOnTapListener: OnTapListener,
  private val videoControlVisibilityListener: PlayerView.ControllerVisibilityListener,
  private val onError: () -> Unit,
) : ListAdapter<MediaViewItem, RecyclerView.ViewHolder>(DIFFER) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // These codes must match getItemViewType, and any other value throws a RuntimeException.
    return when (viewType) {
      // image item
      1 -> {
        val imageBinding =
          ImageMmsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
          )
        ImageMmsViewHolder(imageBinding, imageOnTapListener)
      }
      // video item
      2 -> {
        val videoBinding =
          VideoMmsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
          )

        VideoMmsViewHolder(
          appLog,
          okHttpClient,
          lifeCycleOwner,
          videoBinding,
          viewModel,
          videoControlVisibilityListener,
          onError,
        )
      }
      else -> throw RuntimeException("unknown view type: $viewType")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The safe casts mean a holder of the wrong type is left unbound instead of crashing.
    when (val item = getItem(position)) {
      is ImageViewItem -> (holder as? ImageMmsViewHolder)?.bind(item)
      is VideoViewItem -> (holder as? VideoMmsViewHolder)?.bind(item)
    }
  }

  override fun getItemViewType(position: Int): Int {
    // This when is an expression with no else branch, so the compiler requires it to cover every
    // MediaViewItem subtype. Adding a subtype forces a new case here.
    return when (getItem(position)) {
      is ImageViewItem -> 1
      is VideoViewItem -> 2
    }
  }

  companion object {
    private val DIFFER =
      object : DiffUtil.ItemCallback<MediaViewItem>() {
        override fun areContentsTheSame(oldItem: MediaViewItem, newItem: MediaViewItem): Boolean {
          return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: MediaViewItem, newItem: MediaViewItem): Boolean {
          // viewItemId decides identity, so an item that keeps its id but has changed fields is
          // rebound in place.
          return oldItem.viewItemId == newItem.viewItemId
        }
      }
  }
}
