/*
 * Counts how often RefreshPagingGroupsUseCaseImpl calls refreshGroups for each mix of the remote
 * config switch and the user's experiments.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.model.testUser
import com.garbeno.core.domain.model.testUserRepository
import com.garbeno.core.domain.repository.GroupPagingRepository
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Group paging refreshes when the remote config or the tractor-supply experiment turns it on. */
class RefreshPagingGroupsUseCaseImplTest {

    /**
     * Builds the use case from a remote config, a counting repository and the experiment check
     * over a proxied repository. It runs one refresh and returns the number of refreshGroups
     * calls.
     */
    private fun refreshes(remoteConfigOn: Boolean, experiments: Set<String>): Int {
        var repositoryUses = 0
        val remoteConfig = object : GetRemoteConfigValueUseCase {
            // Only GROUP_PAGING_ENABLED can be true, and only when remoteConfigOn is set.
            override fun getBooleanValue(key: RemoteConfigKeys) = key == RemoteConfigKeys.GROUP_PAGING_ENABLED && remoteConfigOn
            override fun getStringValue(key: RemoteConfigKeys) = ""
            override fun getLongValue(key: RemoteConfigKeys) = 0L
            override fun getDoubleValue(key: RemoteConfigKeys) = 0.0
        }
        // Only refreshGroups is expected: it counts the call and reports success, and the other
        // members throw.
        val repository = object : GroupPagingRepository {
            override fun getGroups() = throw UnsupportedOperationException()
            override suspend fun refreshGroups(): Boolean { repositoryUses++; return true }
            override fun getGroup(id: Int) = throw UnsupportedOperationException()
        }
        val experiment = IsTractorSupplyExperimentEnabledUseCaseImpl(testUserRepository(testUser(experiments = experiments)))
        // The repository is handed over in a dagger Lazy, so it is reached only through get.
        runBlocking { RefreshPagingGroupsUseCaseImpl(remoteConfig, Lazy { repository }, experiment).refreshPagingGroups() }
        return repositoryUses
    }

    @Test
    fun eitherTheRemoteConfigOrTheExperimentTurnsTheRefreshOn() {
        assertEquals(1, refreshes(remoteConfigOn = true, experiments = emptySet()))
        assertEquals(1, refreshes(remoteConfigOn = false, experiments = setOf("tractor_supply_store")))
        // With both on, the refresh still runs exactly once.
        assertEquals(1, refreshes(remoteConfigOn = true, experiments = setOf("tractor_supply_store")))
    }

    @Test
    fun withBothOffTheRepositoryIsNotTouched() {
        // An unrelated experiment key counts as off, so refreshGroups is never called.
        assertEquals(0, refreshes(remoteConfigOn = false, experiments = setOf("other_experiment")))
    }
}
