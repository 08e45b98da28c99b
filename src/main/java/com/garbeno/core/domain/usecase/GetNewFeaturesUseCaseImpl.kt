/*
 * Decides which Feature entries count as new by comparing each entry's majorVersionIntroduced with
 * the first dot-separated segment of a version string. invoke compares against the stored last
 * seen version, and observeNewFeatures compares against the running app version.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.data.UserUiStatesDataStore
import com.garbeno.core.util.AppMetadataProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.first

class GetNewFeaturesUseCaseImpl(
    private val appMetadataProvider: AppMetadataProvider,
    private val userUiStatesDataStore: UserUiStatesDataStore,
) : GetNewFeaturesUseCase {

    override suspend fun invoke(): ImmutableList<Feature> {
        val lastSeenAppVersion = userUiStatesDataStore.lastSeenAppVersion.first()
        // No version seen yet, so every feature counts as new
        if (lastSeenAppVersion == null) {
            return Feature.entries.toList().toImmutableList()
        }

        // Only the major segment counts: a last seen version of "3.9.1" gives 3, so a feature from
        // "4" is new and one from "3" is not. toInt throws if a segment is not numeric.
        val lastSeenMajorVersion = lastSeenAppVersion.split('.').first()
        return Feature.entries.filter { feature ->
            feature.majorVersionIntroduced.toInt() > lastSeenMajorVersion.toInt()
        }.toImmutableList()
    }

    override fun observeNewFeatures(): ImmutableList<Feature> {
        val currentMajorVersion =
            appMetadataProvider.getVersion(stripAfterDash = true).split('.').first()
        // This is a plain string match, so "4" matches "4" but not "04".
        return Feature.entries.filter { feature ->
            feature.majorVersionIntroduced == currentMajorVersion
        }.toImmutableList()
    }
}
