package com.garbeno.remoteconfigimpl

import android.app.Activity
import co.renmetor.RenmetorApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The DI root's RemoteConfigImpl fetches and activates the remote config when the app comes to the foreground. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigImplTest {

    @Test
    fun aReturnToTheForegroundFetchesAndActivatesTheRemoteConfig() {
        val component = (RuntimeEnvironment.getApplication() as RenmetorApplication).component
        assertEquals("RemoteConfigImpl", component.remoteConfig().javaClass.simpleName)
        val debugState = component.getDebugRemoteConfigStateUseCase()

        // An activity starts: the app lifecycle reports the foreground and the remote config fetches.
        Robolectric.buildActivity(Activity::class.java).setup()

        val end = System.currentTimeMillis() + 10_000
        while (debugState().lastFetchStatus != "Success" && System.currentTimeMillis() < end) Thread.sleep(20)
        val state = debugState()
        assertEquals("Success", state.lastFetchStatus)
        assertNotEquals("None", state.lastSuccessfulFetchTime)
    }
}
