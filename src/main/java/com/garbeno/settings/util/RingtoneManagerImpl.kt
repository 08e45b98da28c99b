/*
 * Implements RingtoneManager over Android's ringtone and notification APIs for one notification
 * channel fixed at construction. Name lookups fall back to a localized unknown-ringtone string and
 * log failures through appLog, while the channel sound and the settings intent both use the
 * channel's fullId.
 */
package com.garbeno.settings.util

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import co.renmetor.notifications.models.DialpadNotificationChannel
import com.garbeno.core.util.canResolve
import com.garbeno.logging.AppLog
import com.garbeno.settings.R

class RingtoneManagerImpl(
    private val appLog: AppLog,
    incomingCallNotificationChannelId: DialpadNotificationChannel.ChannelId,
    private val notificationManager: NotificationManager
) : RingtoneManager {
    companion object {
        private val TAG = RingtoneManager::class.java.simpleName
    }

    private val channelId = incomingCallNotificationChannelId

    override fun getRingtoneName(context: Context, ringtonePath: Uri): String {
        val unknownRingtone: String = context.getString(R.string.unknown_ringtone)
        return try {
            val ringtone = android.media.RingtoneManager.getRingtone(context, ringtonePath)
            if (ringtone != null) {
                val title: String = ringtone.getTitle(context)
                // Titles containing the literal "Unknown" are treated like a missing ringtone and
                // replaced by the localized fallback.
                if (!title.contains("Unknown")) {
                    return title
                }
            }
            unknownRingtone
        } catch (e: Exception) {
            appLog.logError(TAG, "getRingtoneNameFromPath failed", e)
            unknownRingtone
        }
    }

    override fun getChannelSound(context: Context): Uri? {
        // Returns null when no channel with this id exists or the channel has no sound.
        val channel = notificationManager.getNotificationChannel(channelId.fullId)
        return channel?.sound
    }

    override fun getDefaultRingtoneUri() =
        Settings.System.DEFAULT_RINGTONE_URI.toString()

    override fun createChannelSettingsIntent(context: Context): Intent? {
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            putExtra(Settings.EXTRA_CHANNEL_ID, channelId.fullId)
        }
        // Returns null instead of an intent that canResolve rejects for this context, so callers
        // must handle a missing settings screen.
        return if (intent.canResolve(context)) intent else null
    }
}
