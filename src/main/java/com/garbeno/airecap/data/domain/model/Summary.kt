package com.garbeno.airecap.data.domain.model

import com.garbeno.airecap.data.domain.SummaryFormat

/** The recap's summary in the call's chosen format; a bullet summary also holds its lines. */
data class Summary(
    override val feedKey: String,
    override val hasPositiveFeedback: Boolean? = null,
    override val id: String,
    override val text: String,
    override val title: String,
    val bulletedList: List<String>? = null,
    val format: SummaryFormat,
) : RecapMoment()
