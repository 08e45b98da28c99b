/*
 * Checks which update-working-hours URL GetPersonalWorkingHoursSettingUseCaseImpl builds from the
 * user's experiments and the selected key. Each case goes through url(), which builds the use case
 * from a test user, a proxied SettingsProvider and a fixed base URL, then reads only its first
 * emission.
 */
package com.garbeno.settings.ui.domain

import com.garbeno.core.domain.model.testUser
import com.garbeno.core.domain.model.testUserRepository
import com.garbeno.settings.provider.SettingsProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The personal-working-hours setting: which experiment turns it on and which page it opens. */
@RunWith(RobolectricTestRunner::class)
class GetPersonalWorkingHoursSettingUseCaseImplTest {

    private fun url(experiments: Set<String>, selectedKey: String?): String? {
        // The proxy returns selectedKey only for getSelectedDialpadKey and throws
        // UnsupportedOperationException for any other method, so a test fails if the use case
        // reads another setting.
        val settings = Proxy.newProxyInstance(SettingsProvider::class.java.classLoader, arrayOf(SettingsProvider::class.java)) { _, method, _ ->
            if (method.name == "getSelectedDialpadKey") selectedKey else throw UnsupportedOperationException(method.name)
        } as SettingsProvider
        val useCase = GetPersonalWorkingHoursSettingUseCaseImpl(testUserRepository(testUser(experiments = experiments)), settings, "http://127.0.0.1:1")
        // A null emission, which is the case with no experiment, gives a null URL.
        return runBlocking { useCase().first() }?.updateWorkingHoursUrl
    }

    @Test
    fun theAuthExperimentWinsAndSendsTheEncodedKey() {
        // With both experiments present, the auth page is chosen. The key is percent-encoded with
        // "/" as %2F and space as %20, not "+".
        assertEquals(
            "http://127.0.0.1:1/personalworkinghours?authorization=key%2Fwith%20space",
            url(setOf("mobile_working_hours_auth", "mobile_working_hours_noauth"), "key/with space"),
        )
        // The noauth experiment alone gives the bare path with no query, even though a key is
        // selected.
        assertEquals("http://127.0.0.1:1/personalworkinghours", url(setOf("mobile_working_hours_noauth"), "key"))
    }

    @Test
    fun withoutASelectedKeyTheAuthPageIsThePlainOneAndWithoutAnExperimentThereIsNoSetting() {
        // The auth experiment without a selected key falls back to the bare path.
        assertEquals("http://127.0.0.1:1/personalworkinghours", url(setOf("mobile_working_hours_auth"), null))
        assertNull(url(emptySet(), "key"))
    }
}
