package com.garbeno.core.data

import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The verified-phone repository as the DI root builds it (caller-ID choices read it): the numbers of
 * the signed-in user's company come from the server through the kotlinx-serialization Retrofit.
 */
@RunWith(RobolectricTestRunner::class)
class VerifiedPhoneRepositoryImplTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun theCompanysVerifiedNumbersComeFromTheServer() = runBlocking {
        val component = server.signInAlice()
        component.userRepository().fetchUser()

        val phones = component.verifiedPhoneRepository().observeVerifiedPhones().first()

        val company = server.state.users.values.filter { it.companyId == 1L && it.phone.isNotBlank() }
        assertEquals(company.map { it.phone to setOf(it.key) }, phones.map { it.displayNumber to it.targetKeys })
    }
}
