/*
 * Saves media to the device, either from a local URI or from a remote URL.
 */
package co.renmetor.conversation.repository

import android.net.Uri

interface MediaDownloader {

    fun handleMediaUri(uri: Uri)
    fun loadImage(url: String, progressListener: (Boolean) -> Unit)
    fun downloadMedia(url: String, progressListener: (Boolean) -> Unit)
}
