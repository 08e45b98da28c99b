package co.renmetor.fragment

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import co.renmetor.stubserver.StubSession
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The main screen's tabs as a signed-in user uses them, from the launch (the DI root injects each screen):
 * the keypad lists the contacts whose numbers match the typed digits and hands a number to the call path,
 * the inbox lists the user's conversations from the stand-in server and opens one, and the contacts tab
 * lists the server's contacts and the device's own and opens a contact.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class HomeTabsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() {
        com.google.firebase.iid.PlayServicesPushHost.stop()
        server.stop()
        System.clearProperty("renmetor.api.url")
        System.clearProperty("renmetor.dns.port")
    }

    private fun mainScreen(): Driver {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        return Driver(compose).apply { launch() }
    }

    /** Settles (requests run on other threads) until [shown] holds for the screen's texts, for up to 15 s. */
    private fun Driver.until(shown: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 15_000
        while (!shown(texts()) && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        return texts().also { assertTrue(it.toString(), shown(it)) }
    }

    /** Clicks the view showing [text] and settles the main looper until an activity is started; the started intent. */
    private fun afterClick(driver: Driver, text: String): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        generateSequence { app.nextStartedActivity }.toList()
        driver.click(text)
        val end = System.currentTimeMillis() + 10_000
        while (app.peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return app.nextStartedActivity
    }

    @Test
    fun theKeypadListsTheContactsThatMatchTheDigitsAndCallsTheTypedNumber() {
        val driver = mainScreen()
        driver.step("tap:Keypad")
        driver.until { "Delete" in it }
        listOf("0", "1", "0", "2").forEach { driver.step("tap:$it") }
        // Bob's number (+14155550102) holds 0102; Carol's (…0103) does not. The result row shows the contact's number.
        val texts = driver.until { "Bob Baker" in it && "+14155550102" in it }
        assertTrue(texts.toString(), "Carol Chen" !in texts)
        // The call key hands the typed number to the call path: with no VoIP line here it goes to the carrier's dialer.
        assertEquals("tel:0102", afterClick(driver, "Call")?.data?.toString())
    }

    @Test
    fun theDialerMatchesContactsByNameAndOffersToDialOnlyANumber() {
        val driver = mainScreen()
        driver.step("tap:Keypad")
        driver.until { "Delete" in it }
        driver.step("type:Search=bob")
        val byName = driver.until { "Bob Baker" in it }
        assertTrue(byName.toString(), byName.none { it.matches(Regex("Call [+0-9]+")) })
        driver.step("type:Search=4155550102")
        driver.until { "Call 4155550102" in it && "Bob Baker" in it }
    }

    @Test
    fun theInboxListsTheConversationsAndATapOpensOne() {
        val driver = mainScreen()
        driver.step("tap:Inbox")
        driver.until { "Bob Baker" in it && it.any { t -> t.startsWith("Hey Alice, do you have a minute?") } }
        // A tap routes to the conversation with the row's contact (ConversationRouter opens its activity).
        val opened = afterClick(driver, "Bob Baker")
        assertTrue(opened.toString(), opened?.component?.className.orEmpty().contains("Conversation"))
        assertTrue(opened?.extras.toString(), opened?.extras?.keySet()?.any { opened.extras?.get(it) == "user-bob" } == true)
    }

    @Test
    fun theContactsTabListsTheServersAndTheDevicesContactsAndATapOpensTheContact() {
        val driver = mainScreen()
        driver.step("tap:Contacts")
        driver.until { "Carol Chen" in it && "Bob Baker" in it }
        driver.step("tap:Carol Chen")
        // The contact's screen (ProfileActivity) shows the contact with its number.
        driver.until { "Carol Chen" in it && it.any { t -> t.endsWith("0103") } && "Send a message" in it }
        assertEquals(co.renmetor.activity.ProfileActivity::class.java, driver.top.javaClass)
        driver.step("back")
        // The directory lists the company's users; a tap calls the user's number (no VoIP line here: the carrier's dialer).
        driver.step("tap:Directory")
        driver.until { "Bob Baker" in it && "Departments" in it }
        assertEquals("+14155550102", afterClick(driver, "Bob Baker")?.data?.schemeSpecificPart)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(co.renmetor.stubdevice.DeviceContactsProvider::class.java, android.provider.ContactsContract.AUTHORITY).apply {
            add(1, "Dana Device", "+1 415-555-0166")
            add(2, "Evan Everyday", "+1 415-555-0188")
        }
        driver.step("tap:Phone")
        driver.until { "Dana Device" in it && "Evan Everyday" in it }
    }

    @Test
    fun aContactSavedOnAnotherDeviceShowsInTheContactsTab() {
        // This device's row (as a login registers it), on which the app registers its push token.
        val device = co.renmetor.stubserver.StubDevice("90", "device-90", "user-alice", "").also { server.state.devices[it.id] = it }
        co.renmetor.start.SystemSteps.state = server.state
        val driver = mainScreen()
        driver.step("push")
        driver.until { device.fields["push_token"] != null }
        driver.step("tap:Contacts")
        driver.until { "Carol Chen" in it }
        // Saved on Alice's other device: the stand-in pushes the contact to this one, which stores it; the page follows.
        driver.step("contact:alice@example.com=Nina Noone")
        driver.until { "Nina Noone" in it }
    }

    @Test
    fun theKeypadTabIsTheNewKeypadUnderItsFlag() {
        val component = server.signInAlice()
        runBlocking {
            component.userRepository().fetchUser()
            component.remoteConfigDataStore().setBooleanValue(com.garbeno.remoteconfig.RemoteConfigKeys.NEW_KEYPAD_SCREEN.configKey, true)
        }
        val end = System.currentTimeMillis() + 10_000
        while (!component.getRemoteConfigValueUseCase().getBooleanValue(com.garbeno.remoteconfig.RemoteConfigKeys.NEW_KEYPAD_SCREEN) && System.currentTimeMillis() < end) Thread.sleep(20)
        val driver = Driver(compose).apply { launch() }
        driver.step("tap:Keypad")
        driver.until { true }
        val fragments = (driver.top as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        assertTrue(fragments.toString(), fragments.any { it is com.garbeno.navigation.presentation.view.KeypadFragment })
        assertTrue(fragments.none { it is DialerSearchFragment })
        // Its keys type into its number (the first commit's Keypad and KeypadInput).
        listOf("0", "1", "0", "2").forEach { driver.step("tap:$it") }
        // The number is drawn on a canvas: its node reads it digit by digit.
        driver.settle("typed number") {
            compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("0 1 0 2")).fetchSemanticsNodes(false).isNotEmpty()
        }
    }

    @Test
    fun aNewSectionOrderIsSavedAndTheHomeScreenShowsIt() {
        val driver = mainScreen()
        fun List<String>.before(a: String, b: String) = indexOf(a) in 0 until indexOf(b)
        assertTrue(driver.until { "Recents" in it && "Favorites" in it }.before("Recents", "Favorites"))
        driver.step("tap:Settings")
        driver.step("tap:Home sections")
        driver.until { "Recents" in it && "Favorites" in it && driver.top.javaClass.simpleName == "ChangeHomeSectionsActivity" }
        driver.step("drag:Favorites=Recents")
        driver.step("back")
        driver.step("back")
        assertTrue(driver.until { it.before("Favorites", "Recents") }.toString(), driver.top is co.renmetor.activity.navigation.NavigationActivity)
    }

    @Test
    fun theUsersGroupsComeWithTheUserToTheHomeScreenAndTheDepartmentsPage() {
        // Bob is signed in elsewhere and on duty: free for the department's calls; Alice is off duty.
        server.state.sessions["bob"] = StubSession("bob", "user-bob", null, System.currentTimeMillis())
        server.state.users.getValue("user-bob").settings["on_duty"] = true
        server.state.users.getValue("user-alice").settings["on_duty"] = false
        val driver = mainScreen()
        // /api/user/me's operator_groups are stored as the user's groups: the Departments page lists them.
        driver.step("tap:Contacts")
        driver.step("tap:Departments")
        driver.until { "Sales" in it && "Recents" !in it }
        // A tap opens the group on the main screen by its id (NavigationActivity's group intent).
        assertEquals("group-1-1", afterClick(driver, "Sales")?.getStringExtra("GROUP_KEY"))
        // Followed, the main screen opens the department's screen (the DI root injects it).
        driver.step("tap:Sales")
        fun departmentShown() = (driver.top as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .any { it is co.renmetor.fragment.navigation.DepartmentNavigationFragment && it.isAdded }
        val end = System.currentTimeMillis() + 10_000
        while (!departmentShown() && System.currentTimeMillis() < end) driver.idle()
        assertTrue(departmentShown())
        // Its first page lists the department's operators from the stand-in server with their status in it (its
        // OperatorsTraineesFragment); its live calls page, the calls its operators are on: none yet.
        val operators = driver.until { "Available" in it && "Carol Chen" in it }
        assertEquals(listOf("Bob Baker", "Available", "Alice Anders", "Do not disturb", "Carol Chen", "Do not disturb"),
            operators.drop(operators.lastIndexOf("Operators") + 1).filter { it.isNotEmpty() })
        driver.step("tap:Live calls")
        driver.until { "No live calls" in it }
    }

    @Test
    fun aDepartmentsLiveCallShowsThePurposeTheStandInsNlpEventsCarry() {
        System.setProperty("renmetor.dns.port", java.net.URI(server.baseUrl).port.toString())
        val ably = co.renmetor.stubserver.StubAbly(server.state).begin().also { System.setProperty("renmetor.ably.port", it.port.toString()) }
        try {
            val ai = co.renmetor.stubserver.RealtimeAiState.of(server.state)
            val call = ai.startCall("user-bob", server.state.addContact("Frank Fields", "+14155550177", null, "user-bob").key)
            val driver = mainScreen()
            driver.step("tap:Contacts")
            driver.step("tap:Departments")
            driver.until { "Sales" in it && "Recents" !in it }
            driver.step("tap:Sales")
            driver.until { "Live calls" in it }
            driver.step("tap:Live calls")
            // The live calls page follows the department's realtime AI channel; a line said on the call is weighed by
            // the stand-in's NLP, whose "nlp-events" are stored and shown as the row's call purpose.
            assertTrue(ably.awaitAttached("group-1-1:ai"))
            ai.speak(call, "leg-${call.call.id}-2", "Hi I have a question about my bill")
            driver.until { "Billing Questions" in it }
        } finally {
            ably.stop()
            System.clearProperty("renmetor.dns.port")
            System.clearProperty("renmetor.ably.port")
        }
    }

    /** Bob's call to Alice rings, not yet connected (no date_connected): its row's timer is not counted from 1970. */
    @Test
    fun aDepartmentsLiveCallNotYetAnsweredShowsNoTimeYet() {
        val driver = mainScreen()
        co.renmetor.start.SystemSteps.callAs(server.baseUrl, server.state, "bob@example.com", "+14155550101")
        driver.step("tap:Contacts")
        driver.step("tap:Departments")
        driver.until { "Sales" in it && "Recents" !in it }
        driver.step("tap:Sales")
        driver.until { "Live calls" in it }
        driver.step("tap:Live calls")
        val shown = driver.until { "Alice Anders" in it.drop(it.lastIndexOf("Live calls")) && it.any { t -> t.matches(Regex("[0-9:]+:[0-9]{2}")) } }
        assertEquals(listOf("00:00"), shown.filter { it.matches(Regex("[0-9:]+:[0-9]{2}")) })
    }

    @Test
    fun aCoachingTeamOpensWithItsLiveCallsAndMembers() {
        // Alice joins the company's coaching team "New hires" (the stand-in's team of its other users).
        co.renmetor.stubserver.GroupRouteState.of(server.state).groupsOf(1L).first { it.name == "New hires" }.operatorKeys += "user-alice"
        // The device is online, as a phone is (its probe reaches the stand-in): the tabs show the no-internet page without a connection.
        System.setProperty("renmetor.dns.port", java.net.URI(server.baseUrl).port.toString())
        co.renmetor.start.StartDevice.connectNetwork()
        val component = server.signInAlice()
        val key = com.garbeno.remoteconfig.RemoteConfigKeys.DISPLAY_COACHING_TEAMS
        runBlocking {
            component.remoteConfigDataStore().setBooleanValue(key.configKey, true)
            component.userRepository().fetchUser()
        }
        val end = System.currentTimeMillis() + 10_000
        while (!component.getRemoteConfigValueUseCase().getBooleanValue(key) && System.currentTimeMillis() < end) Thread.sleep(20)
        val driver = Driver(compose).apply { launch() }
        driver.until { "Teams" in it && "New hires" in it }
        driver.step("tap:New hires")
        // The team's tabs are the ones /api/user/me's group_details name for it; its members come from the stand-in.
        driver.until { "Live calls" in it && "Members" in it }
        driver.step("tap:Members")
        driver.until { "Bob Baker" in it && "Carol Chen" in it }
    }

    @Test
    fun theContactCentersDutyPillSetsTheUsersDutyStatus() {
        val driver = mainScreen()
        // The home screen's "Contact centers" section carries the user's duty status (none stored yet: available).
        driver.until { "Contact centers" in it && "Support" in it && "Available" in it }
        driver.step("tap:Available")
        driver.until { "Duty status" in it && "Off duty" in it }
        driver.step("tap:Off duty")
        val alice = server.state.users.getValue("user-alice")
        val end = System.currentTimeMillis() + 10_000
        while (alice.settings["on_duty"] == null && System.currentTimeMillis() < end) driver.idle()
        assertEquals(false, alice.settings["on_duty"])
        // The server's answer (off duty, no reason) is stored: the pill reads it, and the sheet is gone.
        repeat(10) { driver.idle(); Thread.sleep(50) }
        driver.until { "Off duty" in it && "Available" !in it && "Duty status" !in it }
    }

    @Test
    fun aCallShortcutOpensTheKeypadWithItsNumber() {
        val driver = mainScreen()
        driver.until { "Recents" in it }
        val app = RuntimeEnvironment.getApplication()
        app.startActivity(Intent(Intent.ACTION_VIEW).setClass(app, co.renmetor.activity.CreateCallShortcutActivity::class.java)
            .putExtra("telephone", "4155550102").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        driver.until { "Call 4155550102" in it && "Bob Baker" in it }
    }

    @Test
    fun aCallShortcutOpensTheNewKeypadWithItsNumber() {
        val component = server.signInAlice()
        val flag = com.garbeno.remoteconfig.RemoteConfigKeys.NEW_KEYPAD_SCREEN
        runBlocking {
            component.userRepository().fetchUser()
            component.remoteConfigDataStore().setBooleanValue(flag.configKey, true)
        }
        val end = System.currentTimeMillis() + 10_000
        while (!component.getRemoteConfigValueUseCase().getBooleanValue(flag) && System.currentTimeMillis() < end) Thread.sleep(20)
        val driver = Driver(compose).apply { launch() }
        driver.until { "Recents" in it }
        val app = RuntimeEnvironment.getApplication()
        app.startActivity(Intent(Intent.ACTION_VIEW).setClass(app, co.renmetor.activity.CreateCallShortcutActivity::class.java)
            .putExtra("telephone", "4155550102").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // The new keypad's number, read digit by digit, is the shortcut's.
        driver.settle("shortcut's number") {
            compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("4 1 5 5 5 5 0 1 0 2")).fetchSemanticsNodes(false).isNotEmpty()
        }
    }
}
