package co.renmetor.calling.rtc

import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import co.renmetor.RenmetorApplication
import co.renmetor.stubserver.StubServer
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/**
 * The engine's recovery after the device dozes: the app's start runs SwitchRtcRecoveryInitializer, whose
 * SwitchRtcRecoveryManager hears the device's idle broadcasts; leaving idle wakes the engine
 * (DpSwitchRtcManager.handleWakeup), entering it does not.
 */
@RunWith(RobolectricTestRunner::class)
class SwitchRtcRecoveryTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val lines: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            lines += message
        }
    }

    @After
    fun stop() {
        Timber.uproot(tree)
        server.stop()
    }

    private fun count(prefix: String) = synchronized(lines) { lines.count { it.startsWith(prefix) } }

    @Test
    fun leavingIdleWakesTheEngineAndEnteringItDoesNot() {
        val app = RuntimeEnvironment.getApplication()
        Timber.plant(tree)
        (app as RenmetorApplication).component.startCalling()
        val power = shadowOf(app.getSystemService(PowerManager::class.java))

        // The manager decides on the main thread as the broadcast arrives; the engine is woken on the IO dispatcher.
        power.setIsDeviceIdleMode(true)
        app.sendBroadcast(Intent(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(count("isDeviceIdleMode = true") > 0)
        assertEquals(0, count("Application back from idle"))

        power.setIsDeviceIdleMode(false)
        app.sendBroadcast(Intent(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        val until = System.currentTimeMillis() + 10_000
        while (count("Waking-up switchrtc") == 0 && System.currentTimeMillis() < until) Thread.sleep(50)
        assertTrue(count("Waking-up switchrtc") > 0)
    }
}
