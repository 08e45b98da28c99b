package co.renmetor.conversation

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentActivity
import co.renmetor.conversation.presentation.view.ChannelFragment
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Browsing and joining channels as a user does: the home screen's channels "Browse" link opens
 * BrowseChannelFragment with the channels the stand-in server lists, a tapped channel the user is not
 * in opens ChannelFragment under its join banner, and "Join" makes the user a member on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseChannelsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    /** The channels the server lists, opened from the home screen's "Browse" link. */
    private fun browse(): Driver {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        // The list's filter and the join banner are debounced on the main looper: its clock moves on as the start's wait does.
        val driver = Driver(compose).apply { clockStep = 100 }
        driver.launch()
        driver.settle("home") { "Browse" in driver.texts() }
        driver.step("tap:Browse")
        return driver
    }

    private fun Driver.showsChannel() = (top as FragmentActivity).supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.any { it is ChannelFragment }

    @Test
    fun aBrowsedChannelIsJoinedOnTheServerAndOpens() {
        // Bob's public channel, which Alice is not in.
        val design = server.state.createChannel("design", "Design reviews", "public", "user-bob", System.currentTimeMillis())
        val driver = browse()
        // Both channels; only #general, which Alice is in, is marked joined.
        driver.settle("browse") {
            driver.top is ConversationActivity && driver.texts().any { it.endsWith("design") } &&
                driver.texts().any { it.startsWith("Joined") && "Company-wide" in it } && driver.texts().none { it.startsWith("Joined") && "Design" in it }
        }
        driver.step("tap:design")
        driver.settle("join banner") { "Join #design to send messages" in driver.texts() }
        driver.step("tap:Join")
        driver.settle("joined") { server.state.isMember(design.key, "user-alice") && "Join #design to send messages" !in driver.texts() && driver.showsChannel() }
        // Back leaves the channel for the list it was picked from.
        driver.step("back")
        driver.settle("back to browse") { driver.top is ConversationActivity && !driver.showsChannel() && driver.texts().any { it.endsWith("general") } }
    }

    /** The menu's search filters the list; the search bar's back button closes it, and both channels and the create button return. */
    @Test
    fun theSearchFiltersAndItsBackButtonClosesIt() {
        val driver = browse()
        fun shows(name: String) = driver.texts().any { it.endsWith(name) }
        driver.settle("browse") { shows("general") && shows("random") }
        driver.step("tap:Search")
        driver.step("type:Search=ran")
        driver.settle("filtered") { shows("random") && !shows("general") }
        driver.step("tap:Close search")
        driver.settle("closed") { shows("general") && shows("random") && driver.top.findViewById<android.view.View>(R.id.fab_add_channel)?.isShown == true }
    }

    @Test
    fun aChannelCreatedFromBrowseStandsOnTheServerAndOpens() {
        val driver = browse()
        driver.settle("browse") { driver.texts().any { it.endsWith("general") } }
        driver.step("tap:Create channel")
        driver.settle("details") { driver.texts().none { it.endsWith("general") } }
        driver.step("type:Channel name=design")
        driver.settle("save") { "Save" in driver.texts() }
        driver.step("tap:Save")
        // Created by Alice, who is its member; the add-member screen offers to skip, and the channel opens.
        driver.settle("created") { server.state.channels.values.any { it.name == "design" && server.state.isMember(it.key, "user-alice") } && "Skip" in driver.texts() }
        // That screen holds no Compose root: the start's wait settles it in its 5 s, not Compose's 2 s wait for a root a round.
        val waited = System.currentTimeMillis().also { driver.step("wait") }.let { System.currentTimeMillis() - it }
        assertTrue("wait took $waited ms", waited < 30_000)
        driver.step("tap:Skip")
        driver.settle("opened") { driver.showsChannel() && "Join #design to send messages" !in driver.texts() }
    }

    /** A name the server refuses as taken (409 "Channel already exists") shows ProfileViewModel's name error; nothing is created. */
    @Test
    fun aChannelCreatedUnderATakenNameShowsTheNameError() {
        val driver = browse()
        driver.settle("browse") { driver.texts().any { it.endsWith("general") } }
        driver.step("tap:Create channel")
        driver.settle("details") { driver.texts().none { it.endsWith("general") } }
        driver.step("type:Channel name=general")
        driver.settle("save") { "Save" in driver.texts() }
        driver.step("tap:Save")
        val taken = RuntimeEnvironment.getApplication().getString(co.renmetor.conversation.R.string.Y0)
        driver.settle("name error") { taken in driver.texts() }
        assertTrue(driver.texts().toString(), "Skip" !in driver.texts())
        assertTrue(server.state.channels.values.count { it.name == "general" } == 1)
    }

    /** Alice's channel #design with Bob in it (not Carol), opened from the browse list. */
    private fun openDesign(): Pair<Driver, String> {
        val design = server.state.createChannel("design", "Design reviews", "public", "user-alice", System.currentTimeMillis())
        server.state.addChannelMember(design.key, "user-bob")
        val driver = browse()
        driver.settle("browse") { driver.texts().any { it.endsWith("design") } }
        driver.step("tap:design")
        driver.settle("channel") { driver.showsChannel() && "Tap for channel info" in driver.texts() }
        return driver to design.key
    }

    @Test
    fun theChannelsToolbarOpensItsProfileAndMembers() {
        val (driver, _) = openDesign()
        driver.step("tap:Tap for channel info")
        driver.settle("profile") { driver.texts().containsAll(listOf("design", "Design reviews", "Members")) }
        driver.step("tap:Members")
        // The members the server lists for the channel.
        driver.settle("members") { driver.texts().containsAll(listOf("Alice Anders", "Bob Baker")) && "Carol Chen" !in driver.texts() }
    }

    @Test
    fun theMembersScreenOffersAddMembersWhileNotSearching() {
        val (driver, _) = openDesign()
        driver.step("tap:Tap for channel info")
        driver.settle("profile") { "Members" in driver.texts() }
        driver.step("tap:Members")
        driver.settle("members") { driver.texts().containsAll(listOf("Alice Anders", "Bob Baker", "Add members")) }
    }

    @Test
    fun theProfilesMuteAndLeaveReachTheServer() {
        val (driver, key) = openDesign()
        driver.step("tap:Tap for channel info")
        // The rows that wait for the stored channel's value from the channel screen's view model.
        driver.settle("profile rows") { driver.texts().containsAll(listOf("Mute notifications", "Edit channel", "Leave channel")) }
        driver.step("tap:Mute notifications")
        driver.settle("muted") { server.state.membersOf(key).single { it.memberKey == "user-alice" }.isMuted }
        driver.step("tap:Leave channel")
        // The confirmation's button (its word under an obfuscated name).
        driver.settle("confirm") { "c2" in driver.texts() }
        driver.step("tap:c2")
        driver.settle("left") { !server.state.isMember(key, "user-alice") }
    }

    /** The owner's "Delete channel", confirmed (its button's word under an obfuscated name), deletes it on the server. */
    @Test
    fun theOwnersDeleteRemovesTheChannelFromTheServer() {
        val (driver, key) = openDesign()
        driver.step("tap:Tap for channel info")
        driver.settle("profile rows") { "Delete channel" in driver.texts() }
        driver.step("tap:Delete channel")
        driver.settle("confirm") { "p0" in driver.texts() }
        driver.step("tap:p0")
        driver.settle("deleted") { key !in server.state.channels }
    }

    /**
     * The owner's "Remove from channel" in a member row's options, confirmed (its button's word under an obfuscated name):
     * the server drops the member, and its realtime event reloads the list.
     */
    @Test
    fun theOwnerRemovesAMemberThroughTheRowsOptions() {
        val realtime = co.renmetor.stubserver.StubRealtime(server.state).begin().also { System.setProperty("renmetor.pusher.port", it.port.toString()) }
        try {
            val (driver, key) = openDesign()
            driver.step("tap:Tap for channel info")
            driver.settle("profile") { "Members" in driver.texts() }
            driver.step("tap:Members")
            driver.settle("members") { driver.texts().containsAll(listOf("Alice Anders", "Bob Baker")) }
            driver.step("tap:Member options")
            driver.step("tap:Remove from channel")
            driver.settle("confirm") { "Q" in driver.texts() }
            driver.step("tap:Q")
            driver.settle("removed") { !server.state.isMember(key, "user-bob") && "Bob Baker" !in driver.texts() }
            assertTrue(server.state.isMember(key, "user-alice"))
        } finally { realtime.stop() }
    }

    @Test
    fun theNotificationSheetsChoiceReachesTheServer() {
        val (driver, key) = openDesign()
        driver.step("tap:Tap for channel info")
        driver.settle("profile rows") { "Notifications" in driver.texts() }
        driver.step("tap:Notifications")
        driver.settle("notification sheet") { "All new messages" in driver.texts() }
        driver.step("tap:All new messages")
        driver.settle("notify on the server") { server.state.membersOf(key).single { it.memberKey == "user-alice" }.notify == "always" }
    }

    /** #design's add-member screen, opened as the channel's first item does, once it lists Carol. */
    private fun addMembers(): Pair<Driver, String> {
        val (driver, key) = openDesign()
        // The channel's first item's `c` (its click listener; the item does not show under the test, see README).
        (driver.top as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ChannelFragment>().single().onAddContacts()
        driver.idle()
        driver.settle("add members") { "Carol Chen" in driver.texts() }
        return driver to key
    }

    @Test
    fun aMemberAddedFromTheChannelStandsOnTheServer() {
        val (driver, key) = addMembers()
        driver.step("tap:Carol Chen")
        driver.settle("add") { "Add" in driver.texts() }
        driver.step("tap:Add")
        driver.settle("added") { server.state.isMember(key, "user-carol") && driver.showsChannel() }
    }

    @Test
    fun theAddMemberListShowsNoEmptyTextOverItsContacts() {
        val (driver, _) = addMembers()
        driver.idle()
        assertTrue(driver.texts().toString(), "No more contacts" !in driver.texts())
    }

    /**
     * Channel permissions (ProfileViewModel's isAdmin: the channel's owner or a company admin). In Bob's #random
     * Alice, a member only, is offered no "Delete channel"; the edit screen's name is disabled, and a saved edit changes
     * only the description on the server (saveChannelChanges sends no name or privacy for a non-admin).
     */
    @Test
    fun aMemberWhoIsNotTheOwnerMayNotDeleteOrRenameTheChannel() {
        val random = server.state.channels.values.single { it.name == "random" }
        server.state.addChannelMember(random.key, "user-alice")
        val driver = browse()
        driver.settle("browse") { driver.texts().any { it.endsWith("random") } }
        driver.step("tap:random")
        driver.settle("channel") { driver.showsChannel() && "Tap for channel info" in driver.texts() }
        driver.step("tap:Tap for channel info")
        driver.settle("profile rows") { driver.texts().containsAll(listOf("Edit channel", "Leave channel")) }
        assertTrue(driver.texts().toString(), "Delete channel" !in driver.texts())
        driver.step("tap:Edit channel")
        driver.settle("details") { "Private channel" in driver.texts() }
        fun views(v: android.view.View): List<android.view.View> =
            listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val name = views(driver.top.window.decorView).filterIsInstance<com.google.android.material.textfield.TextInputLayout>()
            .single { "${it.hint}" == "Channel name" || "${it.editText?.hint}" == "Channel name" }
        assertFalse(name.isEnabled)
        driver.step("type:Channel name=chat")
        driver.step("type:Description (optional)=Chat")
        driver.settle("save") { "Save" in driver.texts() }
        driver.step("tap:Save")
        driver.settle("saved") { random.description == "Chat" }
        assertEquals("random", random.name)
    }
}
