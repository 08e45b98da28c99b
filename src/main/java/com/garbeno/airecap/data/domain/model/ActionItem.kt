/*
 * Holds one action item of a recap as a RecapMoment, adding optional calendar event details, an
 * optional creator, and a required manual flag.
 */
package com.garbeno.airecap.data.domain.model

data class ActionItem(
    override val feedKey: String,
    override val hasPositiveFeedback: Boolean? = null,
    override val id: String,
    override val text: String,
    override val title: String,
    val calendarEventDetails: CalendarEventDetails? = null,
    val createdBy: String? = null,
    val isManual: Boolean,
) : RecapMoment()
