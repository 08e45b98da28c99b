package com.garbeno.airecap.data.domain.model

/** One item of a recap that can be copied and rated: an action item or a summary. */
sealed class RecapMoment {
    abstract val feedKey: String
    abstract val hasPositiveFeedback: Boolean?
    abstract val id: String
    abstract val text: String
    abstract val title: String
}
