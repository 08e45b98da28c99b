/*
 * Shows one video item of a RecyclerView in a PlayerView, backed by a VideoPlayer that each holder
 * builds once. While the lifecycle owner is at least STARTED, the holder watches two view-model
 * flows: a page change pauses playback, and a warning releases the player. Player state callbacks
 * hide the controls and toggle the progress bar.
 */
package co.renmetor.conversation.presentation.view

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.VideoMmsItemBinding
import co.renmetor.conversation.presentation.viewmodel.VideoViewItem
import co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel
import com.garbeno.logging.AppLog
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

class VideoMmsViewHolder(
    appLog: AppLog,
    okHttpClient: OkHttpClient,
    lifecycleOwner: LifecycleOwner,
    private val binding: VideoMmsItemBinding,
    viewModel: ViewMmsViewModel,
    videoControlVisibilityListener: PlayerView.ControllerVisibilityListener,
    onError: (() -> Unit),
) : RecyclerView.ViewHolder(binding.root) {
    private val videoPlayer: VideoPlayer

    private var currentUrl: String = ""

    init {
        binding.playerView.setControllerVisibilityListener(videoControlVisibilityListener)
        videoPlayer =
            VideoPlayer(
                appLog,
                binding.root.context,
                okHttpClient,
                onError,
                ::playerStateListener,
            )

        // The job runs in the owner's scope, not the holder's, so it keeps collecting while the
        // holder is recycled and rebound to other items.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.pageChangedEvents.collect { lastVisibleItemPosition ->
                        if (lastVisibleItemPosition) {
                            // This only pauses and keeps the loaded media. If getPlayer() returns
                            // null, the safe call makes this a no-op.
                            videoPlayer.getPlayer()?.setPlayWhenReady(false)
                        }
                    }
                }

                launch {
                    viewModel.showWarningFlow.collect { showWarningFlow ->
                        if (showWarningFlow) {
                            videoPlayer.releasePlayer()
                        }
                    }
                }
            }
            // The collection ends as the owner is destroyed: the player goes with the screen.
        }.invokeOnCompletion { videoPlayer.releasePlayer() }
    }

    private fun playerStateListener(
        isPlaying: Boolean,
        state: Int,
    ) {
        // Controls that were shown are hidden as soon as playback starts.
        if (isPlaying) binding.playerView.hideController()
        // The progress bar is shown only while the player is buffering (state 2)
        binding.progressBar.visibility = if (state == 2) View.VISIBLE else View.GONE
    }

    /**
     * The URL is loaded before the view is given getPlayer(), so the view gets whatever player
     * exists after loading. If that is null, the play() call below is skipped.
     */
    fun bind(video: VideoViewItem) {
        currentUrl = video.url
        videoPlayer.loadVideo(currentUrl)
        binding.playerView.requestFocus()
        binding.playerView.player = videoPlayer.getPlayer()

        if (video.shouldAutoPlayVideo) {
            // Start playing video
            binding.playerView.player?.play()
        }
    }
}
