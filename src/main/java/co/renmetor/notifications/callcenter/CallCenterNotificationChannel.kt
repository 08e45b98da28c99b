package co.renmetor.notifications.callcenter

import co.renmetor.R
import co.renmetor.notifications.models.DialpadNotificationChannel

/**
 * The channel of the call-center missed-call notice, under the id and strings the older call-center
 * channel (UserNotificationChannel.CallCenterChannel) names.
 */
object CallCenterNotificationChannel : DialpadNotificationChannel(
    channelId = ChannelId("dialpad_call_center_missed_channel"),
    titleResource = R.string.cc_call_missed_channel,
    channelDescription = R.string.cc_call_missed_channel_description,
)
