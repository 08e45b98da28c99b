package co.renmetor.conversation.notifications

import android.graphics.Bitmap

/**
 * Loads contact avatars for notifications, returning null on failure.
 */
interface GetNotificationContactAvatarUseCase {
    /**
     * Load the avatar at `avatarUrl` for use in a notification.
     *
     * @param[avatarUrl] URL of the avatar to load.
     *
     * @return Bitmap of the avatar, or null if it could not be loaded.
     */
    suspend fun loadAvatar(avatarUrl: String): Bitmap?
}
