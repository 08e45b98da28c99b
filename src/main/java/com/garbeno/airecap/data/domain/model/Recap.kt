package com.garbeno.airecap.data.domain.model

import com.garbeno.coreui.domain.model.CallPurposeCategory

/** A call's recap as the screen shows it: the whole text to copy, its summaries, action items, purposes and disposition. */
data class Recap(
    val actionItems: List<RecapMoment>?,
    val disposition: String?,
    val purposes: List<CallPurposeCategory>?,
    val recapText: String,
    val summaries: List<RecapMoment>?,
    val targetShortKey: String?,
)
