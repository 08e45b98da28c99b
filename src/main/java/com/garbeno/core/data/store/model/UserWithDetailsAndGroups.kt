package com.garbeno.core.data.store.model

/**
 * A user response as the store keeps it: the user with its details, the groups the user operates,
 * the coaching teams (null when the response names none) and the user's working hours. Written
 * from SaveUserResponseImpl, which writes each part, and UserRepositoryImpl, which reads
 * userWithDetails back; no file of the tree declares it.
 */
data class UserWithDetailsAndGroups(
    val userWithDetails: UserWithDetails,
    val operatorGroups: List<Group>,
    val coachingTeams: List<Group>?,
    val workingHours: WorkingHours?,
)
