package co.renmetor.calling.di

import co.renmetor.notifications.models.DialpadNotificationChannel

/** The calling module's provided values. */
class CallingModule {
    /**
     * The incoming-call notification channel's id: CallNotificationChannel.IncomingCallChannel's
     * ("dialpad_incoming_channel", version 3). The ringtone settings open and read this channel.
     */
    val incomingCallNotificationChannelId: DialpadNotificationChannel.ChannelId =
        DialpadNotificationChannel.ChannelId(baseId = "dialpad_incoming_channel", version = 3)
}
