/*
 * Starts DeeplinkActivity under Robolectric with a link or action intent and checks that it
 * finishes at once. It then inspects the activity it started, both its class and its keypad
 * extras. Logging in uses signInAlice and setLoggedIn, and the number rules are checked directly
 * on PhoneDeeplinkHandler.normalizePhoneNumber.
 */
package com.garbeno.deeplink

import android.content.Intent
import android.net.Uri
import co.renmetor.activity.LaunchActivity
import co.renmetor.activity.navigation.NavigationActivity
import co.renmetor.deeplink.PhoneDeeplinkHandler
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A link the manifest hands to DeeplinkActivity goes to the first handler that takes it (the DI root's
 * AppDeeplinkModule factory): a call link opens the keypad with its number, the new-call action the
 * keypad; a link no handler takes, or any link while logged out, opens the launch screen.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkActivityTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /**
     * setup runs the activity through its start-up lifecycle. nextStartedActivity then removes and
     * returns a started activity's intent, or null when none was started.
     */
    private fun open(intent: Intent): Intent {
        val activity = Robolectric.buildActivity(DeeplinkActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        return shadowOf(app).nextStartedActivity
    }

    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    @Test
    fun aCallLinkOpensTheKeypadWithItsNumberAndTheNewCallActionTheKeypad() {
        server.signInAlice().loginUtil().setLoggedIn(true)

        // The call link carries its number in place of a host, and the keypad opens with that
        // number as its query.
        val call = open(link("renmetor://+14155550142"))
        assertEquals(NavigationActivity::class.java.name, call.component?.className)
        assertTrue(call.getBooleanExtra("OPEN_KEYPAD", false))
        assertEquals("+14155550142", call.getStringExtra("KEYPAD_QUERY"))

        // The phone parameter decodes to a space, the number and "|1". Normalization turns the
        // space into a plus and drops "|1", giving the same number as the call link.
        val launch = open(link("https://example.com/launch?phone=%2014155550142%7C1"))
        assertEquals("+14155550142", launch.getStringExtra("KEYPAD_QUERY"))

        // The new-call action carries no data, so the keypad opens without a query.
        val newCall = open(Intent("co.renmetor.action.START_NEW_CALL"))
        assertTrue(newCall.getBooleanExtra("OPEN_KEYPAD", false))
        assertNull(newCall.getStringExtra("KEYPAD_QUERY"))
    }

    @Test
    fun aLinkNoHandlerTakesOrAnyLinkWhileLoggedOutOpensTheLaunchScreen() {
        // While logged out, even a valid call link goes to the launch screen.
        assertEquals(LaunchActivity::class.java.name, open(link("renmetor://+14155550142")).component?.className)
        server.signInAlice().loginUtil().setLoggedIn(true)
        // Once logged in, a call link whose host is not a number is taken by no handler.
        assertEquals(LaunchActivity::class.java.name, open(link("renmetor://not-a-number")).component?.className)
    }

    @Test
    fun aPhoneLinksNumberLosesItsTrunkSuffixAndItsEncodedSpaceBecomesAPlus() {
        // A leading space becomes a plus, and the "|1" suffix is dropped.
        assertEquals("+15551234567", PhoneDeeplinkHandler.normalizePhoneNumber(" 15551234567|1"))
        // The still-encoded "%20" form gets the same result.
        assertEquals("+15551234567", PhoneDeeplinkHandler.normalizePhoneNumber("%2015551234567"))
        // With nothing before the suffix, the input comes back unchanged: no plus is added and
        // "|1" is kept.
        assertEquals("|1", PhoneDeeplinkHandler.normalizePhoneNumber("|1"))
    }
}
