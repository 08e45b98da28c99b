/*
 * Moves existing notification channel settings onto new channel ids. Each channel in every group
 * has its sound settings stored under a renamed id, then the old channel and its group are
 * deleted. The map is keyed by new id, with values in the ChannelSoundProperties form that
 * createChannel accepts.
 */
package co.renmetor.conversation.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

class MessageNotificationSoundMigratorImpl(
    private val channelBuilder: MessageNotificationChannelBuilder
) : MessageNotificationSoundMigrator {
    override fun migrate(
        notificationManager: NotificationManagerCompat,
        user: MessageNotificationUser
    ): Map<String, ChannelSoundProperties> {
        val properties = HashMap<String, ChannelSoundProperties>()
        notificationManager.notificationChannelGroups.forEach { group ->
            group.channels.forEach { channel ->
                val isMissedCallOrVoicemail = channel.id.startsWith("missed")
                val channelId = if (isMissedCallOrVoicemail) {
                    "missed_call_channel_id${
                        channel.id.substringAfter(
                            "missed_or_voicemail_channel"
                        )
                    }"
                } else {
                    "message_channel_id${
                        channel.id.substringAfter(
                            "message_channel"
                        )
                    }"
                }
                // Two old channels that map to the same new id keep only the last one's
                // properties.
                properties[channelId] = buildSoundProperties(group.isBlocked, channel)
                notificationManager.deleteNotificationChannel(channel.id)
            }
            notificationManager.deleteNotificationChannelGroup(group.id)
        }
        return properties
    }

    private fun buildSoundProperties(
        channelGroupIsBlocked: Boolean,
        channel: NotificationChannel
    ): ChannelSoundProperties {
        val shouldBlock = channelGroupIsBlocked
        // A channel left on the system default sound is given the bundled message sound.
        val sound = if (channel.sound == Settings.System.DEFAULT_NOTIFICATION_URI) {
            channelBuilder.getSoundUri(MessageNotificationChannelType.MESSAGE)
        } else {
            channel.sound
        }
        return ChannelSoundProperties(
            importance = if (shouldBlock) NotificationManager.IMPORTANCE_NONE else channel.importance,
            sound = sound,
            audioAttributes = channel.audioAttributes,
            shouldVibrate = channel.shouldVibrate()
        )
    }

    companion object
}
