package co.renmetor.calling.addCaller

import android.Manifest
import android.content.DialogInterface
import android.os.Looper
import android.telecom.TelecomManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import co.renmetor.RenmetorApplication
import co.renmetor.calling.R
import co.renmetor.calling.presentation.view.ActiveCallActivity
import co.renmetor.calling.rtc.DpSwitchRtcManagerTest
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubCall
import co.renmetor.stubserver.StubServer
import com.garbeno.switchrtcinfra.data.SwitchRTCLegConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * Add caller from the call screen: the controls grid's Add caller opens the contact picker, whose contact opens the
 * add-caller confirmation (AddCallerConfirmationFragment on active_call_nav_graph) with the call's party and the caller
 * to add; its Add button has the server ring that caller on a new call merged with the call, and once the caller answers
 * the screen tells that the caller was added.
 */
@RunWith(RobolectricTestRunner::class)
class AddCallerScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as RenmetorApplication).component
    private val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))

    @After
    fun stop() = server.stop()

    @Test
    fun addCallerFromTheCallScreenRingsCarolOnAMergedCallAndShowsHerAddedOnceSheAnswers() {
        // Suspend setup in one short block before any screen runs; the screens are then driven through the main looper.
        val (uuid, call) = runBlocking { connectedCall() }
        val screen = Robolectric.buildActivity(ActiveCallActivity::class.java, ActiveCallActivity.createUuidIntent(app, uuid)).setup()
        val activity = screen.get()
        val addCallerControl = hasContentDescription("Add caller")
        settle { compose.onAllNodes(addCallerControl).fetchSemanticsNodes(atLeastOneRootRequired = false).any { SemanticsProperties.Disabled !in it.config } }
        compose.onNode(addCallerControl).performClick()

        // The picker's search finds Carol at the server (she is not stored on the device); her row opens the confirmation.
        settle { activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.search_layout)?.editText != null }
        activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.search_layout)!!.editText!!.setText("Carol")
        settle { row(activity.window.decorView, "Carol Chen") != null }
        row(activity.window.decorView, "Carol Chen")!!.performClick()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        settle { nav.currentDestination?.id == R.id.addCallerConfirmationFragment && "Bob Baker" in texts(activity.window.decorView) }
        val shown = texts(activity.window.decorView)
        assertTrue("the confirmation shows $shown", listOf("Add this caller to your call?", "Bob Baker", "Carol Chen").all { it in shown })
        assertTrue(server.state.calls.values.none { it.fields["merged_with"] == call.id })

        // Add: the server rings Carol on a new call of Alice's, merged with Bob's; the device's Telecom grants its connection.
        activity.findViewById<View>(R.id.second_button)!!.performClick()
        settle { telecom.allOutgoingCalls.size >= 2 }
        telecom.allowOutgoingCall(telecom.allOutgoingCalls.last())
        settle { "Adding caller…" in texts(activity.window.decorView) }
        val added = server.state.calls.values.single { it.fields["merged_with"] == call.id }
        assertEquals(listOf("user-alice", "user-carol", "ringing"), listOf(added.userKey, added.contactKey, added.state))

        // Carol answers at the server. This test's device has no push registration: the repository fetches the call as the
        // push would store it (off the main thread while the looper runs); the screen tells that Carol was added.
        added.state = "connected"; added.dateConnected = System.currentTimeMillis()
        whileSettling { component.activeCallRepository().loadCall(added.id) }
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val done = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Carol Chen was added to the call.", done.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString())
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTypedNumberTheServerRefusesShowsWhyAndOneItTakesOpensTheConfirmationToAddIt() {
        // The picker offers the typed number as a row; a tap has the server find or make its contact (POST /api/phone).
        val (uuid, _) = runBlocking { connectedCall() }
        val screen = Robolectric.buildActivity(ActiveCallActivity::class.java, ActiveCallActivity.createUuidIntent(app, uuid)).setup()
        val activity = screen.get()
        val addCallerControl = hasContentDescription("Add caller")
        settle { compose.onAllNodes(addCallerControl).fetchSemanticsNodes(atLeastOneRootRequired = false).any { SemanticsProperties.Disabled !in it.config } }
        compose.onNode(addCallerControl).performClick()
        settle { activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.search_layout)?.editText != null }
        val search = activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.search_layout)!!.editText!!

        // Too short a number: the server refuses it (INVALID_NUMBER) and the picker says so.
        search.setText("12")
        settle { row(activity.window.decorView, "Add 12 to the call") != null }
        row(activity.window.decorView, "Add 12 to the call")!!.performClick()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val refused = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("This phone number is not valid", refused.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString())
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // A new number: the server makes its contact, and the confirmation opens to add that contact at that number.
        search.setText("+14155550199")
        settle { row(activity.window.decorView, "Add +14155550199 to the call") != null }
        row(activity.window.decorView, "Add +14155550199 to the call")!!.performClick()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        settle { nav.currentDestination?.id == R.id.addCallerConfirmationFragment }
        val made = server.state.contacts.values.single { it.phone == "+14155550199" }
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(listOf(uuid, made.key, "+14155550199"), listOf(args.getString("uuid"), args.getString("contactKey"), args.getString("dialNumber")))
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Places a call to Bob and lets it connect; Bob stored as the app stores a contact it has opened. */
    private suspend fun connectedCall(): Pair<String, StubCall> {
        // The device is online, as a phone is: the call screen shows no controls while there is no internet.
        System.setProperty("renmetor.dns.port", java.net.URI(server.baseUrl).port.toString())
        co.renmetor.start.StartDevice.connectNetwork()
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
        // The call's push would store its id: the repository fetches it instead.
        component.activeCallRepository().loadCall(call.id)
        withTimeout(10_000) { while (component.activeCallRepository().getCall(uuid)?.id != call.id) delay(50) }
        server.signInAlice()
        component.contactRepository().getContactWithDetails(contactKey = "user-bob", targetKey = "user-alice").first()
        return uuid to call
    }

    private fun <T> whileSettling(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        settle { result.isCompleted }
        result.cancel()
        return runBlocking { result.await() }
    }

    private fun row(view: View, text: String): View? = when {
        view is TextView && view.text?.toString() == text && view.isShown ->
            generateSequence(view as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it), text) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        // The main looper's clock moves on with the wait, so the picker's search debounce runs out.
        while (!until() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); compose.waitForIdle(); Thread.sleep(20) }
    }
}
