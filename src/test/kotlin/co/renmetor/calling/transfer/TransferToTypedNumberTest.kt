package co.renmetor.calling.transfer

import android.Manifest
import android.content.DialogInterface
import android.os.Looper
import android.telecom.TelecomManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.room.Room
import co.renmetor.RenmetorApplication
import co.renmetor.calling.R
import co.renmetor.calling.presentation.view.ActiveCallActivity
import co.renmetor.calling.rtc.DpSwitchRtcManagerTest
import co.renmetor.calling.transfer.presentation.viewcase.TransferInfo
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.DialpadDatabase
import com.garbeno.core.data.store.model.Company
import com.garbeno.switchrtcinfra.data.SwitchRTCLegConnectionState
import com.google.android.material.textfield.TextInputLayout
import com.squareup.moshi.Moshi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.UUID

/**
 * Transfer to a typed number from the call screen's transfer picker: the typed number's row asks the server for its contact
 * under the user's transfer limits (no international transfers, none outside the company, as the user's settings stand);
 * a refused number shows the limit it broke, a colleague's number hands the call and the colleague on to the transfer screen.
 */
@RunWith(RobolectricTestRunner::class)
class TransferToTypedNumberTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as RenmetorApplication).component
    private val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))

    @After
    fun stop() = server.stop()

    @Test
    fun aTypedNumberOutsideTheLimitsIsRefusedWithTheLimitAndAColleaguesNumberGoesToTheTransferScreen() {
        val uuid = runBlocking { storeAcme(); connectedCall() }
        // The device is online, as a phone is: the call screen shows no controls while there is no internet.
        System.setProperty("renmetor.dns.port", java.net.URI(server.baseUrl).port.toString())
        co.renmetor.start.StartDevice.connectNetwork()
        val callScreen = Robolectric.buildActivity(ActiveCallActivity::class.java, ActiveCallActivity.createUuidIntent(app, uuid)).setup()
        val activity = callScreen.get()
        // The grid's Transfer control (its label is its content description once it is enabled).
        settle { compose.onAllNodes(hasContentDescription("Transfer")).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        compose.onNode(hasContentDescription("Transfer")).performClick()
        settle { activity.findViewById<TextInputLayout>(R.id.search_layout)?.editText != null }
        val search = activity.findViewById<TextInputLayout>(R.id.search_layout)!!.editText!!

        for ((number, refusal) in listOf("+442071234567" to "International transfer not allowed", "+14155550177" to "External transfer not allowed")) {
            search.setText(number)
            settle { row(activity.window.decorView, "Transfer to $number") != null }
            row(activity.window.decorView, "Transfer to $number")!!.performClick()
            settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() == refusal } == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(refusal, dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())

        // Carol's number: the transfer screen opens for the call's party and Carol at that number.
        search.setText("+14155550103")
        settle { row(activity.window.decorView, "Transfer to +14155550103") != null }
        row(activity.window.decorView, "Transfer to +14155550103")!!.performClick()
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        @Suppress("DEPRECATION") val info = started.extras!!.also { it.classLoader = TransferInfo::class.java.classLoader }.get("transferInfo") as TransferInfo
        assertEquals(listOf(uuid, "user-bob", "user-carol", "+14155550103"),
            listOf(info.callUuid, info.transferee.id, info.transferTo.id, info.transferTo.dialNumber))
        callScreen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The session stores the user's company (as CallControlsTest does): Carol is a colleague, the transfer is allowed. */
    private suspend fun storeAcme() {
        val db = Room.databaseBuilder(app, DialpadDatabase::class.java, "core.db").addTypeConverter(CollectionConverter(Moshi.Builder().build())).build()
        db.getCompanyDao().insert(Company("enterprise", "Acme", 1, null, false, "Acme", "office-1", "company", 3))
        db.close()
    }

    /** Places a call to Bob and lets it connect; Bob stored as the app stores a contact it has opened. */
    private suspend fun connectedCall(): String {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO)
        telecom.setIsOutgoingCallPermitted(true)
        component.remoteConfigDataStore().setDoubleValue("calling_telecom_creation_seconds", 2.5)
        DpSwitchRtcManagerTest.storeAliceSipAccount(server, component)
        val earlier = server.state.calls.keys.toSet()
        val uuid = UUID.randomUUID().toString()
        component.placeCallUseCase().executeVoip(uuid = uuid, phoneNumber = "+14155550102", contactKey = "user-bob",
            targetKey = "user-alice", trigger = null, e2eTimestamp = null)
        withTimeout(5_000) { while (telecom.allOutgoingCalls.isEmpty()) delay(20) }
        telecom.allowOutgoingCall(telecom.onlyOutgoingCall)
        withTimeout(15_000) { component.switchRtcLegConnectionManager().connectionState.first { it is SwitchRTCLegConnectionState.Connected } }
        val call = server.state.calls.values.single { it.id !in earlier }
        component.activeCallRepository().loadCall(call.id)
        withTimeout(10_000) { while (component.activeCallRepository().getCall(uuid)?.id != call.id) delay(50) }
        server.signInAlice()
        component.contactRepository().getContactWithDetails(contactKey = "user-bob", targetKey = "user-alice").first()
        return uuid
    }

    private fun row(view: View, text: String): View? = when {
        view is TextView && view.text?.toString() == text && view.isShown ->
            generateSequence(view as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it), text) }
        else -> null
    }

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        // The main looper's clock moves on with the wait, so the picker's search debounce runs out.
        while (!until() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); compose.waitForIdle(); Thread.sleep(20) }
    }
}
