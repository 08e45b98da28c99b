// Stand-in for media3-exoplayer-smoothstreaming's SsMediaSource and DefaultSsChunkSource factories (the module is
// not on Maven Central): the MMS viewer's VideoPlayer names them for a SmoothStreaming link; this source loads the
// link as one progressive stream (media3's ProgressiveMediaSource) over the manifest's data source.
package androidx.media3.exoplayer.smoothstreaming

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.WrappingMediaSource

class SsMediaSource private constructor(mediaItem: MediaItem, dataSourceFactory: DataSource.Factory) :
    WrappingMediaSource(ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)) {

    class Factory(
        @Suppress("UNUSED_PARAMETER") chunkSourceFactory: DefaultSsChunkSource.Factory,
        private val manifestDataSourceFactory: DataSource.Factory,
    ) {
        fun createMediaSource(mediaItem: MediaItem): SsMediaSource = SsMediaSource(mediaItem, manifestDataSourceFactory)
    }
}

class DefaultSsChunkSource {
    class Factory(val dataSourceFactory: DataSource.Factory)
}
