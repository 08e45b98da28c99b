package co.renmetor.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.click
import androidx.lifecycle.findViewTreeLifecycleOwner
import co.renmetor.activity.LaunchActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The program's start under Robolectric (its host here): starts the backend stand-in server on
 * 127.0.0.1 (and Microsoft's identity platform's stand-in), sets up the device (StartDevice: its network,
 * Alice's Google account, a mail app, a browser and the system's settings), creates the Application from the manifest,
 * launches the launcher activity, follows every activity that the program starts, and runs the
 * steps given on the command line (or one a line in a file given as @FILE):
 *   tap:TEXT  hold:TEXT  type:LABEL=TEXT  stars:N  allow  back  print  shot:FILE.png  wait  switch  home  return; a first step 'night' starts in
 * the dark system theme. An intent for another app is printed; a web link that the device's browser takes
 * opens there, and a web view shows the page it was given (StartPages): on that page
 *   fill:FIELD=TEXT  submit  (print and back act on the browser while it is shown).
 */
object StartMain {
    @JvmStatic
    fun main(args: Array<String>) {
        val steps = args.flatMap { if (it.startsWith("@")) File(it.substring(1)).readLines() else listOf(it) }
        System.setProperty("start.steps", steps.filter { it.isNotBlank() }.joinToString("\u0000"))
        // The backend stand-in on this machine; the app's API base URL setting points at it.
        val server = co.renmetor.stubserver.StubServer(0).start()
        System.setProperty("renmetor.api.url", server.baseUrl)
        SystemSteps.state = server.state // the call step dials from its users' SIP accounts
        System.getProperties()["renmetor.stub.state"] = server.state // the same object for the sandbox's SystemSteps (StartRunner)
        // The connectivity probe's address (renmetor.dns.v4/v6, loopback in start.sh) takes the stand-in's port.
        System.setProperty("renmetor.dns.port", java.net.URI(server.baseUrl).port.toString())
        // The realtime stand-in (Pusher's protocol) on this machine; the Pusher client's host and port settings point at it.
        val realtime = co.renmetor.stubserver.StubRealtime(server.state).begin()
        System.setProperty("renmetor.pusher.port", realtime.port.toString())
        // The Ably stand-in on this machine; the Ably client's host and port settings point at it.
        val ably = co.renmetor.stubserver.StubAbly(server.state).begin()
        System.setProperty("renmetor.ably.port", ably.port.toString())
        val microsoft = startSignInStandIns()
        println("start: stand-in backend at ${server.baseUrl}")
        val result = JUnitCore().run(Request.method(StartSession::class.java, "run"))
        microsoft.stop()
        ably.stop()
        realtime.stop()
        server.stop()
        result.failures.forEach { println(it.trace) }
        println("start: ${if (result.wasSuccessful()) "done" else "failed"}")
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    /**
     * Microsoft's identity platform stand-in (its directory: alice@ and carol@example.com, password123): MSAL
     * reaches it at its real address through its proxy, whose certificate this JVM trusts from now on.
     */
    private fun startSignInStandIns() = StartDevice.startMicrosoftIdentity()
}

/**
 * Robolectric's runner, but the sandbox takes the stand-in server's classes from the start's own class loader, so that
 * the steps inside it read the state of the server the start runs (a class the sandbox loads again is another class).
 */
class StartRunner(klass: Class<*>) : RobolectricTestRunner(klass) {
    override fun createClassLoaderConfig(method: org.junit.runners.model.FrameworkMethod): org.robolectric.internal.bytecode.InstrumentationConfiguration =
        org.robolectric.internal.bytecode.InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("co.renmetor.stubserver").build()
}

@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's screen (411 x 891 dp): on Robolectric's default 470 dp the home screen's list, under its banners and
// its bottom navigation, shows no more than a row, and lazy rows out of view are not composed (nor tapped).
// The device's Telecom routes the calls' audio (ShadowTelecomAudioRouting: the audio-output sheet's picks).
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp", shadows = [ShadowTelecomAudioRouting::class])
class StartSession {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        val steps = System.getProperty("start.steps").orEmpty().split('\u0000').filter { it.isNotEmpty() }
        SystemSteps.state = System.getProperties()["renmetor.stub.state"] as co.renmetor.stubserver.StubState?
        // "night" before the first other step starts the program in the dark system theme.
        if (steps.firstOrNull() == "night") org.robolectric.RuntimeEnvironment.setQualifiers("+night")
        // The device's contacts (a stand-in provider): one contact the search's device tab can find, and the
        // owner's two that the Contacts tab's phone page lists.
        Robolectric.setupContentProvider(co.renmetor.stubdevice.DeviceContactsProvider::class.java, android.provider.ContactsContract.AUTHORITY).apply {
            add(1, "Frank Fields", "+14155550177")
            add(2, "Dana Device", "+1 415-555-0166")
            add(3, "Evan Everyday", "+1 415-555-0188")
        }
        // The system installs the app's startup provider as the process starts: its initializers run (ProcessLifecycleOwner
        // then follows the app's activities into the background and back).
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "co.renmetor.androidx-startup")
        val driver = Driver(compose)
        StartDevice.setUp()
        // Telecom permits the program's incoming calls and its outgoing ones (a phone's does both).
        StartDevice.permitIncomingCalls()
        StartDevice.carrierCalls = SystemSteps::dialOverPhoneNetwork // the phone's dialler's calls go over the phone network
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.telecom.TelecomManager::class.java)).setIsOutgoingCallPermitted(true)
        // Remote Config's value of the Telecom creation threshold, as the tests set it (its in-app default, 0 s,
        // times out every Telecom connection; the stand-in Remote Config has no server to give the value).
        kotlinx.coroutines.runBlocking { (org.robolectric.RuntimeEnvironment.getApplication() as co.renmetor.RenmetorApplication).component
            .remoteConfigDataStore().setDoubleValue("calling_telecom_creation_seconds", 2.5) }
        driver.launch()
        steps.dropWhile { it == "night" }.forEach(driver::step)
    }
}

