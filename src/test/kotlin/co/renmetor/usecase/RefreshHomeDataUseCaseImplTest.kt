/*
 * Builds RefreshHomeDataUseCaseImpl by hand and runs it once. The contact and user repositories
 * come from the DI component, and each refresh step is an object that records its name in ran. The
 * channels step throws, and the tracer throws if a trace is started. The test therefore passes
 * only when neither failure stops the other steps. The favorites step must receive user-alice,
 * which shows the target key comes from the user fetched through the repository.
 */
package co.renmetor.usecase

import co.renmetor.conversation.usecase.RefreshAllChannelsUseCase
import co.renmetor.conversation.usecase.RefreshThreadsUnreadCountUseCase
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import com.garbeno.analytics.FirebasePerformanceTracer
import com.garbeno.core.domain.usecase.RefreshFavoritesContactsUseCase
import com.garbeno.core.domain.usecase.RefreshGroupsUnreadMessagesUseCase
import com.garbeno.core.domain.usecase.RefreshPagingGroupsUseCase
import com.garbeno.loggingimpl.AppLogImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Clock

/** The home refresh: the user comes from the server first, and one part that fails does not stop the others. */
@RunWith(RobolectricTestRunner::class)
class RefreshHomeDataUseCaseImplTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun aFailingPartIsLoggedAndTheOtherPartsStillRunForTheFetchedUser() = runBlocking {
        val component = server.signInAlice()

        // ran is turned into a set before the check, so only which steps ran matters, not their
        // order.
        val ran = mutableListOf<String>()
        // The argument order must match the constructor's parameter order exactly, since the
        // parameters are passed by position and several step types are interchangeable only by
        // position.
        val refresh = RefreshHomeDataUseCaseImpl(
            AppLogImpl(), Clock.systemUTC(), component.contactRepository(),
            object : RefreshGroupsUnreadMessagesUseCase { override suspend fun invoke() { ran += "groups" } },
            object : FirebasePerformanceTracer { override fun startTrace(event: FirebasePerformanceTracer.Event) = error("not traced here") },
            object : RefreshAllChannelsUseCase { override suspend fun invoke() = throw IllegalStateException("channels are down") },
            object : RefreshFavoritesContactsUseCase { override suspend fun invoke(targetKey: String) { ran += "favorites of $targetKey" } },
            object : RefreshPagingGroupsUseCase { override suspend fun refreshPagingGroups() { ran += "paging" } },
            object : RefreshThreadsUnreadCountUseCase { override suspend fun invoke() { ran += "threads" } },
            component.userRepository(),
        )

        // Must return normally even though one step throws.
        refresh()

        // channels is absent because that step throws before it could record anything; all four
        // other steps must have run.
        assertEquals(setOf("groups", "favorites of user-alice", "paging", "threads"), ran.toSet())
    }
}
