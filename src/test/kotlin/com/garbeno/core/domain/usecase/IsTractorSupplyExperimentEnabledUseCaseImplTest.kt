/*
 * Feeds IsTractorSupplyExperimentEnabledUseCaseImpl from a MutableStateFlow of users behind a
 * proxied repository. It collects observeEnabled while the user changes, then checks both the
 * emitted values and isEnabled.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.model.testUser
import com.garbeno.core.domain.repository.UserRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The experiment check follows the signed-in user and tells its watchers (keypad, navigation) only of changes. */
class IsTractorSupplyExperimentEnabledUseCaseImplTest {

    @Test
    fun theCheckFollowsTheUserAndSignalsOnlyChanges() = runBlocking {
        val user = MutableStateFlow(testUser())
        val repository = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
            if (method.name == "observeUser") user else throw UnsupportedOperationException(method.name)
        } as UserRepository
        // The instance comes from the _Factory class's newInstance, with the proxy as its
        // repository.
        val useCase = IsTractorSupplyExperimentEnabledUseCaseImpl_Factory.newInstance(repository)
        val seen = mutableListOf<Boolean>()
        // The Unconfined dispatcher starts collecting at once on this thread, so the initial
        // user's false is recorded before the first assignment.
        val watcher = launch(Dispatchers.Unconfined) { useCase.observeEnabled().toList(seen) }

        // A change of flags alone here, and of timezone alone two lines below, leaves the result
        // unchanged and adds no value.
        user.value = testUser(flags = listOf("verbose"))
        user.value = testUser(experiments = setOf("tractor_supply_store"))
        user.value = testUser(experiments = setOf("tractor_supply_store"), timezone = "UTC")
        watcher.cancel()

        // One false for the first two users and one true for the last two.
        assertEquals(listOf(false, true), seen)
        // isEnabled reads the current user, which has the experiment.
        assertTrue(useCase.isEnabled())
    }
}
