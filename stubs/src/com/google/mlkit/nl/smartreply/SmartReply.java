// Stand-in for ML Kit's SmartReply entry point (ML Kit is not served by Maven Central).
package com.google.mlkit.nl.smartreply;

public class SmartReply {
    private SmartReply() {
    }

    public static SmartReplyGenerator getClient() {
        return new SmartReplyGenerator();
    }
}
