/*
 * Adds fixed search events on top of Analytics; each log method passes one constant event name to
 * trackEvent.
 */
package com.garbeno.search.analytics

import com.garbeno.analytics.Analytics

interface SearchAnalytics : Analytics {
    fun logContacts() = trackEvent("search: contacts")
    fun logTranscript() = trackEvent("search: transcript")
    fun logApplyWithFilter() = trackEvent("search: apply with filter")
    fun logApplyFromFilter() = trackEvent("search: apply from filter")
    fun logHistory() = trackEvent("search: history")
}
