package co.renmetor.objects

import android.content.Context
import android.text.format.DateUtils
import co.renmetor.R
import co.renmetor.databinding.RecordingPlayerBinding
import co.renmetor.interfaces.RecordingItem
import co.renmetor.util.RecordingPlayer
import com.garbeno.theme.ThemeProvider

/**
 * Binds a recording to its player row (RecordingPlayerBinding): the row shows the recording's length
 * and a play button; a tap plays it through the shared [player] (telling [callback]) or pauses it.
 */
class RecordingController<T : RecordingItem>(
    private val context: Context,
    private val binding: RecordingPlayerBinding,
    private val getRecordingViewModel: (String) -> RecordingViewModel,
    private val callback: RecordingViewCallback<T>,
    private val player: RecordingPlayer,
    private val themeProvider: ThemeProvider,
) {
    /** What the row's owner hears: the row is set up, a play started, the row's state changed. */
    interface RecordingViewCallback<T> {
        fun initializeView(item: T)

        fun onPlay()

        fun updateView(viewModel: RecordingViewModel)
    }

    fun setData(item: T) {
        callback.initializeView(item)
        binding.timeLabel.text = DateUtils.formatElapsedTime(item.recordingDuration / 1000)
        binding.seekBar.max = item.recordingDuration.toInt()
        showPlaying(player.isPlaying && player.currentUrl == item.recordingUrl)
        binding.icon.setOnClickListener {
            if (player.isPlaying && player.currentUrl == item.recordingUrl) {
                player.pause()
                showPlaying(false)
            } else {
                player.play(item.recordingUrl) { showPlaying(false) }
                showPlaying(true)
                callback.onPlay()
            }
            callback.updateView(getRecordingViewModel(item.feedKey))
        }
    }

    private fun showPlaying(playing: Boolean) {
        binding.icon.setImageResource(if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
        binding.icon.contentDescription = context.getString(if (playing) R.string.recording_pause else R.string.recording_play)
    }
}
