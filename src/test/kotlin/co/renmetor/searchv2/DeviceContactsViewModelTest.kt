package co.renmetor.searchv2

import android.os.Looper
import co.renmetor.db.entity.Contact
import co.renmetor.usecase.CreateContactFromDeviceUseCase
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.core.util.format.RawNumberFormatter
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.DeviceContact
import com.garbeno.search.domain.usecase.CalculateTextMatchesUseCaseImpl
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A device contact's tapped number is published to the search host as the contact row of the contact made from it
 * (its key, its target and the raw number), or as ShadowNumberCreationFailed when the contact can't be made.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceContactsViewModelTest {
    private val frank = DeviceContact("7", "Frank Fields", "", listOf(PhoneNumber(dialString = "+14155550177", displayString = "(415) 555-0177")))

    /** Only the raw number is asked of the formatter; here it is the dial string as it stands. */
    private val formatter = Proxy.newProxyInstance(RawNumberFormatter::class.java.classLoader, arrayOf(RawNumberFormatter::class.java)) { _, method, args ->
        if (method.name == "getRawNumber") args[0] else error("not asked: ${method.name}")
    } as RawNumberFormatter

    private val unusedRepository = Proxy.newProxyInstance(SearchRepository::class.java.classLoader, arrayOf(SearchRepository::class.java)) { _, method, _ ->
        error("not searched: ${method.name}")
    } as SearchRepository

    private fun tap(create: suspend (String, String) -> Contact): SearchClickAction {
        val publisher = SingleUseActionPublisherForSearch()
        val useCase = object : CreateContactFromDeviceUseCase {
            override suspend fun createContact(associatedLocalId: String, rawNumber: String) = create(associatedLocalId, rawNumber)
        }
        val viewModel = DeviceContactsViewModel(useCase, CalculateTextMatchesUseCaseImpl(), Dispatchers.Unconfined, publisher, formatter,
            unusedRepository, SearchVariant.SEARCH)
        viewModel.onNumberClick(frank, frank.phoneNumbers.single())
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { publisher.events.first().peekContent() }
    }

    @Test
    fun aTappedNumberPublishesTheMadeContactsRowOrThatTheContactCouldNotBeMade() {
        val row = tap { localId, number -> Contact("contact-$localId", "user-alice").also { assertEquals("+14155550177", number) } }
        assertEquals(SearchClickAction.SearchContactRowClick(SearchClickAction.SearchContactRow("contact-7", "user-alice", "+14155550177")), row)

        assertEquals(SearchClickAction.ShadowNumberCreationFailed, tap { _, _ -> throw IOException("offline") })
    }
}
