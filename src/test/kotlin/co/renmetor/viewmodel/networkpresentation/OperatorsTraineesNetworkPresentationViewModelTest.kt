/*
 * Builds OperatorsTraineesNetworkPresentationViewModel for group-1-1 with real DAOs and use cases
 * from the DI component. It observes the model's row LiveData and network LiveData, then pumps the
 * main looper until both have produced output. Before sign-in, Bob gets a session and is set on
 * duty while Alice is set off duty. The loaded rows therefore differ in availability as well as
 * name. The check expects a TopDescription header, then Bob as AVAILABLE, then Alice and Carol as
 * DND in name order.
 */
package co.renmetor.viewmodel.networkpresentation

import android.os.Looper
import androidx.room.Room
import co.renmetor.db.DaoClient
import co.renmetor.domain.model.OperatorAdapterObject
import co.renmetor.interfaces.AdapterObject
import co.renmetor.livedata.network.NetworkLiveDataParams
import co.renmetor.livedata.network.NetworkLiveDataResult
import co.renmetor.livedata.network.NetworkResultStatus
import co.renmetor.livedata.presentation.PresentationParams
import co.renmetor.objects.TopDescription
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import co.renmetor.stubserver.StubSession
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.DialpadDatabase
import com.garbeno.core.domain.model.OperatorTraineeGroupStatus
import com.garbeno.core.util.Preferences
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A department's operators as its operators page lists them: the page's header, then the operators the stand-in
 * server gives for the group, those free for calls first (online and on duty), then those who are not, by name
 * (the group status rule of the legacy Contact: the group's details say unavailable).
 */
@RunWith(RobolectricTestRunner::class)
class OperatorsTraineesNetworkPresentationViewModelTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun aDepartmentsOperatorsLoadUnderItsHeaderAvailableOnesFirstThenByName() {
        // Bob's session and on_duty true make him the only operator expected to be AVAILABLE;
        // Alice's on_duty is false.
        server.state.sessions["bob"] = StubSession("bob", "user-bob", null, System.currentTimeMillis())
        server.state.users.getValue("user-bob").settings["on_duty"] = true
        server.state.users.getValue("user-alice").settings["on_duty"] = false
        val component = server.signInAlice()
        // Loads Alice into the user repository before the view model is built and starts reading
        // it.
        runBlocking { component.userRepository().fetchUser() }
        // Builds core.db with a CollectionConverter over a plain Moshi instance, only to get its
        // group DAO.
        val groupDao = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DialpadDatabase::class.java, "core.db")
            .addTypeConverter(CollectionConverter(Moshi.Builder().build())).build().getGroupDao()
        Preferences.putLong("OPERATORScontactsLoadTimestamp", 0)
        val model = OperatorsTraineesNetworkPresentationViewModel(
            OperatorsTraineesNetworkPresentationViewModel.Type.OPERATORS, "group-1-1", "Sales", "No operators", 0,
            CoroutineScope(Dispatchers.IO), DaoClient.get().contactDao(), groupDao, component.getContactsUseCase(),
            component.getOperatorsUseCase(), component.setOperatorAvailabilityUseCase(),
        )

        var rows: List<AdapterObject>? = null
        // observeForever keeps both LiveData active without a lifecycle owner; each emission
        // replaces the captured value.
        model.provideLiveData(PresentationParams("group-1-1")).observeForever { rows = it }
        var result: NetworkLiveDataResult? = null
        // force is true while refresh is false, so this one request is what starts the load from
        // the server.
        model.provideNetworkLiveData(NetworkLiveDataParams(refresh = false, force = true)).observeForever { result = it }
        // Loops until the network result has arrived and at least four rows exist, the header plus
        // three operators, or 15 seconds pass. Idling the main looper delivers posted LiveData
        // values, and the short sleep gives the IO coroutine time to run.
        val end = System.currentTimeMillis() + 15_000
        while ((result == null || rows.orEmpty().size < 4) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // If the loop timed out, result is still null and this check fails first.
        assertEquals(NetworkResultStatus.Success, result?.result)
        assertEquals(TopDescription("Sales"), rows?.first())
        // drop(1) skips the header row. Alice is DND because she is off duty, and she comes before
        // Carol by name.
        assertEquals(
            listOf("Bob Baker" to OperatorTraineeGroupStatus.AVAILABLE, "Alice Anders" to OperatorTraineeGroupStatus.DND,
                "Carol Chen" to OperatorTraineeGroupStatus.DND),
            rows.orEmpty().drop(1).map { (it as OperatorAdapterObject).displayName to it.groupStatus },
        )
    }
}
