/*
 * Runs GetDutyStatusOptionsUseCaseImpl for the Agent source. It uses a proxied repository, a
 * proxied AppLog that records error messages, a remote config that answers only the login key, and
 * a GroupDao proxy that fails on any call. Each test then compares the returned option list and,
 * where needed, the recorded messages.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.model.DutyStatusOption
import com.garbeno.core.domain.model.Office.DutyStatusReason
import com.garbeno.core.domain.model.testOffice
import com.garbeno.core.domain.model.testUser
import com.garbeno.core.domain.model.testUserRepository
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** The duty statuses offered for another agent: availability from the busy flag, the office's reasons, the login/logout reason. */
class GetDutyStatusOptionsUseCaseImplTest {

    /**
     * Three reasons with the types "custom", "occupied" and null. The tests expect the occupied
     * one to be left out and the untyped one to be offered as a custom reason, just like "Lunch".
     */
    private val reasons = listOf(DutyStatusReason("Lunch", "custom"), DutyStatusReason("On a call", "occupied"), DutyStatusReason("Training", null))

    /**
     * JUnit creates a new instance for each test method, so this list starts empty in every test.
     */
    private val errors = mutableListOf<String>()

    private fun options(isBusy: Boolean, office: com.garbeno.core.domain.model.Office?, experiments: Set<String> = emptySet(), loginRemoteConfig: Boolean = false): List<DutyStatusOption> {
        // Every AppLog call returns null, and a logError call adds its second argument, the
        // message, to errors.
        val appLog = Proxy.newProxyInstance(AppLog::class.java.classLoader, arrayOf(AppLog::class.java)) { _, method, args ->
            if (method.name == "logError") errors += args!![1] as String
            null
        } as AppLog
        val remoteConfig = object : GetRemoteConfigValueUseCase {
            // Only CONTACT_CENTER_LOGIN_ENABLED can be true, and only when the test asks for it.
            // The other getters return empty or zero values.
            override fun getBooleanValue(key: RemoteConfigKeys) = key == RemoteConfigKeys.CONTACT_CENTER_LOGIN_ENABLED && loginRemoteConfig
            override fun getStringValue(key: RemoteConfigKeys) = ""
            override fun getLongValue(key: RemoteConfigKeys) = 0L
            override fun getDoubleValue(key: RemoteConfigKeys) = 0.0
        }
        val repository = testUserRepository(testUser(experiments = experiments), office = office)
        // The agent's options read no group, so no GroupDao is needed.
        val groupDao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.garbeno.core.data.store.dao.GroupDao::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as com.garbeno.core.data.store.dao.GroupDao
        return runBlocking {
            // observeOptions suspends and returns the whole list, so runBlocking waits for it.
            GetDutyStatusOptionsUseCaseImpl(repository, appLog, groupDao, remoteConfig).observeOptions(GetDutyStatusOptionsUseCase.Source.Agent(isBusy))
        }
    }

    @Test
    fun anAgentGetsAvailableDefaultAndTheOfficesReasonsButNotOccupied() {
        // The expected order is availability, then the default off-duty option, then the office's
        // reasons in their order without the occupied one.
        assertEquals(
            listOf(DutyStatusOption.Available(true), DutyStatusOption.OffDuty.Default(null), DutyStatusOption.OffDuty.Custom("Lunch"), DutyStatusOption.OffDuty.Custom("Training")),
            options(isBusy = false, office = testOffice(reasons)),
        )
        // Availability carries the inverse of isBusy: a busy agent gets Available(false).
        assertEquals(DutyStatusOption.Available(false), options(isBusy = true, office = testOffice(reasons)).first())
    }

    @Test
    fun theDefaultOffDutyCarriesUnavailableOnlyWhenLoginLogoutIsOnForUserAndRemoteConfig() {
        // Index 1 is the default off-duty option. It carries "unavailable" only when the user has
        // call_center_login_logout and the remote config key is true; each of the next two lines
        // drops one of the two.
        assertEquals(DutyStatusOption.OffDuty.Default("unavailable"), options(false, testOffice(reasons), setOf("call_center_login_logout"), loginRemoteConfig = true)[1])
        assertEquals(DutyStatusOption.OffDuty.Default(null), options(false, testOffice(reasons), setOf("call_center_login_logout"), loginRemoteConfig = false)[1])
        assertEquals(DutyStatusOption.OffDuty.Default(null), options(false, testOffice(reasons), emptySet(), loginRemoteConfig = true)[1])
    }

    @Test
    fun withoutAnOfficeNoCustomReasonIsOfferedAndTheGapIsLogged() {
        // With a null office, only the two fixed options remain.
        assertEquals(listOf(DutyStatusOption.Available(true), DutyStatusOption.OffDuty.Default(null)), options(isBusy = false, office = null))
        // Exactly one error is logged, with this message.
        assertEquals(listOf("Office should not be null, omitting all custom off duty statuses"), errors)
    }
}
