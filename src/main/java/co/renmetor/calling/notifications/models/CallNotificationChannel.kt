/*
 * Defines the two fixed call notification channels as singletons of a class whose private
 * constructor forwards its settings, plus a null slot, to the general channel base. The incoming
 * channel has high importance and a bundled ringtone from the companion. The ongoing channel keeps
 * default importance and sets no sound.
 */
package co.renmetor.calling.notifications.models

import android.app.NotificationManager
import android.media.AudioAttributes

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

import co.renmetor.calling.R
import co.renmetor.notifications.models.DialpadNotificationChannel


/**
 * Because the constructor is private, only the nested objects below can subclass this class, so
 * the set of call channels stays closed at these two.
 */
abstract class CallNotificationChannel private constructor(
    channelId: DialpadNotificationChannel.ChannelId, @StringRes titleResource: Int,
    importance: Int = NotificationManager.IMPORTANCE_DEFAULT, @StringRes channelDescription: Int? = null,
    sound: DialpadNotificationChannel.Sound? = null, enableLights: Boolean? = null,
    enableVibration: Boolean? = null, @AttrRes channelLightColorThemeAttr: Int? = null,
    migrations: List<DialpadNotificationChannel.Migration> = emptyList()
) : DialpadNotificationChannel(
    channelId,
    titleResource,
    importance,
    channelDescription,
    sound,
    enableLights,
    enableVibration,
    channelLightColorThemeAttr,
    null,
    migrations
) {
    /**
     * Rings with the bundled ringtone at high importance, with lights turned off and a light
     * colour taken from the theme's primary colour attribute.
     */
    object IncomingCallChannel : CallNotificationChannel(
        channelId = DialpadNotificationChannel.ChannelId(
            baseId = "dialpad_incoming_channel",
            version = 3
        ),
        titleResource = R.string.incoming_call_channel_title,
        importance = NotificationManager.IMPORTANCE_HIGH,
        channelDescription = R.string.incoming_call_channel_description,
        sound = incomingRingtone,
        enableLights = false,
        channelLightColorThemeAttr = androidx.appcompat.R.attr.colorPrimary,
    )

    /**
     * Leaves sound, vibration and light colour unset, so those settings stay null in the base.
     */
    object OngoingCallChannel : CallNotificationChannel(
        channelId = DialpadNotificationChannel.ChannelId(
            baseId = "ongoing_call_notification_channel_default",
            version = 3
        ),
        titleResource = R.string.ongoing_call_channel_title,
        importance = NotificationManager.IMPORTANCE_DEFAULT,
        channelDescription = R.string.ongoing_call_channel_description,
        enableLights = false,
    )

    companion object {
        /**
         * Tagged with ringtone usage and the sonification content type, and carries the file name
         * to use when the sound is written to external storage.
         */
        private val incomingRingtone = DialpadNotificationChannel.Sound.Resource(
            resId = R.raw.incoming_call_ringtone, /* resource name excluding its extension */
            externalStorageFileName = "Dialpad - Incoming call.mp3",
            audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
    }
}
