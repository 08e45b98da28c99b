package co.renmetor.calling.receiver

import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import co.renmetor.RenmetorApplication
import co.renmetor.stubserver.StubServer
import com.garbeno.logging.AppLog
import java.util.Collections
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/**
 * The carrier call's phone states: the device's PHONE_STATE broadcast reaches PhoneStateReceiver through the manifest,
 * the DI root injects it (its subcomponent), and it logs each state with the number and hands it to the app's
 * PhoneStateProvider (a carrier call ringing or off hook is active, idle is not); other states change nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneStateReceiverTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val lines: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (tag == "ActiveCall: PhoneStateReceiver") lines += message
        }
    }

    @After
    fun stop() {
        Timber.uproot(tree)
        server.stop()
    }

    private fun carrierCall(state: String?, number: String?) = Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number)

    @Test
    fun aCarrierCallsStatesReachTheReceiverAndTheAppsPhoneState() {
        val app = RuntimeEnvironment.getApplication()
        Timber.plant(tree)
        val component = (app as RenmetorApplication).component
        fun <T> fromRoot(field: String): T = @Suppress("UNCHECKED_CAST") ((component.javaClass.getDeclaredField(field)
            .apply { isAccessible = true }.get(component) as dagger.internal.Provider<*>).get() as T)
        // The receiver logs at debug level, which the app's AppLog passes once logging is enabled (or on a debug-signed build).
        fromRoot<AppLog>("appLogProvider").setEnabled(true)
        val phoneState = fromRoot<PhoneStateProvider>("phoneStateProvider").phoneState
        component.startCalling()

        app.sendBroadcast(carrierCall(TelephonyManager.EXTRA_STATE_RINGING, "+15550100"))
        app.sendBroadcast(carrierCall(TelephonyManager.EXTRA_STATE_OFFHOOK, "+15550100"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PhoneState(true, "+15550100"), runBlocking { phoneState.first() })

        app.sendBroadcast(carrierCall("unknown", "+15550100"))
        app.sendBroadcast(carrierCall(TelephonyManager.EXTRA_STATE_IDLE, null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PhoneState(false, null), runBlocking { phoneState.first() })
        assertEquals(listOf("State is ringing number:+15550100", "State is offHook number:+15550100", "State is Idle number:null"), lines.toList())
    }
}
