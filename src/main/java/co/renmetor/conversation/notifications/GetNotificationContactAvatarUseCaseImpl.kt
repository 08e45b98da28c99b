/*
 * Loads a contact avatar for a notification as a circle-cropped bitmap through Glide. It uses a
 * bundled default drawable for an empty URL, a group drawable for the "avatar_group_contact"
 * marker, and the URL otherwise. Failures are logged and returned as null.
 */
package co.renmetor.conversation.notifications

import android.content.Context
import android.graphics.Bitmap

import co.renmetor.conversation.R

import com.bumptech.glide.Glide
import com.garbeno.logging.AppLog

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class GetNotificationContactAvatarUseCaseImpl(
    private val appLog: AppLog,
    private val context: Context,
) : GetNotificationContactAvatarUseCase {
    companion object {
        private val TAG = GetNotificationContactAvatarUseCaseImpl::class.java.simpleName
    }

    /**
     * Blocks the calling thread for up to four seconds while Glide loads; a slower load throws
     * TimeoutException, which loadAvatar turns into null.
     */
    private fun loadBitmap(iconModel: IconModel<*>): Bitmap {
        return Glide.with(context).asBitmap()
            .load(iconModel.model)
            .circleCrop()
            .submit()
            .get(4, TimeUnit.SECONDS)
    }

    override suspend fun loadAvatar(avatarUrl: String): Bitmap? {
        val iconModel = if (avatarUrl.isEmpty()) {
            IconModel.Drawable(R.drawable.avatar_default_contact)
        } else if (avatarUrl == "avatar_group_contact") {
            IconModel.Drawable(R.drawable.avatar_group_contact)
        } else {
            IconModel.Url(avatarUrl)
        }

        return try {
            loadBitmap(iconModel)
        } catch (exeption: CancellationException) {
            // Cancellation is rethrown so the caller sees it instead of getting a null avatar.
            throw exeption
        } catch (exception: Exception) {
            appLog.logError(TAG, "Failed to get avatar for notification - $exception")
            null
        }

    }
}
