package com.garbeno.composer.media

import android.net.Uri

/**
 * Contains details about the media file being attached
 */
data class MediaDetails(val uri: Uri, val mimeType: String, val isVideo: Boolean)
