/*
 * Immutable data for one live call, with equality and copy from the data class; participants may
 * be null, which differs from an empty list.
 */
package com.garbeno.groupinboxdata.domain

import java.time.Instant

data class LiveCall(
    val id: Long,
    val contactName: String,
    val groupKey: String,
    val isOutbound: Boolean,
    val key: String,
    val operatorKey: String,
    val operatorAvatarUrl: String?,
    val operatorName: String,
    val startTime: Instant,
    val participants: List<Participant>?
)
