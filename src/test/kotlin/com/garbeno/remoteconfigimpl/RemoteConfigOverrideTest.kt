package com.garbeno.remoteconfigimpl

import co.renmetor.RenmetorApplication
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.settings.ui.presentation.viewmodel.RemoteConfigOverrideViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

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

    @Test
    fun aPartlyTypedNumberIsNoOverrideYetAndTheFinishedNumberIsSaved() {
        val component = (RuntimeEnvironment.getApplication() as RenmetorApplication).component
        val values = component.getRemoteConfigValueUseCase()
        val timeout = RemoteConfigKeys.OKHTTP_TIMEOUT_SECONDS
        val screen = RemoteConfigOverrideViewModel(timeout.configKey, component.remoteConfigDataStore())
        // The override screen's field passes on every edit, so a number is first typed as a lone minus sign.
        screen.updateOverride("-")
        screen.updateOverride("45")
        screen.saveOverrideValue()
        // The save runs in the view model's scope, on the main looper.
        awaitValue(45L) { ShadowLooper.idleMainLooper(); values.getLongValue(timeout) }
    }
}
