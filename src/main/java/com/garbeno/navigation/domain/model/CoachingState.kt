package com.garbeno.navigation.domain.model

import kotlinx.collections.immutable.ImmutableList

/**
 * Represents the possible states of the Coaching interface in navigation.
 */
internal sealed interface CoachingState {

    /**
     * Basic state, used when the user is not available for any coaching capabilities.
     */
    object NotAvailable: CoachingState

    /**
     * Basic coaching teams state, without a list of teams.
     */
    object CoachingTeamsBasic: CoachingState

    /**
     * Holds the teams the user has access to coach.
     */
    data class CoachingTeams(val teams: ImmutableList<CoachingTeamViewItem>) : CoachingState

    /**
     * Coaching group state.
     */
    object CoachingGroup: CoachingState
}
