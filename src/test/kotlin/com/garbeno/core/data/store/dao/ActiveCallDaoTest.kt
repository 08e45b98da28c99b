/*
 * Stores two active calls in an in-memory ActiveCallDatabase. It checks that one reads back equal
 * by uuid, including its end-to-end timestamp map, and that filtering by CONNECTED or HOLD returns
 * only the connected call. It also checks that deleting by uuid reports one removed row and leaves
 * nothing to read.
 */
package com.garbeno.core.data.store.dao

import androidx.room.Room
import com.garbeno.core.data.store.ActiveCallDatabase
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.data.store.model.E2EKey
import com.garbeno.core.domain.model.Direction
import com.garbeno.core.domain.model.LocalCallState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActiveCallDaoTest {
    @Test
    fun activeCallsRoundTripOnSqliteAndFilterByLocalState() = runBlocking {
        // allowMainThreadQueries lets the DAO's blocking calls run on this test thread, which
        // Room's main-thread check would otherwise refuse.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ActiveCallDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.getActiveCallDao()
        // The map field must survive the SQLite round trip for the equality check below to hold.
        val ringing = ActiveCall(
            uuid = "call-1", id = 1, direction = Direction.INBOUND, localCallState = LocalCallState.INCOMING,
            e2eCallsTimestamp = mapOf(E2EKey.E2E_PREFIX_RING_RECV to "1700000000"),
        )
        val connected = ActiveCall(uuid = "call-2", id = 2, direction = Direction.OUTBOUND, localCallState = LocalCallState.CONNECTED)
        dao.insert(ringing, connected)

        assertEquals(ringing, dao.getByUuid("call-1"))
        // The ringing call's INCOMING state is not among the states asked for, so only call-2
        // comes back.
        assertEquals(listOf("call-2"), dao.observeByLocalStates(LocalCallState.CONNECTED, LocalCallState.HOLD).first().map { it.uuid })
        // deleteByUuid answers the number of rows it removed, here 1.
        assertEquals(1, dao.deleteByUuid("call-1"))
        assertNull(dao.getByUuid("call-1"))
        db.close()
    }
}
