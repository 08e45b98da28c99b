/*
 * Enumerates four sentiment states, with ATTENTION beside neutral, positive and negative.
 */
package com.garbeno.groupinboxtabs.ui.model

enum class Sentiment {
    NEUTRAL, POSITIVE, NEGATIVE, ATTENTION
}
