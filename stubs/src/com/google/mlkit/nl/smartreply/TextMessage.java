// Stand-in for ML Kit's smart reply TextMessage (ML Kit is not served by Maven Central): one line
// of a conversation, from the local user or from a remote one.
package com.google.mlkit.nl.smartreply;

public class TextMessage {
    private final String messageText;
    private final long timestampMillis;
    private final String remoteUserId;
    private final boolean isLocalUser;

    private TextMessage(String messageText, long timestampMillis, String remoteUserId, boolean isLocalUser) {
        this.messageText = messageText;
        this.timestampMillis = timestampMillis;
        this.remoteUserId = remoteUserId;
        this.isLocalUser = isLocalUser;
    }

    public static TextMessage createForLocalUser(String messageText, long timestampMillis) {
        return new TextMessage(messageText, timestampMillis, null, true);
    }

    public static TextMessage createForRemoteUser(String messageText, long timestampMillis, String remoteUserId) {
        return new TextMessage(messageText, timestampMillis, remoteUserId, false);
    }

    public String getMessageText() {
        return messageText;
    }

    public long getTimestampMillis() {
        return timestampMillis;
    }

    public String getRemoteUserId() {
        return remoteUserId;
    }

    public boolean isLocalUser() {
        return isLocalUser;
    }
}
