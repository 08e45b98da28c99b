/*
 * Pairs a media uri with its mime type and video flag.
 */
package co.renmetor.conversation.media

import android.net.Uri

data class MediaDetails(val uri: Uri, val mimeType: String = "", val isVideo: Boolean)
