/*
 * Downloads MMS media with Glide into a local file and exposes it as a FileProvider content Uri.
 * For a video, the downloaded file is decoded, a play icon is drawn at its centre, and the result
 * is written back over the same file as JPEG before the Uri is made. Any failure in that path is
 * logged and gives a null result.
 */
package co.renmetor.notifications.messages

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.net.Uri
import androidx.core.content.FileProvider
import co.renmetor.R
import com.bumptech.glide.Glide
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

class GetNotificationMmsUriUseCaseImpl(
    private val appLog: AppLog,
    private val ioDispatcher: CoroutineDispatcher,
    private val resources: Resources,
) : GetNotificationMmsUriUseCase {
    override suspend fun invoke(context: Context, mmsUrl: String, isVideo: Boolean): Uri? {
        // Glide waits at most 4 seconds for the file. A timeout or any other exception inside this
        // block is caught, logged below, and returns null.
        return runCatching {
                val imageFile =
                    Glide.with(context)
                        .asFile()
                        .load(mmsUrl)
                        .submit()
                        .get(4L, TimeUnit.SECONDS)

                if (isVideo) {
                    val sdkSource = ImageDecoder.createSource(imageFile)
                    // The decoded bitmap must be mutable because overlayVideoThumbnail draws onto
                    // it through a Canvas.
                    val bitmap = ImageDecoder.decodeBitmap(sdkSource) { decoder, _, _ -> decoder.isMutableRequired = true }
                    val bitmapWithOverlay = overlayVideoThumbnail(bitmap)

                    // The Uri below points at the same file whether or not the overlay was saved.
                    if (bitmapWithOverlay != null)
                        saveBitmapToFile(bitmapWithOverlay, imageFile)
                }

                getFileUri(context, imageFile)
            }
            .onFailure {
                appLog.logError(TAG, "Glide - Failed to download file from url", it)
            }
            .getOrNull()
    }

    private suspend fun overlayVideoThumbnail(bitmap: Bitmap?): Bitmap? {
        return if (bitmap != null) {
            // The icon is decoded on the IO dispatcher, and if decoding gives null the bitmap is
            // returned unchanged.
            withContext(ioDispatcher) {
                val playButtonBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_video_play_overlay)
                if (playButtonBitmap != null) {
                    val canvas = Canvas(bitmap)
                    // Integer division centres the icon: a 200x100 frame with a 48x48 icon gives a
                    // left of 76 and a top of 26.
                    canvas.drawBitmap(
                        playButtonBitmap,
                        (bitmap.width / 2 - playButtonBitmap.width / 2).toFloat(),
                        (bitmap.height / 2 - playButtonBitmap.height / 2).toFloat(),
                        Paint(Paint.FILTER_BITMAP_FLAG),
                    )
                }
                bitmap
            }
        } else {
            null
        }
    }

    private fun getFileUri(context: Context, file: File): Uri? {
        return try {
            // The authority has to match a FileProvider the app declares. A file outside its
            // configured paths throws IllegalArgumentException, which becomes a logged null.
            FileProvider.getUriForFile(
                context,
                "co.renmetor.fileprovider",
                file,
            )
        } catch (iae: IllegalArgumentException) {
            appLog.logError(
                TAG,
                "The selected file is outside the provider path: $file",
            )
            null
        }
    }

    private fun saveBitmapToFile(resourceBitmap: Bitmap, file: File): File? {
        return try {
            FileOutputStream(file).use { stream ->
                resourceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
            }
            file
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private val TAG = GetNotificationMmsUriUseCaseImpl::class.java.simpleName
    }
}
