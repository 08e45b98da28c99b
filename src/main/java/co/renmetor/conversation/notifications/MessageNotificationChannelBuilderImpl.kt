/*
 * Creates Android notification channels for messages and voicemail. Sound and behaviour values
 * come from the caller or, when absent, from defaults built here. getSoundUri maps a channel type
 * to a bundled raw sound and is also used by the sound migrator to replace the system default
 * sound.
 */
package co.renmetor.conversation.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import co.renmetor.conversation.R
import com.garbeno.common.getColorFromAttr
import sdk.pendo.io.J.a

class MessageNotificationChannelBuilderImpl(
    private val context: Context,
) : MessageNotificationChannelBuilder {
    override fun getSoundUri(type: MessageNotificationChannelType): Uri {
        // Only VOICEMAIL gets the voicemail sound; every other type falls back to the message
        // sound.
        val sound = if (type == MessageNotificationChannelType.VOICEMAIL) {
            R.raw.voicemail_notification_sound
        } else {
            R.raw.message_notification_sound
        }
        // An android.resource URI made from the package name and raw resource id lets the system
        // play a sound bundled in the app.
        return Uri.parse("android.resource://${context.packageName}/$sound")
    }

    override fun createChannel(
        channelId: String,
        channelName: String,
        channelDescription: String,
        channelType: MessageNotificationChannelType,
        groupId: String,
        channelSoundProperties: ChannelSoundProperties?,
    ) {
        // A null channelSoundProperties, or any null field in it, falls back to a default: the
        // type's sound, high importance, vibration on and notification audio attributes.
        val sound = channelSoundProperties?.sound ?: getSoundUri(channelType)
        val notificationManager = NotificationManagerCompat.from(context)
        NotificationChannel(
            channelId,
            channelName,
            channelSoundProperties?.importance ?: NotificationManager.IMPORTANCE_HIGH,
        ).apply {
            group = groupId
            description = channelDescription
            vibrationPattern = longArrayOf(200, 500)
            lightColor = getColorFromAttr(context.theme, a.colorPrimary)
            enableLights(true)
            enableVibration(channelSoundProperties?.shouldVibrate ?: true)

            val soundAttributes = channelSoundProperties?.audioAttributes
                ?: AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                    .build()
            setSound(sound, soundAttributes)
        }.also {
            notificationManager.createNotificationChannel(it)
        }
    }

    companion object
}
