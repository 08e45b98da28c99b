/*
 * Maps realtime AI call purpose and sentiment values onto this module's UI counterparts, with one
 * branch per source case so each when stays exhaustive.
 */
package com.garbeno.groupinboxtabs.ui.model

import com.garbeno.coreui.domain.model.CallPurposeCategory

fun com.garbeno.realtimeai.domain.CallPurpose.toCallPurpose(): CallPurpose {
    return when(this) {
        is com.garbeno.realtimeai.domain.CallPurpose.Detected -> CallPurpose.Detected(this.category.toCoreUiCategory())
        com.garbeno.realtimeai.domain.CallPurpose.Detecting -> CallPurpose.Detecting
        com.garbeno.realtimeai.domain.CallPurpose.UnableToDetect -> CallPurpose.UnableToDetect
        // Unsupported has no UI state of its own and is shown as a detected call of category
        // OTHER.
        com.garbeno.realtimeai.domain.CallPurpose.Unsupported -> CallPurpose.Detected(CallPurposeCategory.OTHER)
    }
}

fun com.garbeno.realtimeai.domain.Sentiment.toSentiment(): Sentiment {
    return when(this) {
        com.garbeno.realtimeai.domain.Sentiment.NEUTRAL -> Sentiment.NEUTRAL
        com.garbeno.realtimeai.domain.Sentiment.POSITIVE -> Sentiment.POSITIVE
        com.garbeno.realtimeai.domain.Sentiment.NEGATIVE -> Sentiment.NEGATIVE
        com.garbeno.realtimeai.domain.Sentiment.ATTENTION -> Sentiment.ATTENTION
    }
}
