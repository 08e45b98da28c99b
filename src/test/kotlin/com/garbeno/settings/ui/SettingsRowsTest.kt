/*
 * Exercises the settings listing end to end. Each test signs in on a StubServer, rebinds the
 * session to a device row that carries this device's ANDROID_ID, opens SettingsActivity and acts
 * on rows by their Compose test tags. It then checks the settings provider, the server's user and
 * device fields, or the intents started. The helpers build on each other: open waits for the
 * listing; change opens a row's details, runs an action and presses back; flip is change with one
 * toggle tap; and state reads a row's On/Off text. settle pumps the main looper and Compose until
 * a condition holds, because writes complete asynchronously.
 */
package com.garbeno.settings.ui

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import co.renmetor.di.AppComponent
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubDevice
import co.renmetor.stubserver.StubServer
import co.renmetor.stubserver.StubSession
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.settings.provider.model.Choice
import com.garbeno.settings.provider.model.InterceptEntry
import com.garbeno.settings.provider.model.Interception
import com.garbeno.settings.provider.model.VoipCallingState
import com.garbeno.settings.ui.domain.GetSelectableInterceptEntriesUseCaseImpl
import com.garbeno.theme.ApplicationColorTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import androidx.lifecycle.ViewModelProvider
import com.garbeno.settings.ui.presentation.viewmodel.CallerIdViewModel
import com.garbeno.settings.ui.presentation.viewmodel.RemoteConfigOverrideViewModel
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The settings listing's rows as SettingsActivity shows them (injected by the DI root) for Alice signed in on this
 * device (its row on the stand-in server, as a login registers it): each toggle writes the one setting it names,
 * where the program reads it (the stand-in server for the user's and the device's settings), and shows it on reopening.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    // This device, under the id the app reads (the system's ANDROID_ID, as the app started).
    private val device = StubDevice("90", "device-90", "user-alice",
        Settings.Secure.getString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID).orEmpty())
    /**
     * A getter, so each read looks up the user's current record in the server state rather than a
     * copy taken at construction.
     */
    private val alice get() = server.state.users.getValue("user-alice")

    @After
    fun stop() = server.stop()

    /**
     * Signs in, then replaces the single session with a copy bound to this device's id and
     * registers the device, so device settings the app writes land in device.fields. Each given
     * remote config key is overridden to true before the user is fetched.
     */
    private fun signIn(vararg remoteConfig: RemoteConfigKeys): AppComponent {
        val component = server.signInAlice()
        val session = server.state.sessions.values.single()
        server.state.sessions[session.token] = StubSession(session.token, session.userKey, device.deviceId, session.created)
        server.state.devices[device.id] = device
        runBlocking {
            remoteConfig.forEach { component.remoteConfigDataStore().setBooleanValue(it.configKey, true) }
            component.userRepository().fetchUser()
        }
        return component
    }

    /**
     * Polls for up to 15 seconds, idling the main looper and Compose on each 20 ms round, and
     * fails naming what was awaited.
     */
    private fun settle(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            compose.waitForIdle()
            Thread.sleep(20)
        }
        assertTrue("never: $what", done())
    }

    /**
     * Looks for nodes without requiring a Compose root, so it answers false instead of throwing
     * before the screen has composed.
     */
    private fun shown(tag: String) = compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()

    /**
     * Returns the controller so that a test can pause, stop and destroy it, then open a new screen
     * to check that values were kept.
     */
    private fun open(): ActivityController<SettingsActivity> =
        Robolectric.buildActivity(SettingsActivity::class.java).setup().also { settle("the listing") { shown("logOutSetting") } }

    /** Opens a row's details, flips its switch (or picks an option) and goes back to the listing. */
    private fun ActivityController<SettingsActivity>.change(row: String, option: () -> Unit) {
        // Waits for the row, since the listing may compose it after the screen opens.
        settle(row) { shown(row) }
        compose.onNodeWithTag(row).performScrollTo().performClick()
        compose.waitForIdle()
        option()
        compose.waitForIdle()
        get().onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
    }

    private fun ActivityController<SettingsActivity>.flip(row: String, toggle: String) =
        change(row) { settle(toggle) { shown(toggle) }; compose.onNodeWithTag(toggle).performClick() }

    /** The on/off text a row shows under its title (or in its description, where the row speaks as one). */
    private fun state(row: String): String {
        // The unmerged tree keeps each child's own texts and descriptions separate instead of
        // merging them into the row's node.
        val node = compose.onNode(hasTestTag(row), useUnmergedTree = true).fetchSemanticsNode()
        // Walks the row's subtree one level at a time and collects each node's texts and content
        // descriptions. substringAfterLast(". ") keeps the last sentence, so "Ring. Off" gives
        // "Off", and a text with no ". " is kept whole. first throws if no On or Off is found.
        return generateSequence(listOf(node)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .map { it.substringAfterLast(". ") }.first { it == "On" || it == "Off" }
    }

    @Test
    fun theAppsOwnTogglesKeepEachItsSettingWhereTheProgramReadsIt() {
        // The live translation row shows only while its remote config key is on, hence the
        // override at sign-in.
        val settings = signIn(RemoteConfigKeys.LIVE_TRANSLATION).settingsProvider()
        val screen = open()
        screen.flip("smartReplySetting", "smartReplyToggle")
        screen.flip("translateSetting", "translateToggle")
        screen.flip("noAudioSetting", "noAudioToggle")
        // In-app notifications is switched from its listing row itself, with no details screen or
        // toggle tag.
        compose.onNodeWithTag("inAppNotificationSetting").performScrollTo().performClick()
        // Each of the four rows is flipped once and is expected to read false afterwards. settle
        // waits because the provider's writes land asynchronously.
        settle("the four settings stored") {
            runBlocking { !settings.observeCallScreening().first() && !settings.observeNotificationsOn().first() &&
                !settings.observeAnnouncements().first() && !settings.observeSpamBlocking().first() }
        }
        // As conversations (smart replies) and calls (the no-audio warning) read them.
        runBlocking { assertEquals(listOf(false, false), listOf(settings.observeHapticFeedback().first(), settings.observeIsVisible().first())) }

        // Destroying the screen and opening a new one shows that the rows read back the stored
        // values, not the first screen's state.
        screen.pause().stop().destroy()
        open()
        listOf("smartReplySetting", "translateSetting", "noAudioSetting").forEach { assertEquals(it, "Off", state(it)) }
    }

    @Test
    fun theUsersTogglesChangeExactlyTheirSettingOnTheServerAndShowItOnReopening() {
        val settings = signIn().settingsProvider()
        val screen = open()
        // A snapshot of the device's notification and calling fields, so the check below can prove
        // that only the changed ones moved.
        val deviceSettings = { listOf("ring_notification", "messages_notification", "channel_messages_notification", "missed_call_notification",
            "voicemail_notification", "always_use_voip", "voip_only", "carrier_only").associateWith { device.fields[it] } }
        val before = deviceSettings()
        screen.flip("ringDeviceSetting", "ringDeviceToggle")
        settle("SMS forwarding offered") { shown("smsForwardingSetting") }
        screen.flip("smsForwardingSetting", "smsForwardingToggle")
        // Missed calls is found by its text rather than a tag and is toggled from the listing.
        compose.onNodeWithText("Missed calls").performScrollTo().performClick()
        // Missed calls lives in the device's fields, while the messages notification is in the
        // user's settings map, keyed by the user's phone.
        settle("the server's settings") { device.fields["missed_call_notification"] == false && alice.settings.containsKey("messages_notification") }
        settle("the ring notification") { device.fields["ring_notification"] == false }

        // before + map replaces just those two keys, so if any other device field changed, the
        // comparison fails.
        assertEquals(before + mapOf("ring_notification" to false, "missed_call_notification" to false), deviceSettings())
        assertEquals(mapOf(alice.phone to mapOf("type" to "phone", "checked" to true)), alice.settings["messages_notification"])
        // The rows start from what this device stored of the server's answers (the answer reaches the server first).
        settle("the answers stored here") { runBlocking { settings.observeBlockUnknown().first() && !settings.observeWelcomeShown().first() } }
        screen.pause().stop().destroy()
        open()
        // On the new screen, SMS forwarding must read On and ring Off, taken from what the
        // provider stored.
        settle("the stored answers") { shown("smsForwardingSetting") && state("smsForwardingSetting") == "On" }
        assertEquals("Off", state("ringDeviceSetting"))
    }

    @Test
    fun voipCallingPicksInboundOnTheServerAndOutboundOnThisDevice() {
        val settings = signIn().settingsProvider()
        // The audio permission is granted before the screen opens, so the VoIP pickers are used
        // with the permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = open()
        screen.change("manageVoipCallingSetting") {
            // Two radio groups, one per direction: index 0 of the enable buttons belongs to the
            // first group and index 1 of the disable buttons to the second.
            settle("the pickers") { compose.onAllNodes(hasTestTag("enableHdCallingRadioButton")).fetchSemanticsNodes().size == 2 }
            compose.onAllNodes(hasTestTag("enableHdCallingRadioButton"))[0].performClick()
            compose.onAllNodes(hasTestTag("disableHdCallingRadioButton"))[1].performScrollTo().performClick()
        }
        settle("inbound VoIP on the server") { device.fields["always_use_voip"] == true }
        // observeVoipMode holds the first picker's choice (enabled) and observeVoipCallingState
        // holds the second's (disabled).
        settle("both stored") { runBlocking { settings.observeVoipMode().first() == VoipCallingState.ENABLED && settings.observeVoipCallingState().first() == VoipCallingState.DISABLED } }
    }

    @Test
    fun theVoipCallingRowsLabelFollowsBothDirectionsAndNotSmsForwarding() {
        // Turns on the new calling settings, then stores VoIP disabled in both directions with SMS
        // forwarding on, to show that the row's label ignores the forwarding value.
        val component = signIn(RemoteConfigKeys.NEW_CALLING_SETTINGS_ENABLED)
        val settings = component.settingsProvider()
        runBlocking {
            // Each setter returns whether it stored its value, and && stops at the first failure.
            assertTrue(settings.setBlockUnknownEnabled(true) && settings.setVoipMode(VoipCallingState.DISABLED) &&
                settings.memorizeVoipCallingState(VoipCallingState.DISABLED))
        }
        settle("the new calling settings and SMS forwarding on") {
            component.getRemoteConfigValueUseCase().getBooleanValue(RemoteConfigKeys.NEW_CALLING_SETTINGS_ENABLED) &&
                runBlocking { settings.observeBlockUnknown().first() }
        }
        open()
        settle("both directions disabled") {
            // Matches the tag and the label text on the same node, without requiring a Compose
            // root.
            compose.onAllNodes(hasTestTag("manageVoipCallingSetting") and hasText("\u2195\uFE0F Disabled")).fetchSemanticsNodes(false).isNotEmpty()
        }
    }

    @Test
    fun theSystemScreenBrowserAndSendLogsRowsDoWhatTheySay() {
        val settings = signIn().settingsProvider()
        val screen = open()
        // Robolectric's nextStartedActivity removes and returns the oldest started intent, so each
        // call yields the next one.
        val started = { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // The system's settings app, which takes these screens.
        listOf(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, Settings.ACTION_APP_NOTIFICATION_SETTINGS).forEach {
            // Registers an activity for each action so that these intents resolve in Robolectric's
            // package manager.
            shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(it),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Settings" } })
        }
        // Notification policy access is not granted yet, so do not disturb reads Off.
        assertEquals("Off", state("dndSetting"))
        compose.onNodeWithTag("dndSetting").performScrollTo().performClick()
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, started().action)
        // The system's screen granted the access: shown on returning.
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(notifications).setNotificationPolicyAccessGranted(true)
        // Pausing and resuming, as when returning from the system screen, makes the row read the
        // access again.
        screen.pause()
        compose.waitForIdle()
        screen.resume()
        settle("the granted access") { state("dndSetting") == "On" }

        compose.onNodeWithTag("manageNotificationSetting").performScrollTo().performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started().action)
        compose.onNodeWithTag("helpSetting").performScrollTo().performClick()
        // The help row opens the stored server URL as the intent's data.
        assertEquals(runBlocking { settings.observeServerUrl().first() }, started().dataString)
        compose.onNodeWithTag("sendLogsSetting").performScrollTo().performClick()
        // The send logs row posts an app log of subtype send_logs for the signed-in user.
        settle("the logs sent") { server.state.appLogs.any { it.subType == "send_logs" && it.userKey == "user-alice" } }
    }

    @Test
    fun theColourThemeAndTheDebugRowsFollowTheirPicks() {
        val component = signIn()
        val screen = open()
        compose.onNodeWithTag("darkThemeRadioButton").performScrollTo().performClick()
        settle("the dark theme") { runBlocking { component.themeProvider().getColorThemeFlow().first() } == ApplicationColorTheme.DARK }

        // Before developer mode is on, no Debug rows are shown.
        assertTrue(compose.onAllNodes(hasText("Debug")).fetchSemanticsNodes().isEmpty())
        // The version text comes from the activity's own metadata provider, and tapping it five
        // times turns developer mode on.
        val version = compose.onNode(hasText(screen.get().appMetadataProvider.getVersion(false)))
        repeat(5) { version.performScrollTo().performClick() }
        settle("the debug rows") { compose.onAllNodes(hasText("Debug")).fetchSemanticsNodes().isNotEmpty() }
        // Developer mode is stored: the debug rows stay on reopening.
        screen.pause().stop().destroy()
        open()
        // performScrollTo throws if a node is missing, so each of these rows must exist on the new
        // screen.
        listOf("Debug", "Firebase ID", "Remote config").forEach { compose.onNodeWithText(it).performScrollTo() }
    }

    @Test
    fun theRemoteConfigScreensOverrideOffersLiveTranslationAndItsToggleSwitchesIt() {
        val component = signIn()
        val settings = component.settingsProvider()
        runBlocking { settings.setVisibility(true) } // developer mode (as the version taps store it): the debug rows
        val driver = Driver(compose)
        // Goes through the main screen as a user would. Driver steps are text commands such as
        // tap:<text>, wait, back and switch.
        driver.launch()
        settle("the main screen") { compose.onAllNodes(hasText("general")).fetchSemanticsNodes(false).isNotEmpty() }
        driver.step("tap:Settings")
        driver.step("wait")
        // With no override, the listing does not offer live translation.
        assertTrue(!shown("translateSetting"))
        // The screen lists the keys Remote Config holds: the in-app defaults, set as the app came to the foreground.
        settle("the remote config's keys") { component.getDebugRemoteConfigStateUseCase()().values.isNotEmpty() }
        listOf("tap:Remote config", "tap:live_translation").forEach(driver::step)
        assertTrue(driver.top is RemoteConfigOverrideActivity)
        // Picks true in place of the no-override entry, saves, and closes the confirmation with
        // OK.
        listOf("tap:${RemoteConfigOverrideViewModel.NO_OVERRIDE_STRING}", "tap:true", "tap:Save", "wait", "tap:OK").forEach(driver::step)
        settle("the override stored") { component.getRemoteConfigValueUseCase().getBooleanValue(RemoteConfigKeys.LIVE_TRANSLATION) }
        // Back closes the details, then the listing; reopened, the listing offers live translation.
        listOf("back", "back", "tap:Settings", "wait", "tap:Live translation", "switch", "back").forEach(driver::step)
        settle("live translation off") { runBlocking { !settings.observeNotificationsOn().first() } }
    }

    @Test
    fun eachRowsSetterChangesTheOneSettingItsRowReadsAndNoOther() = runBlocking {
        val settings = signIn().settingsProvider()
        // Each row's setter with the reader that the row (and the program) reads its setting through.
        val rows = listOf<Triple<String, suspend (Boolean) -> Boolean, () -> Flow<Boolean>>>(
            Triple("smart reply", settings::setCallScreeningEnabled, settings::observeCallScreening),
            Triple("live translation", settings::setSpamFilterEnabled, settings::observeNotificationsOn),
            Triple("no-audio warning", settings::setAnnouncementsEnabled, settings::observeIsVisible),
            Triple("in-app notifications", settings::setSpamBlockingEnabled, settings::observeSpamBlocking),
            Triple("wootric", settings::setDoNotDisturbEnabled, settings::observeRecordingEnabled),
            Triple("ring", settings::setAutoAnswerEnabled, settings::observeWelcomeShown),
            Triple("SMS forwarding", settings::setBlockUnknownEnabled, settings::observeBlockUnknown),
            Triple("messages", settings::setMessagesNotification, settings::observeMessagesNotification),
            Triple("channel messages", settings::setChannelMessagesNotification, settings::observeChannelMessagesNotification),
            Triple("missed calls", settings::setMissedCallsNotification, settings::observeMissedCallsNotification),
            Triple("voicemails", settings::setVoicemailsNotification, settings::observeVisualVoicemail),
        )
        // Besides: VoIP and the carrier usable, incoming VoIP calls allowed, the developer mode the version taps store.
        val readers = rows.map { it.third } +
            listOf(settings::observeSpamFilter, settings::observeVoicemail, settings::observeRecording, settings::observeTrustedDevices)
        // For each row, the test records every reader's value, writes the opposite of the row's
        // own value and waits for it to read back. It then requires that only the row's reader
        // changed.
        rows.forEach { (name, set, read) ->
            val before = readers.map { it().first() }
            // Negating the current value means that every write makes a visible change.
            val value = !read().first()
            assertTrue(name, set(value))
            withTimeout(10_000) { read().first { it == value } }
            // === compares function references. readers reuses the same reference objects held in
            // rows, so identity picks out the one reader expected to change. For example, flipping
            // smart reply from true to false expects false at index 0 and the old value everywhere
            // else.
            assertEquals(name, before.mapIndexed { i, old -> if (readers[i] === read) value else old }, readers.map { it().first() })
        }
    }

    @Test
    fun aPickedCallerIdIsTheUsersOnTheServerAndTheListingsSelection() {
        signIn()
        val screen = open()
        screen.change("manageCallerIdsSetting") {
            settle("the caller IDs") { shown("callerIdRadioButton") }
            compose.onAllNodes(hasTestTag("callerIdRadioButton"))[0].performClick()
        }
        // The user's own number goes as an override of the user's key.
        val callerIds = ViewModelProvider(screen.get(), screen.get().viewModelFactory)[CallerIdViewModel::class.java]
        settle("the pick on the server") { alice.settings["caller_id"] == "user-alice" }
        // The override must equal the number of the caller id whose key is the user's own.
        assertEquals(callerIds.callerIds.value!!.single { it.key == "user-alice" }.number, alice.settings["caller_id_override"])

        // Selects the key "blocked", with "blocked" as its number and an empty callback, directly
        // through the view model.
        callerIds.onCallerIdSelected("blocked", "blocked") {}
        settle("another key, without an override") { alice.settings["caller_id"] == "blocked" }
        // After that pick, the view model selects no default caller id.
        settle("no caller ID of the answer's number selected") { callerIds.selectedDefaultCallerId.value == null }
    }

    @Test
    fun storedInterceptEntriesAreKeptWhileTheCallerIdsAreNotLoaded() = runBlocking {
        val settings = signIn().settingsProvider()
        val number = "+14155550100"
        // Stores the ASK interception and a dial pad routing for one number, then waits below
        // until both read back.
        assertTrue(settings.saveInterception(Interception.ASK) && settings.setNumberRouting(number, true, "user-alice"))
        withTimeout(10_000) {
            settings.observeInterception().first { it == Interception.ASK }
            settings.observeInterceptEntries().first { it == listOf(InterceptEntry(Choice.USE_DIALPAD, "user-alice", number)) }
        }
        // The caller ids not loaded yet (null), as the caller ID screen's view model starts them.
        GetSelectableInterceptEntriesUseCaseImpl(settings).getSelectableInterceptEntries(MutableStateFlow(null)).first()
        assertEquals(Choice.USE_DIALPAD, settings.observeChoiceForNumber(number).first())
    }
}
