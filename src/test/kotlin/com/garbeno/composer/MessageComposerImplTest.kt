/*
 * Exercises MessageComposerImpl on its own. A repository that records each delivered message and a
 * media factory that throws if reached keep every test inside the composer's own rules.
 * Dispatchers.Main.immediate runs the composer's coroutines on the Robolectric main thread. The
 * tests check the delivered list, the send callback's argument, and the values that actionState
 * and sendEvents emit.
 */
package com.garbeno.composer

import android.content.Context
import android.net.Uri
import com.garbeno.composer.media.MediaDetailsFactory
import com.garbeno.loggingimpl.AppLogImpl
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The composer's rules before a message leaves: an empty message is not sent, what is sent carries
 * its attachments once, and the attachment limits (ten pictures, five link previews) hold.
 */
@RunWith(RobolectricTestRunner::class)
class MessageComposerImplTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val delivered = mutableListOf<Message>()
    /**
     * Collects every message handed over for delivery, so the tests can check count and
     * attachments; decoding does nothing.
     */
    private val repository = object : MessagingRepository {
        override fun deliver(context: Context, message: Message) {
            delivered += message
        }

        override suspend fun decodeMessage(messageJson: String) = Unit
    }
    /**
     * Any path here that reaches media preparation throws, so a test that wrongly calls it fails
     * at once.
     */
    private val noMedia = object : MediaDetailsFactory {
        override suspend fun createMediaDetails(cacheName: String, contentUri: Uri, isCaptured: Boolean, isVideo: Boolean,
            omitVideoSizeRestriction: Boolean): MediaDetailsFactory.Result = error("no picture is prepared here")
    }
    private val composer = MessageComposerImpl(noMedia, repository, context.contentResolver, context.resources, Dispatchers.Main.immediate, AppLogImpl())

    /**
     * A ready thumbnail whose URI path is what the delivered message's attachment is compared
     * with.
     */
    private fun picture(n: Int) = MediaThumbnail(null, false, "image/jpeg", Uri.parse("/cache/picture-$n.jpg"))

    @Test
    fun anEmptyMessageIsNotSentAndASentOneTakesItsAttachmentsAlong() {
        var results = 0
        // Whitespace-only text counts as empty: nothing is delivered and the callback never runs.
        composer.sendMessage(context, Message(text = "   ")) { results++ }
        assertTrue(delivered.isEmpty())
        assertEquals(0, results)

        composer.addAttachment(picture(1))
        var carriedAttachments = false
        // Empty text with a pending attachment is still sent, and the callback reports true for
        // carried attachments.
        composer.sendMessage(context, Message(text = "")) { carriedAttachments = it }
        assertEquals(1, delivered.size)
        assertEquals(listOf("/cache/picture-1.jpg"), delivered.single().mmsAttachments.map { it.uri })
        assertTrue(carriedAttachments)
        // The attachments went with that message: the next one is text only.
        composer.sendMessage(context, Message(text = "and a word")) { carriedAttachments = it }
        assertTrue(delivered[1].mmsAttachments.isEmpty())
        assertEquals(false, carriedAttachments)
    }

    @Test
    fun aMessageHoldsAtMostTenPicturesAndFiveLinkPreviews() {
        val states = mutableListOf<MediaActionState>()
        composer.actionState.observeForever { states += it }
        // Ten attachments fill the message; the eleventh, added through addPhotoUri, must make the
        // last emitted state Failed.
        repeat(10) { composer.addAttachment(picture(it)) }
        composer.addPhotoUri(Uri.parse("content://media/external/images/11"))
        // Flushes work posted to the main looper so the observer sees the resulting state before
        // the check.
        ShadowLooper.idleMainLooper()
        assertTrue(states.toString(), states.last() is MediaActionState.Failed)

        val previews = (1..6).map { MessageLinkPreview("", "text $it", "Bob", "https://example.com/app/messages/feed-$it") }
        composer.showMessagePreviews(previews.take(5))
        // sendEvents is false within the limit: five distinct links give false, repeating the
        // first still counts five and gives false, and the sixth distinct link makes it true.
        assertEquals(false, composer.sendEvents.value)
        // The same link twice counts once; a sixth distinct one goes over the limit.
        composer.showMessagePreviews(previews.take(1))
        assertEquals(false, composer.sendEvents.value)
        composer.showMessagePreviews(previews.drop(5))
        assertEquals(true, composer.sendEvents.value)
    }
}
