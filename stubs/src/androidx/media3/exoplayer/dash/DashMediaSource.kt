// Stand-in for media3-exoplayer-dash's DashMediaSource and DefaultDashChunkSource factories (the module is not on
// Maven Central): the MMS viewer's VideoPlayer names them for a DASH link; this source loads the link as one
// progressive stream (media3's ProgressiveMediaSource) over the manifest's data source.
package androidx.media3.exoplayer.dash

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.WrappingMediaSource

class DashMediaSource private constructor(mediaItem: MediaItem, dataSourceFactory: DataSource.Factory) :
    WrappingMediaSource(ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)) {

    class Factory(
        @Suppress("UNUSED_PARAMETER") chunkSourceFactory: DefaultDashChunkSource.Factory,
        private val manifestDataSourceFactory: DataSource.Factory,
    ) {
        fun createMediaSource(mediaItem: MediaItem): DashMediaSource = DashMediaSource(mediaItem, manifestDataSourceFactory)
    }
}

class DefaultDashChunkSource {
    class Factory(val dataSourceFactory: DataSource.Factory)
}
