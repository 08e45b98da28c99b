package com.garbeno.core.data.network.model

/**
 * This entity contains info about the filters to be applied to the feed item
 */
enum class FeedItemFilter(val value: String) {
    /**
     * value is the lowercase string form; renaming a constant leaves it unchanged.
     */
    CALL("call"),
    COACHING_GROUP_RECORDING("coaching_group_recording"),
    FLAGGED("flagged"),
    MESSAGE("message"),
    MISSED("missed"),
    RECORDING("recording"),
    SPAM("spam"),
    UNREAD("unread"),
    VOICEMAIL("voicemail"),
    FAX("fax");
}
