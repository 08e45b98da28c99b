package com.garbeno.core.domain.usecase

import kotlinx.collections.immutable.ImmutableList
import com.garbeno.core.domain.model.DutyStatusOption

/**
 * Provides fetching of options for changing a duty status.
 */
interface GetDutyStatusOptionsUseCase {
    /**
     * Get options for a duty status.
     * @param source Defines whose options are fetched and, for an agent, whether they are busy.
     */
    suspend fun observeOptions(source: Source): ImmutableList<DutyStatusOption>

    /**
     * Source of options.
     */
    sealed class Source {
        /**
         * Current user's status is to be shown.
         */
        object CurrentUser : Source()

        /**
         * Another agent's status is to be shown; [isBusy] tells whether they're busy.
         */
        data class Agent(val isBusy: Boolean) : Source()
    }
}
