package com.garbeno.core.domain.model

/**
 * Whether the user is in do not disturb, and what happens to calls they don't answer.
 */
data class UserDndDetails(
    val doNotDisturb: Boolean,
    val noAnswerAction: NoAnswerAction,
)
