/*
 * Covers the path from a conversation to an MMS upload. It registers a fake media provider under
 * the "media" authority, opens the conversation from home, opens the gallery, taps the one
 * picture, sends, and checks the bytes that reached StubServer. Native graphics mode lets
 * Bitmap.compress produce real JPEG bytes. The provider answers every query with one row and every
 * openFile with one file, so the gallery holds the picker entry plus exactly one picture.
 */
package com.garbeno.composer.gallery

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The composer's gallery as a user reaches it: in a conversation the gallery button lists the device's pictures
 * (MediaStore, newest first, after the entry for the system's picker); a picture tapped is attached and sent as an MMS.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaGalleryTest {
    /** The device's media store with one picture (id 7). */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/jpeg"
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(projection).apply {
                // Builds the single row in the caller's projection order; a column missing from
                // the map gets null. It needs a projection, because a null one throws.
                addRow(projection!!.map { mapOf("_id" to 7L, "media_type" to MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "_size" to 2_000L, "_display_name" to "beach.jpg")[it] })
            }
        /** The picture's file, written once as a store keeps it: the gallery's thumbnail and the attach read it at the same time. */
        private val picture by lazy {
            // A 64 by 48 bitmap compressed as JPEG at quality 90; it is lazy, so it is written on
            // first open and reused afterwards.
            File(context!!.cacheDir, "beach.jpg").apply {
                outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
        }
        /**
         * Ignores the URI and mode and always opens the same file read-only.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Writes are not supported: insert returns null, and delete and update change nothing.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun aPictureTappedInTheGalleryIsSentAsAnMms() {
        // "media" is MediaStore's authority, so its content URIs resolve here. It must be
        // registered before the gallery queries.
        Robolectric.setupContentProvider(Media::class.java, "media")
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { "Recents" in driver.texts() }
        driver.step("tap:Bob Baker")
        driver.settle("conversation") { driver.top is ConversationActivity && "Hey Alice, do you have a minute?" in driver.texts() }
        driver.step("tap:Gallery")
        val gallery = driver.top.requireViewById<RecyclerView>(com.garbeno.composer.R.id.galleryView)
        // Two items: the system picker's entry at position 0 and the provider's picture at
        // position 1.
        driver.settle("gallery") { gallery.isShown && gallery.adapter!!.itemCount == 2 }
        // The adapter can report items before the RecyclerView has a holder for them, so this
        // waits for layout too.
        driver.settle("laid out") { gallery.findViewHolderForAdapterPosition(1) != null }
        assertTrue("Gallery" in driver.texts())
        val picture = gallery.findViewHolderForAdapterPosition(1)!!
        // The item's URI is built from the row's id 7 under the external file collection.
        assertEquals(Uri.parse("content://media/external/file/7"), (gallery.adapter as MediaGalleryAdapter).currentList[1].let { (it as MediaGalleryItem).uri })
        // The thumbnail has no text to tap by, so its view is clicked directly.
        picture.itemView.performClick()
        // Lets the attach finish before Send is tapped.
        driver.step("wait")
        driver.step("tap:Send")
        driver.settle("mms") { server.state.feed.values.any { it.senderKey == "user-alice" && it.mmsUrl != null } }
        // Exactly one upload is expected; single throws on none or several.
        val upload = co.renmetor.stubserver.ConversationRouteState.of(server.state).uploads.values.single()
        // The file that reached the server is the gallery's picture (a JPEG).
        assertEquals(0xFF.toByte(), upload.bytes[0])
        assertEquals(0xD8.toByte(), upload.bytes[1])
    }
}
