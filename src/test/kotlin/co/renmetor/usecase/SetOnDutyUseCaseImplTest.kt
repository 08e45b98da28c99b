package co.renmetor.usecase

import co.renmetor.RenmetorApplication
import co.renmetor.stubserver.StubServer
import co.renmetor.stubserver.StubSession
import com.garbeno.core.auth.Credentials
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The duty status is written locally first; the server's answer keeps it, a failed request restores the status from before. */
@RunWith(RobolectricTestRunner::class)
class SetOnDutyUseCaseImplTest {

    @Test
    fun aFailedRequestRestoresTheStatusFromBefore() = runBlocking {
        val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
        val token = server.state.newToken()
        server.state.sessions[token] = StubSession(token, "user-alice", null, System.currentTimeMillis())
        val component = (RuntimeEnvironment.getApplication() as RenmetorApplication).component
        component.credentialStore().save("user-alice", Credentials(token, System.currentTimeMillis() + 3_600_000))
        val users = component.userRepository()
        users.fetchUser()
        val setOnDuty = component.setOnDutyUseCase()
        val wasOnDuty = withTimeout(10_000) { users.observeUser().first() }.isOnDuty

        setOnDuty(!wasOnDuty, "lunch")
        val changed = withTimeout(10_000) { users.observeUser().first { it.isOnDuty != wasOnDuty } }
        assertEquals("lunch", changed.dutyStatusReason)

        server.stop()
        setOnDuty(wasOnDuty, null)
        // The local write and then the restore reach the store's flow; its latest value once they settled.
        delay(2_000)
        val restored = users.observeUser().first()
        assertEquals(listOf(!wasOnDuty, "lunch"), listOf(restored.isOnDuty, restored.dutyStatusReason))
    }
}
