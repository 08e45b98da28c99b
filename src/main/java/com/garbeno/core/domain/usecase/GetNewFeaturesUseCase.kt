package com.garbeno.core.domain.usecase

import kotlinx.collections.immutable.ImmutableList

interface GetNewFeaturesUseCase {
    /**
     * Retrieves the new features introduced after the last seen app version.
     *
     * @return An [ImmutableList] of [Feature] objects representing new features.
     */
    suspend operator fun invoke(): ImmutableList<Feature>

    /**
     * Retrieves the features that have the same major version as the current app version.
     *
     * @return An [ImmutableList] of [Feature] objects representing new features.
     */
    fun observeNewFeatures(): ImmutableList<Feature>
}
