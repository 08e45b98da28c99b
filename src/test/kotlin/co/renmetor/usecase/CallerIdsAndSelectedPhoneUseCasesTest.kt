package co.renmetor.usecase

import androidx.room.Room
import co.renmetor.db.DaoClient
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import com.garbeno.core.data.network.model.Group
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.DialpadDatabase
import com.garbeno.core.data.store.model.DidsDetail
import com.garbeno.core.domain.model.CallerId
import com.garbeno.core.domain.usecase.SetSelectedPhoneUseCase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The caller IDs offered for a group and for the user, through the DI root on the store and the
 * stand-in server (the office's flags and the groups' numbers stored as a session save leaves them),
 * and the selected phone of a contact set on the server and stored.
 */
@RunWith(RobolectricTestRunner::class)
class CallerIdsAndSelectedPhoneUseCasesTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    private fun did(number: String) = DidsDetail(null, "us", "display $number", "did-$number", false, null, number)

    /** The office (its caller-ID flags) and its group, and a department, in the app's store (the same file). */
    private fun storeOffice(blockDisabled: Boolean, setDisabled: Boolean) = runBlocking {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DialpadDatabase::class.java, "core.db")
            .addTypeConverter(CollectionConverter(Moshi.Builder().build())).build()
        db.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO OfficeDetails (id, allowCcAdminUpdateAgentStatus, allowCcSupervisorUpdateAgentStatus, blockCallerIdDisabled, " +
                "canUserDeletePersonalFeed, setCallerIdDisabled) VALUES (?, 0, 0, ?, 0, ?)", arrayOf<Any>("office-1", blockDisabled, setDisabled))
        db.getGroupDao().insert(Group(id = "office-1", key = "office-1", display_name = "Main Office", caller_id = "+14155550180",
            display_caller_id = "display +14155550180").asStoreModel().copy(didsDetails = listOf(did("+14155550180"), did("+14155550181"))))
        db.getGroupDao().insert(Group(id = "sales", key = "sales", display_name = "Sales", caller_id = "+14155550190",
            display_caller_id = "(415) 555-0190").asStoreModel().copy(didsDetails = listOf(did("+14155550191"))))
        db.close()
    }

    private fun describe(ids: List<CallerId>) = ids.map {
        when (it) {
            is CallerId.PhoneNumber -> "${it.number} ${it.owner}${if (it.isDefault) " *" else ""}"
            is CallerId.Blocked -> "blocked${if (it.isDefault) " *" else ""}"
            else -> it.toString()
        }
    }

    @Test
    fun aGroupOffersItsNumbersWithItsOwnSelectedAndBlockedWhereTheOfficeAllowsIt() = runBlocking {
        val component = server.signInAlice()
        storeOffice(blockDisabled = false, setDisabled = false)
        val users = component.userRepository().apply { fetchUser() }
        val callerIds = component.getAvailableCallerIdsUseCase()

        val office = users.observeGroup("office-1").first()!!
        assertEquals(listOf("+14155550180 Main Office *", "+14155550181 Main Office", "blocked"), describe(callerIds.getCallerIds(office).first()))

        // The group's caller ID is none of its numbers: it is added, selected.
        val sales = users.observeGroup("sales").first()!!
        assertEquals(listOf("+14155550191 Sales", "blocked", "+14155550190 Sales *"), describe(callerIds.getCallerIds(sales).first()))
    }

    @Test
    fun aFreeUserGetsOnlyTheirOwnCallerIdAGroupNumberIsAddedOnlyWhenChosenAndBlockedCanBeTheChoice() = runBlocking {
        val component = server.signInAlice()
        val alice = server.state.users.getValue("user-alice")
        alice.settings.putAll(mapOf("is_free" to true, "caller_id" to "+14155550101", "display_caller_id" to "(415) 555-0101"))
        storeOffice(blockDisabled = false, setDisabled = false)
        val users = component.userRepository().apply { fetchUser() }
        val callerIds = component.getAvailableCallerIdsUseCase()
        assertEquals(listOf("+14155550101 Alice Anders *", "blocked"), describe(callerIds.getCallerIds(users.observeUser().first()).first()))

        // A number of one of the user's groups as their caller ID: only that number of the group is added, selected
        // (after the user's own Dialpad number, which the stand-in server gives each user).
        alice.settings.putAll(mapOf("is_free" to false, "caller_id" to "+14155550181"))
        users.fetchUser()
        assertEquals(listOf("+14155550201 Alice Anders", "+14155550181 Main Office *", "blocked"), describe(callerIds.getCallerIds(users.observeUser().first { !it.isFree }).first()))

        alice.settings["caller_id"] = "blocked"
        users.fetchUser()
        assertEquals(listOf("+14155550201 Alice Anders", "blocked *"), describe(callerIds.getCallerIds(users.observeUser().first { it.callerId == "blocked" }).first()))
    }

    @Test
    fun theSelectedPhoneIsSetOnTheServerAndStoredAndAnUnknownContactIsAFailure() = runBlocking {
        val component = server.signInAlice()
        val dan = server.state.contacts.values.first { it.displayName == "Dan Driver" }.key
        val setPhone = component.setSelectedPhoneUseCase()

        val result = setPhone(dan, "user-alice", "+14155550142") as SetSelectedPhoneUseCase.Result.Success
        assertEquals(dan, result.contact.key)
        assertEquals("+14155550142", server.state.contactSettings["user-alice|$dan"]?.get("selected_phone"))
        val stored = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DaoClient::class.java, "renmetor.db").build()
            .let { db -> db.contactDao().findTarget(dan, "user-alice").also { db.close() } }
        assertEquals("Dan Driver", stored?.displayName)

        assertTrue(setPhone("no-such-contact", "user-alice", "+14155550142") is SetSelectedPhoneUseCase.Result.Failure)
    }
}
