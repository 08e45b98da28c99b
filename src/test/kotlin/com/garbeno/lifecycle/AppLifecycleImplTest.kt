package com.garbeno.lifecycle

import co.renmetor.RenmetorApplication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's lifecycle follows its screens into the background and back: ProcessLifecycleOwner, which the manifest's
 * startup provider sets up as the process starts, tells AppLifecycleImpl that the app left the foreground.
 */
@RunWith(RobolectricTestRunner::class)
class AppLifecycleImplTest {
    @Test
    fun theAppIsInTheBackgroundWhileItsScreenIsStoppedAndInTheForegroundAgainAsItRestarts() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "co.renmetor.androidx-startup")
        val foreground = (RuntimeEnvironment.getApplication() as RenmetorApplication).component.appLifecycle().isInForeground
        fun settle() = repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
        val screen = Robolectric.buildActivity(android.app.Activity::class.java).setup()
        settle()
        assertEquals("shown", true, foreground.value)

        screen.pause().stop() // the user pressed Home
        settle()
        assertEquals("after Home", false, foreground.value)

        screen.restart().resume()
        settle()
        assertEquals("back", true, foreground.value)
        screen.pause().stop().destroy()
        settle()
    }

    @Test
    fun aClosedScreenIsNoLongerHeldAsTheCurrentActivity() {
        val current = (RuntimeEnvironment.getApplication() as RenmetorApplication).component.appLifecycle().currentActivity
        val screen = Robolectric.buildActivity(android.app.Activity::class.java).setup()
        assertEquals("shown", screen.get(), current.value)

        screen.pause().stop().destroy() // the user backed out of the app
        assertEquals("closed", null, current.value)
    }
}
