/*
 * Tests MediaDetailsFactoryImpl with the real MediaSizeLimitUseCaseImpl, a content provider under
 * "test.media", and a file-info retriever whose reported size each test sets through the size
 * field. Every details call builds a fresh factory, registers the provider again and runs
 * createMediaDetails with runBlocking on Dispatchers.Unconfined. Refusals are compared by equality
 * with the expected result, while a success is cast and its copied file read back.
 */
package com.garbeno.composer.media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import co.renmetor.conversation.usecase.MediaSizeLimitUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The media limits the composer applies before a picture or video is attached (MediaDetailsFactoryImpl): the size is
 * checked first (videos against their own, lower limit unless the restriction is omitted), then the type: only
 * pictures and videos are attached, and a picked one is copied into the conversation's cache.
 */
@RunWith(RobolectricTestRunner::class)
class MediaDetailsFactoryImplTest {
    /** A gallery app's files: a type and the bytes behind each name. */
    class Files : ContentProvider() {
        override fun onCreate() = true
        /**
         * The MIME type comes from the file name; a name missing from the map yields null.
         */
        override fun getType(uri: Uri) = types[uri.lastPathSegment]
        /**
         * Writes the five test bytes to a cache file named after the URI's last segment on every
         * open, then opens it read-only.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!).apply { writeBytes(bytes) }, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The size the retriever reports for any file. 1,000 is under both limits, and tests raise it
     * before calling details.
     */
    private var size = 1_000L

    private fun factory(): MediaDetailsFactory {
        Robolectric.setupContentProvider(Files::class.java, "test.media")
        val info = object : MediaFileInfoRetriever {
            // Name from the URI, size from the test's field, the other values fixed.
            override suspend fun retrieveFileInfo(contentUri: Uri, isVideo: Boolean) = FileInfo(contentUri.lastPathSegment, size, null, "")
        }
        return MediaDetailsFactoryImpl(context, info, MediaSizeLimitUseCaseImpl(FileSize(LIMIT), FileSize(VIDEO_LIMIT)), Dispatchers.Unconfined)
    }

    private fun details(name: String, isVideo: Boolean = false, omitVideoSizeRestriction: Boolean = false) = runBlocking {
        factory().createMediaDetails("chat", Uri.parse("content://test.media/$name"), isCaptured = false, isVideo = isVideo,
            omitVideoSizeRestriction = omitVideoSizeRestriction)
    }

    @Test
    fun aPictureWithinTheLimitIsCopiedIntoTheConversationsCache() {
        // The cast fails the test with a ClassCastException if the result is not a success.
        val result = details("cat.png") as MediaDetailsFactory.Result.Success
        assertEquals("image/png", result.mediaDetails.mimeType)
        assertEquals(false, result.mediaDetails.isVideo)
        val copy = File(result.mediaDetails.uri!!.path!!)
        // The copy's path contains the cache name passed in, "chat".
        assertTrue(copy.path, copy.path.contains("chat"))
        assertEquals(bytes.toList(), copy.readBytes().toList())
    }

    @Test
    fun aFileOverTheLimitIsRefusedBeforeItsTypeIsRead() {
        // One byte over the general limit, on a PDF: the result is FileTooLarge, not
        // UnknownMimeType, so the size is checked before the type.
        size = LIMIT + 1
        assertEquals(MediaDetailsFactory.Result.FileTooLarge(LIMIT + 1), details("report.pdf"))
    }

    @Test
    fun aVideoHasItsOwnLimitUnlessTheRestrictionIsOmitted() {
        // 512,001 bytes is over the video limit yet far below the general limit of 33,554,432.
        size = VIDEO_LIMIT + 1
        assertEquals(MediaDetailsFactory.Result.FileTooLarge(VIDEO_LIMIT + 1), details("clip.mp4", isVideo = true))
        // With the restriction omitted, the same 512,001-byte video is accepted.
        val result = details("clip.mp4", isVideo = true, omitVideoSizeRestriction = true) as MediaDetailsFactory.Result.Success
        assertEquals(true, result.mediaDetails.isVideo)
    }

    @Test
    fun aFileThatIsNeitherPictureNorVideoIsRefused() {
        // At the default 1,000 bytes the PDF passes the size check and is refused for its type.
        assertEquals(MediaDetailsFactory.Result.UnknownMimeType("application/pdf"), details("report.pdf"))
    }

    companion object {
        /**
         * 32 shl 20 is 33,554,432 bytes and 500 shl 10 is 512,000 bytes.
         */
        const val LIMIT = 32L shl 20
        const val VIDEO_LIMIT = 500L shl 10
        val bytes = byteArrayOf(1, 2, 3, 4, 5)
        val types = mapOf("cat.png" to "image/png", "clip.mp4" to "video/mp4", "report.pdf" to "application/pdf")
    }
}
