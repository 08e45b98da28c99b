/*
 * Declares the app's notification channels as singletons that pass their settings up to
 * DialpadNotificationChannel. Optional settings default to null or a plain value, so each channel
 * names only what differs. The call center channel sets just its ID, title and description.
 */
package co.renmetor.calling.notifications.models

import android.app.NotificationManager
import android.media.AudioAttributes
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import co.renmetor.calling.R
import co.renmetor.notifications.models.DialpadNotificationChannel

/**
 * By default, importance is IMPORTANCE_DEFAULT and sounds is an AudioAttributes built with no
 * fields set.
 */
sealed class UserNotificationChannel(
    channelId: String,
    titleRes: Int,
    importance: Int = NotificationManager.IMPORTANCE_DEFAULT,
    @StringRes channelDescription: Int? = null,
    sounds: AudioAttributes = AudioAttributes.Builder().build(),
    enableLights: Boolean? = null,
    vibration: LongArray? = null,
    enableVibration: Boolean? = null,
    @AttrRes channelLightColorThemeAttr: Int? = null
): DialpadNotificationChannel(
    channelId,
    titleRes,
    importance,
    channelDescription,
    sounds,
    enableLights,
    vibration,
    enableVibration,
    channelLightColorThemeAttr
) {

    object CallCenterChannel: UserNotificationChannel(
        CALL_CENTER_CHANNEL_ID,
        R.string.cc_call_missed_channel,
        channelDescription = R.string.cc_call_missed_channel_description
    )

    companion object {
        /**
         * Android identifies a channel and its saved user settings by this ID.
         */
        const val CALL_CENTER_CHANNEL_ID = "dialpad_call_center_missed_channel"
    }
}