/** Runs steps against the activity that is on top, as a person would. */
class Driver(private val compose: androidx.compose.ui.test.junit4.ComposeTestRule) {
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    /** Activities started beneath the last one started (a task stack): created when those above have finished. */
    private val beneath = ArrayDeque<android.content.Intent>()
    private var pending = emptyList<android.content.Intent>()
    /** The device's other apps and the web pages shown (the browser's, a web view's). */
    private val pages = StartPages(this)
    val top: Activity get() = stack.last().get()

    fun launch() {
        // Screens that an earlier test left open (its driver not closed) are closed first: their work would go on
        // drawing into this test's windows, where a step could find their texts and tap them.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        launched.filter { it.first !== app }.forEach { runCatching { it.second.close() } }
        launched.removeAll { it.first !== app }
        launched += app to this
        camera()
        open(Robolectric.buildActivity(LaunchActivity::class.java).setup())
    }

    /** The device has a camera and a camera app that takes the capture intent (the step "photo" is that app). */
    private fun camera() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // FileProvider keeps each authority's folders for the process: a test before this one left its own there.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // So does WorkManager its instance, made on first use with the Application of that time (its worker factory,
        // its stand-in server): this Application's is made when this test first sends.
        listOf("sDefaultInstance", "sDelegatedInstance").forEach {
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        shadowOf(app.getSystemService(android.hardware.camera2.CameraManager::class.java))
            .addCamera("0", org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics())
        shadowOf(app.packageManager).addResolveInfoForIntent(android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE),
            android.content.pm.ResolveInfo().apply {
                activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" }
            })
    }

    /** The camera app takes a picture: it writes one into the output the activity handed it and returns it (or the photo picker hands one). */
    private fun photo() {
        // Robolectric keeps every start for a result (startActivity is one with no request code) in one list, and
        // the screen may ask for the camera from its own scope: look for the capture request for up to 5 s.
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        for (i in 0 until 50) {
            request = generateSequence { shadowOf(top).nextStartedActivityForResult }
                .lastOrNull { it.intent.action in setOf(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, android.provider.MediaStore.ACTION_PICK_IMAGES) }
            if (request != null) break
            idle(); Thread.sleep(100)
        }
        request ?: error("${top.javaClass.simpleName} asked for no picture")
        val picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.rgb(30, 120, 200)) }
        if (request.intent.action == android.provider.MediaStore.ACTION_PICK_IMAGES) {
            // The system's photo picker: the user picks a picture the device holds, handed back as its content URI.
            val picked = android.net.Uri.parse("content://com.example.gallery/pictures/1000.jpg")
            val bytes = java.io.ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            shadowOf(top.contentResolver).registerInputStreamSupplier(picked) { bytes.inputStream() }
            return shadowOf(top).receiveResult(request.intent, Activity.RESULT_OK, android.content.Intent().setData(picked))
        }
        @Suppress("DEPRECATION")
        val output = request.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT) ?: error("no output for the picture")
        // A file's own URI names it; else the app's FileProvider names the file behind the URI (Robolectric cannot close a
        // content stream on Java 17).
        val file = if (output.scheme == "file") java.io.File(output.path!!) else androidx.core.content.FileProvider::class.java
            .getDeclaredMethod("getPathStrategy", android.content.Context::class.java, String::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(null, top, output.authority, 0)!!
            .let { strategy -> strategy.javaClass.getMethod("getFileForUri", android.net.Uri::class.java).apply { isAccessible = true }.invoke(strategy, output) as java.io.File }
        java.io.FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(top).receiveResult(request.intent, Activity.RESULT_OK, null)
    }

    fun step(step: String) {
        val (verb, arg) = step.split(":", limit = 2).let { it[0].trim() to it.getOrElse(1) { "" } }
        println("start: > $step")
        // Steps on a web page (fill, submit) and on the browser while it is shown (print, back): StartPages.
        if (pages.step(verb, arg)) return idle()
        when (verb) {
            "tap" -> tap(arg)
            "hold" -> hold(arg) // a long press
            "toggle" -> toggle(arg) // the toggle beside a text
            "touch" -> touch(arg) // a tap on a text itself (a link in a message)
            "icon" -> icon(arg) // the icon at the end of a row whose icon alone takes the tap (the more sheet's network row)
            "tag" -> compose.onAllNodes(androidx.compose.ui.test.hasTestTag(arg), useUnmergedTree = true)[0].performClick()
            "share" -> share(arg) // another app shares a text
            "media" -> media() // a tap on a picture or video in a conversation
            // The shown list scrolls to its far end (a conversation's, laid out bottom-up: its top, the oldest loaded)
            "scroll" -> shownViews().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().firstOrNull { it.isShown }
                ?.let { list -> list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(it - 1) } } ?: error("no list on ${top.javaClass.simpleName}")
            "type" -> arg.split("=", limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
            // Types TEXT as a keyboard does, each character at the cursor of the field (the composer's "@" mention list follows it).
            "keys" -> arg.split("=", limit = 2).let { (label, text) -> shownViews().filterIsInstance<EditText>()
                .first { runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == label || it.hint?.contains(label) == true }
                .let { edit -> edit.requestFocus(); text.forEach { c -> edit.text.insert(edit.selectionStart.coerceAtLeast(0), c.toString()) } } }
            "allow" -> allow()
            "photo" -> photo()
            "back" -> top.onBackPressedDispatcherOrBack()
            "print" -> texts().forEach { println("start:   $it") }
            // Settles in real time, the main looper's clock held (a short-lived snackbar stays), until TEXT shows
            // (up to 10 s), then prints the screen.
            "until" -> System.currentTimeMillis().let { t0 -> while (texts().none { arg in it } && System.currentTimeMillis() - t0 < 10_000) { idle(); Thread.sleep(100) }; texts().forEach { println("start:   $it") } }
            "shot" -> shot(arg)
            // The switch of the details screen shown over the settings listing (its only Role.Switch)
            "switch" -> compose.onNode(androidx.compose.ui.test.SemanticsMatcher.expectValue(SemanticsProperties.Role,
                androidx.compose.ui.semantics.Role.Switch) and androidx.compose.ui.test.hasClickAction()).performClick()
            // Requests to the stand-in server run on other threads: settle for up to 5 s of real time.
            // Main-looper time passes with it (a search field's debounce runs on the main looper's clock), and so does
            // Compose's: its effects' delays (a call's running timer) run on the test's main clock, not the looper's.
            "wait" -> repeat(50) {
                idle(); Thread.sleep(100); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                compose.mainClock.advanceTimeBy(100)
            }
            "drag" -> arg.split("=", limit = 2).let { drag(it[0], it.getOrElse(1) { "" }) }
            "stars" -> stars(arg.toInt())
            // The user presses Home: the launcher comes over the shown activity, which pauses and stops; "return" starts and resumes it again.
            "home" -> stack.last().pause().stop()
            "return" -> stack.last().restart().resume()
            else -> if (!SystemSteps.step(verb, arg)) error("unknown step '$step'") // push, send, notifications, notify
        }
        idle()
    }

    private fun allow() = allowRequestedPermissions(top)

    /** Another app's screen comes over the top activity, which pauses (the system's settings screen); [uncover] resumes it. */
    fun cover() { stack.last().pause() }

    fun uncover() { stack.last().resume() }

    private fun Activity.onBackPressedDispatcherOrBack() {
        if (this is androidx.activity.ComponentActivity) onBackPressedDispatcher.onBackPressed() else onBackPressed()
    }

    private companion object {
        /** The drivers launched, with the application each ran in (a test's own). */
        val launched = mutableListOf<Pair<android.app.Application, Driver>>()
    }

    /** After a test, its open screens finish and are destroyed (their view models' work stops with them). */
    fun close() {
        stack.removeLastOrNull()?.let { it.get().finish(); it.pause().stop().destroy() }
        while (stack.isNotEmpty()) stack.removeLast().let { it.get().finish(); it.destroy() }
        beneath.clear()
    }

    /** How far [settle] moves the main looper's clock on in each round, in ms (a screen's debounce runs out meanwhile). */
    var clockStep = 0L

    /** Lets the program work until [done] holds, for up to 20 s; else fails, naming [what] and the screen's texts. */
    fun settle(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        var nudgeAt = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
            if (clockStep > 0) ShadowLooper.idleMainLooper(clockStep, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (System.currentTimeMillis() > nudgeAt) { nudgeStore(); nudgeAt = System.currentTimeMillis() + 2_000 }
        }
        org.junit.Assert.assertTrue("$what: ${texts()}", done())
    }

    /**
     * Tells the program's store that its feed table changed (no row changes): Room 2.8's LimitOffsetPagingSource drops a
     * change stored during its first read (openOnceStored), which a list then shows only with the next change. A settle
     * that has waited 5 s asks it every 2 s.
     */
    private fun nudgeStore() = runCatching {
        val component = (org.robolectric.RuntimeEnvironment.getApplication() as co.renmetor.RenmetorApplication).component
        val field = generateSequence<Class<*>>(component.javaClass) { it.superclass }
            .firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == "dialpadDatabaseProvider" } }
        val provider = field.apply { isAccessible = true }.get(component)
        val db = provider.javaClass.getMethod("get").invoke(provider) as androidx.room.RoomDatabase
        db.openHelper.writableDatabase.execSQL("UPDATE FeedItem SET feedKey = feedKey WHERE rowid IN (SELECT rowid FROM FeedItem LIMIT 1)")
        db.invalidationTracker.refreshAsync()
    }

    /** Settles until the program's stored copy of the feed item [key] (read through a second handle on its database, core.db) meets [done]. */
    private fun settleStored(what: String, key: String, done: (com.garbeno.core.data.store.model.FeedItem?) -> Boolean) {
        val db = androidx.room.Room.databaseBuilder(org.robolectric.RuntimeEnvironment.getApplication(), com.garbeno.core.data.store.DialpadDatabase::class.java, "core.db")
            .addTypeConverter(com.garbeno.core.data.store.CollectionConverter(com.squareup.moshi.Moshi.Builder().build())).build()
        try { settle(what) { done(kotlinx.coroutines.runBlocking { db.getFeedItemDao().getByFeedKey(key) }) } } finally { db.close() }
    }

    /** Goes back to the home screen and opens its [row] again, which reads the conversation's stored messages afresh. */
    fun reopen(row: String) {
        step("back")
        settle("home again") { top !is co.renmetor.conversation.presentation.view.ConversationActivity && row in texts() }
        step("tap:$row")
    }

    /**
     * Opens the home's [row] (#general by default) once its [message] is stored: Room 2.8's LimitOffsetPagingSource
     * listens for changes only once its first read is done, so a first page the conversation's remote mediator stores
     * during that read stays unshown (only the conversation's header) until the next change.
     */
    fun openOnceStored(message: String, row: String = "general") {
        step("tap:$row")
        settleStored("messages stored", message) { it != null }
        reopen(row)
    }

    /**
     * Reopens the open conversation's [row] once the stored copy of the feed item [key] holds a change ([done]): the
     * same Room race leaves a change stored during a read of the list (one that an earlier change started) unshown.
     */
    fun reopenOnceStored(key: String, row: String, done: (com.garbeno.core.data.store.model.FeedItem) -> Boolean) {
        settleStored("change stored", key) { it != null && done(it) }
        reopen(row)
    }

    /** Whether a window shows a Compose root that Compose's test registry counts: attached, its lifecycle resumed. */
    private fun composeShown() = windowRoots().any { window -> views(window).any {
        it is androidx.compose.ui.platform.ViewRootForTest && it.isAttachedToWindow && it.findViewTreeLifecycleOwner()
            ?.lifecycle?.currentState?.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED) == true } }

    /** Settles the main looper and launches each activity that the program started meanwhile. */
    fun idle() {
        repeat(20) {
            ShadowLooper.idleMainLooper()
            StartDevice.passTelecomCalls()
            layOutComposeRoots()
            // Compose's idling first waits 2 s for a root it has registered (attached, its lifecycle resumed): a screen
            // without one (Views only, or its Compose roots not resumed) settles on the looper alone.
            if (composeShown()) compose.waitForIdle()
            // An activity that finished uncovers the one beneath, which restarts unless another is started.
            val uncovered = stack.isNotEmpty() && top.isFinishing
            while (stack.isNotEmpty() && top.isFinishing) stack.removeLast().pause().stop().destroy()
            val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            // Robolectric hands back the most recent first: put them in the order they were started.
            val fetched = generateSequence { app.nextStartedActivity }.toList().asReversed()
            val started = pending + fetched
            // Robolectric records a startActivities call's intents one by one: started from another thread
            // (the app's scope), a task stack's first intent (FLAG_ACTIVITY_CLEAR_TASK) waits a pass for the rest.
            pending = if (fetched.lastOrNull()?.let { it.flags and android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 } == true) started else emptyList()
            if (pending.isNotEmpty()) return@repeat
            // An intent without a component: this app's activity that takes it, or another app's (a chooser, a mail
            // app, a browser: printed, a web link opened in the device's browser; StartPages).
            val own = started.mapNotNull { if (it.component != null) it else pages.started(it) }
            // A new task (FLAG_ACTIVITY_CLEAR_TASK, as TaskStackBuilder starts one): the old task's activities end.
            if (own.any { it.flags and android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 }) {
                stack.removeLastOrNull()?.let { it.get().finish(); it.pause().stop().destroy() }
                while (stack.isNotEmpty()) stack.removeLast().let { it.get().finish(); it.destroy() }
                beneath.clear()
            }
            // As the system does, only the last activity started is created; those started beneath it
            // (a task stack) are created when the ones above have finished.
            beneath.removeAll { b -> own.any { it.component == b.component } }
            beneath.addAll(own.dropLast(1))
            val next = own.lastOrNull() ?: (if (stack.isEmpty()) beneath.removeLastOrNull() else null)
                ?: if (uncovered && stack.isNotEmpty()) { stack.last().restart().resume().windowFocusChanged(true); return@repeat } else return
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            stack.lastOrNull()?.pause()?.stop()
            open(Robolectric.buildActivity(cls, next).setup())
        }
    }

    /**
     * A device draws each window after its layout, and a Compose root completes in its draw a layout that a move
     * in its window left (a bottom sheet is laid out at its top, then offset to its place, on each layout: the keypad
     * sheet's display, an interop view, is placed again on each such move). Robolectric draws no window here, and
     * Compose's idling would ask that layout again and again: each window completes its roots' layouts before its draw.
     */
    private val drawn = java.util.WeakHashMap<View, Unit>()
    fun layOutComposeRoots() { // also a test's own settle (ActiveCallActivityTest)
        fun draw(window: View) = views(window).filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>()
            .filter { it.hasPendingMeasureOrLayout && it.view.isAttachedToWindow }.forEach { it.measureAndLayoutForTest() }
        windowRoots().filter { it.isAttachedToWindow && it !in drawn }.forEach { window ->
            drawn[window] = Unit
            // Before its draw, as a device's would (within the layout's own dispatch, Compose's interop views dispatch it again).
            window.viewTreeObserver.addOnPreDrawListener { draw(window); true }
            draw(window)
        }
    }

    private fun open(controller: ActivityController<out Activity>) {
        stack.addLast(controller)
        println("start: activity ${controller.get().javaClass.name}")
        idle()
    }

    private fun composeNode(text: String): SemanticsNodeInteraction? {
        val nodes = compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true)
        return if (nodes.fetchSemanticsNodes(atLeastOneRootRequired = false).isEmpty()) null else nodes[0]
    }

    /** Another app shares TEXT (ACTION_SEND, text/plain): the system hands it to the activity whose manifest filter takes it. */
    private fun share(text: String) {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val intent = android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
            .putExtra(android.content.Intent.EXTRA_TEXT, text).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: error("no activity takes a shared text")
        app.startActivity(intent.setComponent(android.content.ComponentName(activity.packageName, activity.name)))
    }

    /** A tap on the first picture or video in a conversation's feed: a clickable, long-clickable node with no text. */
    private fun media() {
        val picture = androidx.compose.ui.test.hasClickAction() and
            androidx.compose.ui.test.SemanticsMatcher.keyIsDefined(androidx.compose.ui.semantics.SemanticsActions.OnLongClick) and
            androidx.compose.ui.test.SemanticsMatcher("no text") { it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() }
        val nodes = compose.onAllNodes(picture)
        if (nodes.fetchSemanticsNodes(atLeastOneRootRequired = false).isEmpty()) error("no picture on ${top.javaClass.simpleName}")
        nodes[0].performClick()
    }

    /** A long press on the text (a message opens its action sheet). */
    private fun hold(text: String) {
        val node = composeNode(text) ?: error("no '$text' on ${top.javaClass.simpleName}")
        node.performTouchInput { longClick() }
    }

    /** Clicks the toggle on TEXT's line (a switch beside its text, as the translation dialog's): the one nearest it. */
    private fun toggle(text: String) {
        val label = (composeNode(text) ?: error("no '$text' on ${top.javaClass.simpleName}")).fetchSemanticsNode().boundsInWindow
        val toggles = compose.onAllNodes(androidx.compose.ui.test.isToggleable(), useUnmergedTree = true)
        val beside = toggles.fetchSemanticsNodes(atLeastOneRootRequired = false).withIndex()
            .filter { (_, n) -> n.boundsInWindow.center.y in label.top..label.bottom }
            .minByOrNull { (_, n) -> kotlin.math.abs(n.boundsInWindow.center.y - label.center.y) } ?: error("no toggle beside '$text'")
        toggles[beside.index].performClick()
    }

    /** A tap on the text itself, at its start, not on the clickable row around it (a number or web link in a message). */
    private fun touch(text: String) {
        (composeNode(text) ?: error("no '$text' on ${top.javaClass.simpleName}"))
            .performTouchInput { click(androidx.compose.ui.geometry.Offset(2f, height / 2f)) }
    }

    /** A tap on the icon at the end of the row that shows or reads [text] (its words take no tap, as the more sheet's network row). */
    private fun icon(text: String) {
        val row = androidx.compose.ui.test.hasContentDescription(text, substring = true) or hasText(text, substring = true)
        val nodes = compose.onAllNodes(row)
        if (nodes.fetchSemanticsNodes(atLeastOneRootRequired = false).isEmpty()) error("no '$text' on ${top.javaClass.simpleName}")
        nodes[0].performTouchInput { click(androidx.compose.ui.geometry.Offset(right - 10f, centerY)) }
    }

    /** Clicks the text as tap does, without settling afterwards (a test reads what the click started). */
    fun click(text: String) = tap(text)

    private fun tap(text: String) {
        // A dialog shown over the screen (a confirmation, a bottom sheet) takes the tap first: a Compose dialog's clickable node
        // (its root is a dialog: isDialog, or a Compose view in a View dialog's or popup's window) or a View dialog's text, the top dialog first.
        val sheets = (popupViews() + dialogViews()).filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>().map { it.semanticsOwner.unmergedRootSemanticsNode.id }
        compose.onAllNodes(androidx.compose.ui.test.hasClickAction() and (androidx.compose.ui.test.hasAnyAncestor(androidx.compose.ui.test.isDialog()) or
            androidx.compose.ui.test.SemanticsMatcher("in a dialog's or popup's window") { generateSequence(it) { n -> n.parent }.last().id in sheets }) and
            (hasText(text) or androidx.compose.ui.test.hasAnyDescendant(hasText(text))), useUnmergedTree = true)
            .takeIf { it.fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }?.let { it[0].performClick(); return }
        dialogViews().filter { it is TextView && it.isShown }.let { d -> d.firstOrNull { (it as TextView).text.toString() == text } ?: d.firstOrNull { (it as TextView).text.contains(text) } }
            ?.let { v -> (generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v).performClick(); return }
        // A shown view whose text is exactly TEXT (a keypad's key; a spinner's hint while it shows none) wins over a text that holds it.
        shownViews().firstOrNull { it is TextView && it !is EditText && it.text.ifEmpty { it.hint ?: "" }.toString() == text && it.isShown }
            ?.let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable || it.parent is android.widget.AbsListView }
                ?.takeIf { it.parent is android.widget.AbsListView && !it.hasOnClickListeners() }?.let { row -> // a row of an open list (a spinner's; a popup menu's,
                // its text inside the row): clicked as a touch clicks it; a row with a click listener of its own (the mention list's) takes the click itself
                val list = row.parent as android.widget.AbsListView
                list.getPositionForView(row).let { list.performItemClick(row, it, list.getItemIdAtPosition(it)) }; return }
                (generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable }
                // A caption beside its round button (not clickable itself): the button it names, as a person taps it.
                ?: shownViews().firstOrNull { it.isClickable && it.isShown && it.contentDescription?.toString() == text } ?: v).performClick(); return }
        composeNode(text)?.let { node ->
            // A clickable text of its own (the channels header's "Browse" link) wins over the clickable header around it.
            compose.onAllNodes(androidx.compose.ui.test.hasClickAction() and hasText(text))
                .takeIf { it.fetchSemanticsNodes().isNotEmpty() }?.let { it[0].apply { runCatching { performScrollTo() } }.performClick(); return }
            // A text inside a clickable parent: click the node that holds the click action.
            compose.onAllNodes(
                androidx.compose.ui.test.hasClickAction() and
                    (hasText(text, substring = true) or androidx.compose.ui.test.hasAnyDescendant(hasText(text, substring = true))),
            ).let { (if (it.fetchSemanticsNodes().isNotEmpty()) it[0] else node).apply { runCatching { performScrollTo() } }.performClick() }
            return
        }
        // An icon without a text (the main screen's search): the one whose content description is the text.
        compose.onAllNodes(androidx.compose.ui.test.hasClickAction() and androidx.compose.ui.test.hasContentDescription(text))
            .takeIf { it.fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }?.let { it[0].performClick(); return }
        // A click a screen reader names by its label (the drawer's avatar row: "Open profile"), run as it runs it; the one
        // drawn last (a drawer over the screen) first.
        compose.onAllNodes(androidx.compose.ui.test.SemanticsMatcher("click labelled '$text'") {
            it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick)?.label == text
        }).let { nodes -> nodes.fetchSemanticsNodes(atLeastOneRootRequired = false).size.takeIf { it > 0 }
            ?.let { n -> nodes[n - 1].performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick); return } }
        val view = shownViews().firstOrNull { it is TextView && it.text.contains(text) && it.isShown }
            // A button without a word (an icon) by its content description, as a screen reader reads it.
            ?: shownViews().firstOrNull { it.contentDescription?.contains(text) == true && it.isShown }
            // A text further down a lazy list (not composed yet): the list that holds it scrolls to it.
            ?: compose.onAllNodes(androidx.compose.ui.test.hasScrollToNodeAction()).let { lists ->
                (0 until lists.fetchSemanticsNodes(atLeastOneRootRequired = false).size).firstOrNull { i ->
                    runCatching { lists[i].performScrollToNode(hasText(text, substring = true)) }.isSuccess
                }?.takeIf { composeNode(text) != null }?.let { return tap(text) }
            }
            ?: error("no '$text' on ${top.javaClass.simpleName}")
        // A text inside a clickable parent (a bottom navigation item): the touch reaches the parent.
        (generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view).performClick()
    }

    private fun type(label: String, text: String) {
        val field = compose.onAllNodes(hasSetTextAction() and (hasText(label, substring = true) or
            androidx.compose.ui.test.hasContentDescription(label, substring = true) or
            androidx.compose.ui.test.hasTestTag(label) or
            androidx.compose.ui.test.hasAnyAncestor(androidx.compose.ui.test.hasTestTag(label))), useUnmergedTree = false)
        if (field.fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()) {
            field[0].performTextInput(text); return
        }
        val edit = shownViews().filterIsInstance<EditText>()
            .firstOrNull { it.hint?.contains(label) == true || it.resources.runCatching { getResourceEntryName(it.id) }.getOrNull() == label }
            ?: error("no field '$label' on ${top.javaClass.simpleName}")
        edit.setText(text)
    }

    /**
     * Drags the list row showing FROM onto the place of the row showing TO, as the list's drag ends
     * (Robolectric's frames do not settle under a live drag): the rows' adapter moves FROM to TO's position
     * and then hears that the drag ended (ItemTouchHelper's onMove and clearView, through the adapter's
     * ItemTouchHelperContract).
     */
    private fun drag(from: String, to: String) {
        fun center(text: String) = (composeNode(text) ?: error("no '$text' on ${top.javaClass.simpleName}"))
            .fetchSemanticsNode().boundsInWindow.center
        fun View.holds(p: androidx.compose.ui.geometry.Offset) = IntArray(2).let { xy ->
            getLocationInWindow(xy); p.x >= xy[0] && p.x < xy[0] + width && p.y >= xy[1] && p.y < xy[1] + height
        }
        val fromCenter = center(from)
        val toCenter = center(to)
        val list = shownViews().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { it.holds(fromCenter) }
        fun holderAt(p: androidx.compose.ui.geometry.Offset) =
            list.getChildViewHolder((0 until list.childCount).map(list::getChildAt).first { it.holds(p) })
        val moved = holderAt(fromCenter)
        val adapter = list.adapter!!
        adapter.javaClass.getMethod("onItemMove", Int::class.java, Int::class.java)
            .invoke(adapter, moved.bindingAdapterPosition, holderAt(toCenter).bindingAdapterPosition)
        adapter.javaClass.methods.first { it.name == "onDragEnded" }.invoke(adapter, moved)
    }

    /**
     * A finger's tap on the [n]th star of the shown rating bar (its down and up there, near the star's far edge): the bar
     * sets its rating from where it was touched and tells its listener, as from a person.
     */
    private fun stars(n: Int) {
        val bar = shownViews().filterIsInstance<android.widget.RatingBar>().firstOrNull { it.isShown } ?: error("no rating bar on ${top.javaClass.simpleName}")
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (n - 0.1f) / bar.numStars
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            android.view.MotionEvent.obtain(time, time, action, x, bar.height / 2f, 0).also { bar.dispatchTouchEvent(it) }.recycle()
        }
    }

    /** The texts on screen: compose semantics texts and shown TextViews, in order. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(atLeastOneRootRequired = false)
            .forEach { collect(it, out) }
        shownViews().filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }
            .forEach { out += it.text.toString() }
        return out
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += "[${it.text}]" }
        node.children.forEach { collect(it, out) }
    }

    /** The views of the shown dialogs (a bottom sheet, a confirmation), the top one first, then the activity's. */
    private fun shownViews(): List<View> = popupViews() + dialogViews() + views(top.window.decorView)

    /** The views of the shown popup windows (the composer's mention list), from the window manager's roots. */
    private fun popupViews(): List<View> =
        windowRoots().filter { it.javaClass.name.endsWith("PopupDecorView") && it.isShown }.flatMap(::views)

    /** The window manager's root views (each window's: the activities', dialogs', popups'), a copy of its list. */
    private fun windowRoots(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { g ->
        (g.getDeclaredField("mViews").apply { isAccessible = true }.get(g.getMethod("getInstance").invoke(null)) as List<*>)
            .filterIsInstance<View>()
    }

    /** The views of the shown dialogs only, the top one first. */
    private fun dialogViews(): List<View> = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { it.window?.decorView }.reversed().flatMap(::views)

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun shot(path: String) {
        val root = top.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(path).absoluteFile.parentFile?.mkdirs()
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start:   saved $path")
    }
}

/**
 * The system's permission dialog: the user allows what [activity] last requested. The answer goes back as the system
 * hands it, as the result of the activity's permission request, which also ends that request (an activity asks for one
 * set of permissions at a time: a request made while one is open is answered at once as cancelled).
 */
fun allowRequestedPermissions(activity: Activity) {
    val request = shadowOf(activity).lastRequestedPermission ?: error("${activity.javaClass.simpleName} asked for no permission")
    shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
    val answer = android.content.Intent(android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS)
        .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
        .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
            IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
    org.robolectric.util.ReflectionHelpers.callInstanceMethod<Any?>(Activity::class.java, activity, "dispatchRequestPermissionsResult",
        org.robolectric.util.ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode),
        org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Intent::class.java, answer))
}
