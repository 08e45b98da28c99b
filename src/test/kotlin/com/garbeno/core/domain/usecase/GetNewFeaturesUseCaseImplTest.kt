/*
 * Builds GetNewFeaturesUseCaseImpl from a version provider with a fixed running version and a
 * UserUiStatesDataStore subclass that supplies only a last seen version. It then compares the
 * features reported with Feature.entries. invoke suspends and reads the last seen version, while
 * observeNewFeatures does not suspend and follows the running version.
 */
package com.garbeno.core.domain.usecase

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.garbeno.core.data.UserUiStatesDataStore
import com.garbeno.core.domain.model.ChannelSortOrder
import com.garbeno.datastore.creator.DataStoreCreator
import com.garbeno.core.util.AppMetadataProvider
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** Which features count as new: introduced after the last major version seen, or in the running major version. */
class GetNewFeaturesUseCaseImplTest {

    /**
     * The running version defaults to "32.1.0", whose major part is 32.
     */
    private fun useCase(lastSeen: String?, running: String = "32.1.0") = GetNewFeaturesUseCaseImpl(
        object : AppMetadataProvider {
            // stripAfterDash is ignored, so the same string is returned either way.
            override fun getVersion(stripAfterDash: Boolean) = running
        },
        object : UserUiStatesDataStore(object : DataStoreCreator {
            // The use case reads only lastSeenAppVersion, so no preferences file is opened.
            override fun create() = Proxy.newProxyInstance(DataStore::class.java.classLoader, arrayOf(DataStore::class.java)) { _, method, _ ->
                throw UnsupportedOperationException(method.name)
            } as DataStore<Preferences>
        }) {
            // Every member except lastSeenAppVersion and storeName throws, so the test fails if
            // the use case reads any other member.
            override val sortOrder get() = throw UnsupportedOperationException()
            // flowOf emits the one value, which may be null, and completes.
            override val lastSeenAppVersion = flowOf(lastSeen)
            override suspend fun hasChannelsSortOrderValue() = throw UnsupportedOperationException()
            override fun setSortOrder(value: ChannelSortOrder) = throw UnsupportedOperationException()
            override fun setLastSeenAppVersion(value: String) = throw UnsupportedOperationException()
            override val log get() = throw UnsupportedOperationException()
            override val scope get() = throw UnsupportedOperationException()
            override val storeName = "test"
        },
    )

    @Test
    fun featuresOfALaterMajorVersionThanTheLastSeenAreNewAndNoneOnceItIsSeen() {
        // With no last seen version, or with major 31, every entry is new. Once major 32 has been
        // seen, or a later one such as the bare "33", none is.
        assertEquals(Feature.entries.toList(), runBlocking { useCase(lastSeen = null)() }.toList())
        assertEquals(Feature.entries.toList(), runBlocking { useCase(lastSeen = "31.9.2")() }.toList())
        assertEquals(emptyList<Feature>(), runBlocking { useCase(lastSeen = "32.0.0")() }.toList())
        assertEquals(emptyList<Feature>(), runBlocking { useCase(lastSeen = "33")() }.toList())
    }

    @Test
    fun theRunningMajorVersionDecidesWhatIsShownAsNew() {
        // At running major 32 every entry shows as new, and at 33 none does, with nothing seen in
        // either case.
        assertEquals(Feature.entries.toList(), useCase(lastSeen = null, running = "32.4.1").observeNewFeatures().toList())
        assertEquals(emptyList<Feature>(), useCase(lastSeen = null, running = "33.0.0").observeNewFeatures().toList())
    }

    /**
     * The major part of "beta.1" is not a number, and the NumberFormatException from parsing it
     * reaches the caller.
     */
    @Test(expected = NumberFormatException::class)
    fun aLastSeenVersionThatIsNoNumberIsNotCaught() {
        runBlocking { useCase(lastSeen = "beta.1")() }
    }
}
