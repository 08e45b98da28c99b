package com.garbeno.core.data.store.model

/**
 * One row of the OperatorOfGroup table: a group the current user is an operator of.
 */
data class OperatorOfGroup(
    val groupId: String,
)
