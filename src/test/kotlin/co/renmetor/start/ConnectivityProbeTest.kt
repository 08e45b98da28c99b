package co.renmetor.start

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import co.renmetor.stubserver.StubServer
import com.garbeno.connectivity.ConnectionStatus
import com.garbeno.connectivity.IpVersion
import com.garbeno.connectivity.IpVersionStatus
import com.garbeno.login.presentation.view.LoginSamlActivity
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The connectivity probe on the start's device (StartDevice.connectNetwork): the DI root's connectivity manager,
 * as the SAML screen gets it, probes the address and port of the settings renmetor.dns.v4 / .port (this machine,
 * and the stand-in server's port as StartMain sets it), reaches the server and finds IPv4; no banner shows.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectivityProbeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun theProbeReachesTheStandInServerAndNoBannerShows() {
        System.setProperty("renmetor.dns.port", URI(server.baseUrl).port.toString())
        StartDevice.connectNetwork()
        val manager = Robolectric.buildActivity(LoginSamlActivity::class.java).setup().get().dialpadConnectivityManager
        var status: ConnectionStatus? = null
        val watch = CoroutineScope(Dispatchers.IO).launch { manager.observeConnectionStatus().collect { status = it } }
        compose.waitUntil(15_000) {
            ShadowLooper.idleMainLooper()
            (status as? ConnectionStatus.Network)?.ipVersionStatus.let { it != null && it != IpVersionStatus.Pending }
        }
        watch.cancel()

        assertEquals(IpVersion.V4, (status as ConnectionStatus.Network).ipVersionStatus)
        compose.waitUntil(5_000) {
            ShadowLooper.idleMainLooper()
            compose.onAllNodesWithText("No internet connection").fetchSemanticsNodes().isEmpty()
        }
    }
}
