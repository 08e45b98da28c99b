package com.garbeno.remoteconfigimpl

import co.renmetor.RenmetorApplication
import com.garbeno.remoteconfig.RemoteConfigKeys
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteConfigOverrideTest {
    private fun <T> awaitValue(expected: T, read: () -> T) {
        val end = System.currentTimeMillis() + 10_000
        while (read() != expected && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(expected, read())
    }

    @Test
    fun anOverrideWinsOverTheDefaultUntilItIsRemovedAndOnlyForItsDeclaredType() = runBlocking {
        val component = (RuntimeEnvironment.getApplication() as RenmetorApplication).component
        val values = component.getRemoteConfigValueUseCase()
        val overrides = component.remoteConfigDataStore()
        val sendFax = RemoteConfigKeys.SEND_FAX
        val timeout = RemoteConfigKeys.OKHTTP_TIMEOUT_SECONDS

        assertEquals(false, values.getBooleanValue(sendFax))
        overrides.setBooleanValue(sendFax.configKey, true)
        overrides.setLongValue(timeout.configKey, 45L)
        awaitValue(true) { values.getBooleanValue(sendFax) }
        awaitValue(45L) { values.getLongValue(timeout) }
        // A key declared LONG holds no Boolean override: its boolean getter falls back to the default.
        assertEquals(false, values.getBooleanValue(timeout))

        overrides.setBooleanValue(sendFax.configKey, null)
        awaitValue(false) { values.getBooleanValue(sendFax) }
        // The overrides' store answers anew after each write: the Long override is read once it has.
        awaitValue(45L) { values.getLongValue(timeout) }
    }
}
