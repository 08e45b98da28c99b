/*
 * Lists the kinds of feed-item tabs. Declaration order sets each constant's ordinal.
 */
package com.garbeno.groupinboxtabs.ui

enum class FeedItemTabType {
    MISSED_CALLS,
    FAXES,
    SPAM,
    RECORDINGS,
    VOICEMAILS;
}
