package com.garbeno.groupinboxtabs.usecase

import com.garbeno.groupinboxtabs.ui.model.LiveCall
import com.garbeno.groupinboxdata.domain.LiveCall as DomainLiveCall

/**
 * A live call of the group repository as the live calls tab shows it; its purpose starts as
 * Detecting and it has no sentiment until NLP data arrives (applyNlpData).
 */
internal fun DomainLiveCall.toUiLiveCall(): LiveCall = LiveCall(
    id = id,
    key = key,
    isOutbound = isOutbound,
    operatorKey = operatorKey,
    operatorAvatarUrl = operatorAvatarUrl,
    operatorName = operatorName,
    contactName = contactName,
    sentiment = null,
    startTime = startTime,
)
