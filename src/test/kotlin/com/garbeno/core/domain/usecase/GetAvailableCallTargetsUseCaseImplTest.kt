/*
 * Builds GetAvailableCallTargetsUseCaseImpl on a proxied repository, with the experiment check
 * reading the same repository, then takes the first list it emits and compares the target keys.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.domain.model.testGroup
import com.garbeno.core.domain.model.testUser
import com.garbeno.core.domain.model.testUserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which targets a call can be placed for: the experiment narrows them to the first office. */
class GetAvailableCallTargetsUseCaseImplTest {

    /**
     * The first group is not a target and the user does not operate the second, so only the call
     * center and the two offices are eligible. Their order here is the order the results are
     * checked in.
     */
    private val groups = listOf(
        testGroup("not-a-target", GroupType.OFFICE, isTarget = false),
        testGroup("not-operated", GroupType.OFFICE, isUserOperatorOfGroup = false),
        testGroup("cc", GroupType.CALL_CENTER),
        testGroup("office", GroupType.OFFICE),
        testGroup("office-2", GroupType.OFFICE),
    )

    private fun targetKeys(experiments: Set<String>, groups: List<com.garbeno.core.domain.model.Group>): List<String> {
        val repository = testUserRepository(testUser(experiments = experiments), groups)
        val useCase = GetAvailableCallTargetsUseCaseImpl(repository, IsTractorSupplyExperimentEnabledUseCaseImpl(repository))
        // first() takes only the first emission, and runBlocking waits for it.
        return runBlocking { useCase().first() }.map { it.key }
    }

    @Test
    fun withoutTheExperimentTheUserComesFirstThenEveryTargetGroupTheUserOperates() {
        // The user's own key, "user-1", leads, followed by the eligible groups in list order.
        assertEquals(listOf("user-1", "cc", "office", "office-2"), targetKeys(emptySet(), groups))
    }

    @Test
    fun withTheExperimentOnlyTheFirstEligibleOfficeIsATargetAndNoneWhenThereIsNoOffice() {
        // The experiment drops both the user and the call center and keeps only the first eligible
        // office, not "office-2".
        assertEquals(listOf("office"), targetKeys(setOf("tractor_supply_store"), groups))
        // The filter leaves only the call center and the office that is not a target, so no office
        // qualifies and the list is empty even though the call center remains.
        assertEquals(emptyList<String>(), targetKeys(setOf("tractor_supply_store"), groups.filter { it.type != GroupType.OFFICE || it.isTarget == false }))
    }
}
