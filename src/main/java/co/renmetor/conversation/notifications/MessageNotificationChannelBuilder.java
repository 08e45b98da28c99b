/*
 * Creates a message notification channel with given sound settings and reports the sound Uri for a
 * channel type.
 */
package co.renmetor.conversation.notifications;

import android.net.Uri;

public interface MessageNotificationChannelBuilder {
    void createChannel(String channelId, String channelName, String description, MessageNotificationChannelType type, String groupId, ChannelSoundProperties soundProperties);

    Uri getSoundUri(MessageNotificationChannelType type);
}
