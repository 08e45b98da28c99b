/*
 * Sentiment values carried by NlpData for a call.
 */
package com.garbeno.realtimeai.domain

enum class Sentiment {
    NEUTRAL,
    POSITIVE,
    NEGATIVE,
    ATTENTION
}
