/*
 * Checks LocalCallState's transition rules along one outgoing call. OUTGOING may move to
 * REMOTE_RINGING or CONNECTED but not to HOLD, and CONNECTED may move to HOLD or LOCAL_HANGUP.
 * LOCAL_HANGUP cannot return to CONNECTED but may reach FINALIZE, and FINALIZE may not move to
 * NONE. The test also checks that LOCAL_HANGUP is terminal and not active, while HOLD counts as
 * active.
 */
package com.garbeno.core.domain.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LocalCallStateTest {

    @Test
    fun anOutgoingCallConnectsThenHangsUpAndIsFinalizedButNeverComesBack() {
        assertTrue(LocalCallState.OUTGOING.allowedToChangeState(LocalCallState.REMOTE_RINGING))
        assertTrue(LocalCallState.OUTGOING.allowedToChangeState(LocalCallState.CONNECTED))
        assertFalse(LocalCallState.OUTGOING.allowedToChangeState(LocalCallState.HOLD))
        assertTrue(LocalCallState.CONNECTED.allowedToChangeState(LocalCallState.HOLD))
        assertTrue(LocalCallState.CONNECTED.allowedToChangeState(LocalCallState.LOCAL_HANGUP))
        assertFalse(LocalCallState.LOCAL_HANGUP.allowedToChangeState(LocalCallState.CONNECTED))
        assertTrue(LocalCallState.LOCAL_HANGUP.allowedToChangeState(LocalCallState.FINALIZE))
        assertFalse(LocalCallState.FINALIZE.allowedToChangeState(LocalCallState.NONE))
        assertTrue(LocalCallState.LOCAL_HANGUP.isTerminal())
        assertFalse(LocalCallState.LOCAL_HANGUP.isActive())
        assertTrue(LocalCallState.HOLD.isActive())
    }
}
