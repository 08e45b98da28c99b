/*
 * Checks ShouldCallBePreventedUseCaseImpl over a user repository from testUserRepository. The
 * repository holds two groups, cc of type CALL_CENTER and office of type OFFICE, plus a chosen
 * agent duty status. Only the pair LoggedOut and cc yields AgentLoggedOutError. Every other pair
 * tried yields CanPlaceCall, including a key that names no group.
 */
package co.renmetor.usecase

import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.domain.model.testGroup
import com.garbeno.core.domain.model.testUserRepository
import com.garbeno.core.domain.usecase.ShouldCallBePreventedUseCase.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A call for a call center is refused while the agent is logged out; everything else may be placed. */
@RunWith(RobolectricTestRunner::class)
class ShouldCallBePreventedUseCaseImplTest {

    private val groups = listOf(testGroup("cc", GroupType.CALL_CENTER), testGroup("office", GroupType.OFFICE))

    /**
     * A fresh use case and repository are built per call, so each result depends only on the
     * status and key passed in.
     */
    private fun result(status: AgentDutyStatus, targetKey: String): Result = runBlocking {
        ShouldCallBePreventedUseCaseImpl(testUserRepository(groups = groups, agentDutyStatus = status))
            .shouldCallBePrevented(RuntimeEnvironment.getApplication(), targetKey)
    }

    @Test
    fun aLoggedOutAgentCannotCallForACallCenter() {
        assertEquals(Result.AgentLoggedOutError, result(AgentDutyStatus.LoggedOut, "cc"))
    }

    @Test
    fun otherTargetsStatusesAndUnknownGroupsAllowTheCall() {
        assertEquals(Result.CanPlaceCall, result(AgentDutyStatus.LoggedOut, "office"))
        // user-1 is in neither group, so there is no call-center group to refuse it.
        assertEquals(Result.CanPlaceCall, result(AgentDutyStatus.LoggedOut, "user-1"))
        // A cc target is allowed here because the status is not LoggedOut.
        assertEquals(Result.CanPlaceCall, result(AgentDutyStatus.OffDuty, "cc"))
        assertEquals(Result.CanPlaceCall, result(AgentDutyStatus.Available, "cc"))
    }
}
