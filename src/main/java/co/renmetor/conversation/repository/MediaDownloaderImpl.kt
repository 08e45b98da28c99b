/*
 * Saves media to external storage on the device. A local URI is saved directly. An image URL is
 * first fetched into a file by Glide, and a video URL goes through MediaUtil.saveVideo. The
 * callers' progress listeners are handed on, and this class itself only calls them with false when
 * the Glide path fails.
 */
package co.renmetor.conversation.repository

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garbeno.core.util.MediaUtil
import com.garbeno.logging.AppLog
import java.io.File

class MediaDownloaderImpl(
    private val appLog: AppLog,
    private val context: Context,
) : MediaDownloader {

    companion object {
        private val TAG: String = MediaDownloaderImpl::class.java.simpleName
    }

    override fun handleMediaUri(uri: Uri) {
        // A URI with no path throws here, because of the non-null assertion.
        MediaUtil.getBitmapAndInsertToExternalStorage(context, File(uri.path!!))
    }

    override fun loadImage(url: String, progressListener: (Boolean) -> Unit) {
        Glide.with(context).asFile().load(url).into(
            object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    // Any exception while saving goes to onLoadFailed(null). The log then reads
                    // "null", and the listener gets false.
                    try {
                        MediaUtil.getBitmapAndInsertToExternalStorage(context, resource, progressListener)
                    } catch (e: Exception) {
                        onLoadFailed(null)
                    }
                }

                override fun onLoadFailed(error: Drawable?) {
                    appLog.logError(TAG, "Unable to load image - $error")
                    progressListener(false)
                }

                // Nothing is held after onResourceReady returns, so there is nothing to release
                // here.
                override fun onLoadCleared(placeholder: Drawable?) {}
            },
        )
    }

    override fun downloadMedia(url: String, progressListener: (Boolean) -> Unit) {
        MediaUtil.saveVideo(context, url, progressListener)
    }
}
