package com.garbeno.core.data.store.model

/**
 * One row of the MemberOfCoachingTeam table: a coaching team the current user belongs to.
 */
data class MemberOfCoachingTeam(
    val teamId: String,
)
