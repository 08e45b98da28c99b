package com.garbeno.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import co.renmetor.freshWorkManager
import co.renmetor.signInAlice
import co.renmetor.start.StartDevice
import co.renmetor.start.SystemSteps
import co.renmetor.stubserver.IntegrationState
import co.renmetor.stubserver.StubServer
import co.renmetor.stubserver.StubServiceItem
import com.garbeno.widget.receiver.WidgetReceiver
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The calendar widget as the launcher hosts it (the start's launcher, SystemSteps.placeWidget, on Robolectric's app-widget
 * manager): placed on the home screen, its receiver schedules WidgetWorker, which WorkManager runs on the device's network;
 * the worker fetches the signed-in user's events of today from the stand-in server's calendar route and gives them to the
 * placed widget as its state, which Glance draws; the tap on its header (RefreshCalendarWidgetAction) fetches them again.
 * Without a user its state asks to sign in, and removing the last widget cancels its work.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarWidgetTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val app get() = RuntimeEnvironment.getApplication()
    private val receiver get() = ComponentName(app, WidgetReceiver::class.java)

    @After
    fun stop() {
        WorkManager.getInstance(app).cancelAllWork()
        server.stop()
    }

    /** The launcher places the widget (SystemSteps.placeWidget, as the start's `widget` step does) and its work is enqueued. */
    private fun placeWidget(): Int = SystemSteps.placeWidget(WidgetReceiver::class.java).also { awaitWork("WidgetWorkerOneTime") }

    /** The texts the placed widget shows once they hold [text] (Glance's session draws on the main looper's clock). */
    private fun awaitDrawn(widgetId: Int, text: String): List<String> {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            SystemSteps.widgetTexts(widgetId).takeIf { text in it }?.let { return it }
            Thread.sleep(50)
        }
        error("the widget does not show '$text': ${SystemSteps.widgetTexts(widgetId)}")
    }

    private fun awaitWork(name: String): List<WorkInfo> {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().takeIf { it.isNotEmpty() }?.let { return it }
            Thread.sleep(25)
        }
        error("no work $name")
    }

    private fun done() = SettableFuture.create<Void>().apply { set(null) }

    /** Runs the work enqueued under [name] as WorkManager does once its constraints hold (see WorkersTest). */
    private fun runEnqueued(name: String): ListenableWorker.Result = runBlocking(Dispatchers.IO) {
        val workManager = WorkManagerImpl.getInstance(app)
        val specs = workManager.workDatabase.workSpecDao()
        val id = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().last().id.toString()
        val spec = specs.getWorkSpec(id) ?: error("no work spec $id for $name")
        if (spec.state != WorkInfo.State.ENQUEUED) {
            while (!specs.getWorkSpec(id)!!.state.isFinished) Thread.sleep(50)
            return@runBlocking if (specs.getWorkSpec(id)!!.state == WorkInfo.State.SUCCEEDED) ListenableWorker.Result.success() else ListenableWorker.Result.failure()
        }
        val factory = workManager.configuration.workerFactory
        val parameters = WorkerParameters(UUID.fromString(id), spec.input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), Dispatchers.Default, workManager.workTaskExecutor, factory, { _, _, _ -> done() }, { _, _, _ -> done() })
        (factory.createWorkerWithDefaultFallback(app, spec.workerClassName, parameters) as CoroutineWorker).doWork()
    }

    private fun state(widgetId: Int): WidgetInfoState = runBlocking {
        getAppWidgetState(app, WidgetStateDefinition, GlanceAppWidgetManager(app).getGlanceIdBy(widgetId))
    }

    @Test
    fun aWidgetOnTheHomeScreenShowsTheUsersEventsOfTodayFromTheServerAndItsRefreshFetchesThemAgain() {
        StartDevice.connectNetwork()
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        // Begun a moment ago and ending in an hour: one of today's at any time of day (one that began a minute from
        // now was tomorrow's in the day's last minute).
        val now = System.currentTimeMillis()
        val events = IntegrationState.of(server.state).events
        events += StubServiceItem("ev-w", "user-alice", "google", "Widget demo", now - 1_000, now + 3_600_000, listOf("bob@example.com"))
        events += StubServiceItem("ev-b", "user-bob", "google", "Bob's own meeting", now - 1_000, now + 3_600_000, emptyList())

        val widgetId = placeWidget()
        val drawn = awaitDrawn(widgetId, "Widget demo")
        assertFalse(drawn.toString(), "Bob's own meeting" in drawn)

        // Today's events that have not ended: not yesterday's, not tomorrow's, not Bob's.
        val shown = (state(widgetId) as WidgetInfoState.Success).currentData
        val demo = shown.single { it.title == "Widget demo" }
        assertTrue(shown.none { it.title in setOf("Renewal review", "Quarterly check-in", "Bob's own meeting") })
        assertEquals(now - 1_000, demo.date)
        assertEquals(mapOf("bob@example.com" to "accepted", "alice@example.com" to "accepted"), demo.attendeeResponse)

        // The event moves on the server; a tap on the widget's header fetches the events again.
        events.removeAll { it.id == "ev-w" }
        events += StubServiceItem("ev-w", "user-alice", "google", "Design review", now - 1_000, now + 3_600_000, emptyList())
        SystemSteps.tapWidget(widgetId, drawn.first())
        assertFalse(awaitDrawn(widgetId, "Design review").toString(), "Widget demo" in SystemSteps.widgetTexts(widgetId))
    }

    /** Scheduling: one run now and every 15 minutes, both on a network; no user: the sign-in prompt; the last widget gone: no work. */
    @Test
    fun withoutAUserTheWidgetAsksToSignInAndRemovingItCancelsItsWork() {
        freshWorkManager()
        val widgetId = placeWidget()
        val workManager = WorkManager.getInstance(app)
        assertEquals(NetworkType.CONNECTED, awaitWork("WidgetWorkerOneTime").single().constraints.requiredNetworkType)
        val periodic = awaitWork("WidgetWorkerPeriodic").single()
        assertEquals(15 * 60_000L, periodic.periodicityInfo?.repeatIntervalMillis)
        assertEquals(5 * 60_000L, periodic.periodicityInfo?.flexIntervalMillis)

        assertEquals(ListenableWorker.Result.failure(), runEnqueued("WidgetWorkerOneTime"))
        assertEquals(WidgetInfoState.NoAuth, state(widgetId))

        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(receiver))
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (workManager.getWorkInfosForUniqueWork("WidgetWorkerPeriodic").get().all { it.state == WorkInfo.State.CANCELLED }) return
            Thread.sleep(25)
        }
        error("the widget's work was not cancelled")
    }

    /** A run of the widget's work leaves its periodic work as it is scheduled. */
    @Test
    fun aRunOfTheWidgetsWorkKeepsItsPeriodicWork() {
        freshWorkManager()
        placeWidget()
        val periodic = awaitWork("WidgetWorkerPeriodic").single().id
        runEnqueued("WidgetWorkerOneTime")
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        val scheduled = WorkManager.getInstance(app).getWorkInfosForUniqueWork("WidgetWorkerPeriodic").get()
        assertEquals(listOf(periodic), scheduled.filter { it.state != WorkInfo.State.CANCELLED }.map { it.id })
    }
}
