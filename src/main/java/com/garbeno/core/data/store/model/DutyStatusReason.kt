package com.garbeno.core.data.store.model

/**
 * One row of the DutyStatusReason table, keyed by name.
 */
data class DutyStatusReason(
    val name: String,
    val type: String?,
)
