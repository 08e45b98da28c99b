// Stand-in for media3-exoplayer-hls's HlsMediaSource factory (the module is not on Maven Central): the MMS
// viewer's VideoPlayer names it for an HLS link; this source loads the link as one progressive stream (media3's
// ProgressiveMediaSource) over the given data source.
package androidx.media3.exoplayer.hls

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.WrappingMediaSource

class HlsMediaSource private constructor(mediaItem: MediaItem, dataSourceFactory: DataSource.Factory) :
    WrappingMediaSource(ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)) {

    class Factory(private val dataSourceFactory: DataSource.Factory) {
        fun createMediaSource(mediaItem: MediaItem): HlsMediaSource = HlsMediaSource(mediaItem, dataSourceFactory)
    }
}
