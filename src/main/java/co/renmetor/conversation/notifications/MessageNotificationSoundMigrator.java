/*
 * Turns a source object and a user into channel sound properties keyed by string.
 */
package co.renmetor.conversation.notifications;

import java.util.Map;

import sdk.pendo.io.V3.o;

public interface MessageNotificationSoundMigrator {
    Map<String, ChannelSoundProperties> migrate(o source, MessageNotificationUser messageNotificationUser);
}
