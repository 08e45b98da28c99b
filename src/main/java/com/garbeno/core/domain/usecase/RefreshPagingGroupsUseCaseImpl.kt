/*
 * Refreshes paged groups, but only when a remote config flag or an experiment switches the feature
 * on. The repository is built only after that check passes. If the remote config value is true,
 * `||` skips the experiment call.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.repository.GroupPagingRepository
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import dagger.Lazy

internal class RefreshPagingGroupsUseCaseImpl(
    private val getRcValue: GetRemoteConfigValueUseCase,
    private val groupPagingRepository: Lazy<GroupPagingRepository>,
    private val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase
) : RefreshPagingGroupsUseCase {

    override suspend fun refreshPagingGroups() {
        // Check if feature is enabled either through remote config value or the experiment
        val shouldFeatureBeEnabled =
            getRcValue.getBooleanValue(
                key = RemoteConfigKeys.GROUP_PAGING_ENABLED
            ) || isTractorSupplyExperimentEnabled.isEnabled()

        if (!shouldFeatureBeEnabled) return

        // `Lazy.get()` creates or fetches the repository here, so a disabled feature never
        // instantiates it.
        groupPagingRepository.get().refreshGroups()
    }
}
