/*
 * Six channel ids, three for incoming calls and three for ongoing calls, each bound to a fixed
 * string in its constructor.
 */
package co.renmetor.notifications.models;

public enum NotificationChannelId {
    INCOMING_CALL_CHANNEL_ID("dialpad_incoming_channel_3"),
    INCOMING_CALL_OLD_CHANNEL_ID2("dialpad_incoming_channel_2"),
    INCOMING_CALL_OLD_CHANNEL_ID("dialpad_incoming_channel_1"),
    ONGOING_CALL_CHANNEL_ID("ongoing_call_notification_channel_default_3"),
    ONGOING_CALL_OLD_CHANNEL_ID2("ongoing_call_notification_channel_default_2"),
    ONGOING_CALL_OLD_CHANNEL_ID("ongoing_call_notification_channel_default_1");

    private final String value;

    NotificationChannelId(String value) {
        this.value = value;
    }

    /**
     * Returns the stored string, which differs from name() and the default toString(), so code
     * that needs the channel string must call this.
     */
    public final String getValue() {
        return this.value;
    }
}
