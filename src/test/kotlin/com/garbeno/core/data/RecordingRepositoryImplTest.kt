/*
 * Walks one share link through create, read, update and delete against a StubServer call whose
 * fields carry recording_id rec-1, then asks for a link to a recording no call carries. After each
 * step, the returned link is compared with what getRecordingShareLink reads back from the server.
 */
package com.garbeno.core.data

import co.renmetor.signInAlice
import co.renmetor.stubserver.StubCall
import co.renmetor.stubserver.StubServer
import com.garbeno.core.domain.model.ShareRecordingPrivacy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The recording repository as the DI root builds it (NavigationActivity takes it): a call recording's
 * share link is made, read, changed and removed on the server through the kotlinx-serialization Retrofit;
 * a recording the server does not know answers null.
 */
@RunWith(RobolectricTestRunner::class)
class RecordingRepositoryImplTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun aShareLinkIsMadeReadChangedAndRemoved() = runBlocking {
        val component = server.signInAlice()
        // The call is stored on the server with recording_id rec-1 in its extra fields; the
        // repository's requests below name the recording by that id.
        val call = StubCall(server.state.nextId(), "user-alice", "user-bob", "+14155550100", "outbound", System.currentTimeMillis())
        call.fields["recording_id"] = "rec-1"
        server.state.calls[call.id] = call
        val repository = component.recordingRepository()
        // Picks a privacy other than the default, so the update visibly changes the link; this
        // needs ShareRecordingPrivacy to have at least two entries, or first throws.
        val privacy = ShareRecordingPrivacy.entries.first { it != ShareRecordingPrivacy.default }

        val created = repository.createShareLink("rec-1", ShareRecordingPrivacy.default)!!
        assertEquals(ShareRecordingPrivacy.default.toNetworkModel(), created.privacy)
        assertEquals("callrecording", created.shareType)
        assertEquals(created, repository.getRecordingShareLink("rec-1"))

        // The update uses the created link's id and the same share type; both the result and the
        // re-read must carry the new privacy.
        val updated = repository.updateShareLink(created.id, privacy, "callrecording")!!
        assertEquals(privacy.toNetworkModel(), updated.privacy)
        assertEquals(updated, repository.getRecordingShareLink("rec-1"))

        // Deleting answers the link as it stood before removal, which equals the updated one;
        // afterwards the read answers null.
        assertEquals(updated, repository.deleteShareLink(created.id))
        assertNull(repository.getRecordingShareLink("rec-1"))
        // A recording id that no stored call carries gives null instead of a link.
        assertNull(repository.createShareLink("rec-unknown", privacy))
    }
}
