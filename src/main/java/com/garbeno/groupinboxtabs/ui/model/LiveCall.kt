/*
 * Describes one ongoing call for display, with its operator, contact, optional sentiment and start
 * instant; purpose defaults to Detecting when none is given.
 */
package com.garbeno.groupinboxtabs.ui.model

import java.time.Instant

data class LiveCall(
    val callPurpose: CallPurpose = CallPurpose.Detecting,
    val id: Long,
    val key: String,
    val isOutbound: Boolean,
    val operatorKey: String,
    val operatorAvatarUrl: String?,
    val operatorName: String,
    val contactName: String,
    val sentiment: Sentiment?,
    val startTime: Instant
)
