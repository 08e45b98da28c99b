package com.garbeno.core.data.store.model

/**
 * One row of the OfficeDetails table: the office's flags, kept per office id.
 */
data class OfficeDetails(
    val id: String,
    val allowCcAdminUpdateAgentStatus: Boolean,
    val allowCcSupervisorUpdateAgentStatus: Boolean,
    val blockCallerIdDisabled: Boolean,
    val canUserDeletePersonalFeed: Boolean,
    val setCallerIdDisabled: Boolean,
)
