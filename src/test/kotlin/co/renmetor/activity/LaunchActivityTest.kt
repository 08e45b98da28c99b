/*
 * Checks where LaunchActivity sends a user on start, by the expiry of the stored credentials. Each
 * test saves credentials in the DI root's credential store, builds the activity and reads which
 * activity it started.
 */
package co.renmetor.activity

import co.renmetor.RenmetorApplication
import com.garbeno.core.auth.Credentials
import com.garbeno.login.presentation.view.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as RenmetorApplication

    /**
     * Runs the activity through create, start and resume, then takes the first intent the
     * application recorded as started. The !! fails the test if that intent names no component.
     */
    private fun launchedActivityClass(): String {
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        return shadowOf(app).nextStartedActivity.component!!.className
    }

    @Test
    fun storedUnexpiredCredentialsGoToTheHomeScreen() {
        // An expiry of Long.MAX_VALUE is never reached, so these credentials stay valid.
        app.component.credentialStore().save("user-1", Credentials("token", Long.MAX_VALUE))
        assertEquals("co.renmetor.activity.navigation.NavigationActivity", launchedActivityClass())
    }

    @Test
    fun expiredCredentialsCountAsLoggedOut() {
        // An expiry of 1 lies long before the current clock, so these credentials are stored but
        // count as expired.
        app.component.credentialStore().save("user-1", Credentials("token", 1L))
        assertEquals(StartActivity::class.java.name, launchedActivityClass())
    }
}
