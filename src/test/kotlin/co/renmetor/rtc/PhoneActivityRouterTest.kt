package co.renmetor.rtc

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import co.renmetor.RenmetorApplication
import co.renmetor.logIn
import co.renmetor.permissionsonboarding.PermissionsOnboardingActivity
import androidx.compose.ui.semantics.getOrNull
import co.renmetor.db.entity.Contact
import co.renmetor.stubserver.StubServer
import com.garbeno.core.util.DeviceIdProvider
import co.renmetor.stubserver.StubDevice
import co.renmetor.stubserver.StubSession
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.settings.provider.model.VoipCallingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rules PhoneActivityRouter decides when a contact's call button is pressed: the number is the contact's (read from
 * the contact store, fetched from the stand-in server), the method is the user's setting (carrier: the phone app's
 * intent; VoIP: only with a network, else the code's error), and a contact with no number gets the code's error and
 * no call. (A placed VoIP call itself: OutgoingCallTest.)
 */
@RunWith(RobolectricTestRunner::class)
class PhoneActivityRouterTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as RenmetorApplication).component
    private lateinit var activity: FragmentActivity

    /**
     * Alice logs in on this device, registered at the server with the user's calling method (the device's
     * always-use-VoIP flag, which the settings screen sets): the app reads it with the user.
     */
    private fun logIn(method: VoipCallingState) = runBlocking {
        val deviceId = fromRoot<DeviceIdProvider>("deviceIdProvider").getDeviceId()
        val id = server.state.nextId().toString()
        server.state.devices[id] = StubDevice(id, "device-$id", "user-alice", deviceId).apply {
            fields["always_use_voip"] = method == VoipCallingState.ENABLED
        }
        val token = server.logIn("alice@example.com", "password123")
        // The session is this device's, as the login's udid header makes it.
        server.state.sessions[token] = StubSession(token, "user-alice", deviceId, System.currentTimeMillis())
        component.loginUtil().login(token)
        withTimeout(10_000) { fromRoot<SettingsProvider>("settingsProvider").observeVoipMode().first { it == method } }
    }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A screen's content (the error is shown as a snackbar over it).
        activity.setContentView(android.widget.FrameLayout(activity))
    }

    @After
    fun stop() = server.stop()

    /** Presses the call button of [contactKey] (as RouterImpl does: the selected phone confirmed) and settles until [done]. */
    private fun <T : Any> callContact(contactKey: String, done: () -> T?): T {
        var selected: String? = null
        GlobalScope.launch(Dispatchers.IO) {
            component.phoneActivityRouter().callContact(activity, Contact(contactKey, "user-alice"), "test") { _, _, number, proceed ->
                selected = number
                proceed()
            }
        }
        return settle(done) ?: error("nothing happened for $contactKey (selected number: $selected)")
    }

    /** Runs the main looper for up to 15 s of real time, until [done] has a value. */
    private fun <T : Any> settle(done: () -> T?): T? {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun <T> fromRoot(field: String): T = @Suppress("UNCHECKED_CAST") ((component.javaClass.getDeclaredField(field)
        .apply { isAccessible = true }.get(component) as dagger.internal.Provider<*>).get() as T)

    @Test
    fun theCarrierMethodHandsTheContactsNumberToThePhoneApp() {
        logIn(VoipCallingState.DISABLED)
        val intent = callContact("user-bob") { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:%2B14155550102", intent.data.toString())
    }

    @Test
    fun theCallMethodDialogsPhoneOptionHandsTheContactsNumberToThePhoneApp() {
        logIn(VoipCallingState.DISABLED)
        component.phoneActivityRouter().showOutboundOptions(activity, Contact("user-bob", "user-alice"), fromRoot("analyticsProvider"), "test")
        val dialog = settle {
            ((activity.supportFragmentManager.findFragmentByTag("voip_or_carrier") as? DialogFragment)?.dialog as? AlertDialog)?.takeIf { it.isShowing }
        } ?: error("the dialog did not open")
        val list = dialog.listView
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        val intent = settle { shadowOf(activity).nextStartedActivity } ?: error("nothing was dialled")
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:%2B14155550102", intent.data.toString())
    }

    @Test
    fun theKeypadsCarrierCallHandsTheTypedNumberToThePhoneApp() {
        // The keypad's "Carrier call" goes through the navigation router's route for it (KeypadFragment's CARRIER method).
        val router = fromRoot<com.garbeno.router.navigation.NavigationRouter>("routerImplProvider")
        runBlocking { router.routeToMessages(activity, "+14155550102", "user-alice", "dialer") }
        val intent = settle { shadowOf(activity).nextStartedActivity } ?: error("nothing was dialled")
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:%2B14155550102", intent.data.toString())
    }

    @Test
    fun theVoipMethodWithNoNetworkGetsTheErrorAndNoCall() {
        // Robolectric's default network has no internet capability: the connectivity manager finds no connection.
        logIn(VoipCallingState.ENABLED)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val message = activity.getString(co.renmetor.R.string.no_internet_connection)
        callContact("user-bob") { texts(activity.window.decorView).firstOrNull { it == message } }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(emptyList<Any>(), runBlocking { component.activeCallRepository().observeActiveCalls().first() })
    }

    @Test
    fun theVoipMethodWithThePhonePermissionDeniedAsksForIt() {
        logIn(VoipCallingState.ENABLED)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val intent = callContact("user-bob") { shadowOf(activity).nextStartedActivity }
        assertEquals(PermissionsOnboardingActivity::class.java.name, intent.component?.className)
    }

    @Test
    fun aContactWithNoNumberGetsTheErrorAndNoCall() {
        logIn(VoipCallingState.ENABLED)
        val nobody = server.state.addContact("No Number", "", null, "user-alice")
        val message = activity.getString(co.renmetor.R.string.call_failed_no_number)
        callContact(nobody.key) { texts(activity.window.decorView).firstOrNull { it == message } }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** The texts shown in [v]'s tree: TextViews' and those of Compose content (the snackbar's). */
    private fun texts(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString()) +
        ((v as? androidx.compose.ui.platform.ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::texts) ?: emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(node: androidx.compose.ui.semantics.SemanticsNode): List<String> =
        node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { texts(it) }
}
