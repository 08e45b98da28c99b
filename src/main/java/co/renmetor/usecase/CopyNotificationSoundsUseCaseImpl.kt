/*
 * Copies three bundled audio resources into the shared MediaStore audio collection on the primary
 * external volume, and only on Android Q and later. invoke first queries which of the target
 * display names already exist, then calls insertSound for each one missing. insertSound inserts a
 * pending row built by buildSoundValues, streams the raw resource into it with copyStream, then
 * clears the pending flag through markSoundComplete. A second query checks the ringtones bucket
 * separately, so the incoming-call sound can exist under both notifications and ringtones.
 */
package co.renmetor.usecase

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import co.renmetor.conversation.R
import com.garbeno.logging.AppLog
import java.io.InputStream
import java.io.OutputStream

class CopyNotificationSoundsUseCaseImpl(
    private val appLog: AppLog,
    private val contentResolver: ContentResolver,
    private val context: Context,
) : CopyNotificationSoundsUseCase {

    private fun copyStream(
        stream: InputStream,
        outputStream: OutputStream?,
    ) {
        // The input stream is closed in every case; when openOutputStream returned null, no bytes
        // are copied.
        stream.use { input ->
            outputStream?.use { output ->
                input.copyTo(output, 1024)
            }
        }
    }

    private fun buildSoundValues(
        displayName: String,
        relativePath: String,
    ): ContentValues {
        return ContentValues().apply {
            put(MediaStore.Audio.Media.DISPLAY_NAME, displayName)
            put(
                MediaStore.Audio.Media.MIME_TYPE,
                "audio/mp3"
            )
            // DATE_ADDED is stored in seconds, so the milliseconds are divided: 5,500 ms becomes
            // 5.
            put(MediaStore.Audio.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Audio.Media.RELATIVE_PATH, relativePath)
            // Kept pending until the content has been written
            put(MediaStore.Audio.Media.IS_PENDING, true)
        }
    }

    private fun queryDisplayNames(
        selection: String,
        selectionArgs: Array<String>,
    ): List<String> {
        val displayNames = mutableListOf<String>()

        // VOLUME_EXTERNAL_PRIMARY belongs to the Q-level API, which invoke's early return
        // guarantees.
        val collection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

        val projection = arrayOf(MediaStore.Audio.Media.DISPLAY_NAME)

        contentResolver.query(
            collection,
            projection,
            selection,
            selectionArgs,
            null,
            null
        )?.use { cursor ->
            val displayNameColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)

            // Collects the name of every matching row, so a name present twice appears twice in
            // the list.
            while (cursor.moveToNext()) {
                val displayName = cursor.getString(displayNameColumn)
                displayNames.add(displayName)
            }
        }

        return displayNames
    }

    private fun insertSound(
        displayName: String,
        soundRes: Int,
        relativePath: String = Environment.DIRECTORY_NOTIFICATIONS,
    ) {
        val contentValues = buildSoundValues(displayName, relativePath = relativePath)
        val collection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        // insert can return null; then no resource is opened and nothing is written.
        val item = contentResolver.insert(collection, contentValues)

        item?.let {
            val stream: InputStream = context.resources.openRawResource(soundRes)
            val outputStream = contentResolver.openOutputStream(item)
            copyStream(stream, outputStream)
            // Runs after copyStream, so the row is only marked complete once the content has been
            // written.
            markSoundComplete(contentResolver, item)
        }
    }

    private fun markSoundComplete(
        resolver: ContentResolver,
        uri: Uri,
    ) {
        val updateValues = ContentValues().apply {
            put(MediaStore.Audio.Media.IS_PENDING, false)
        }
        resolver.update(uri, updateValues, null, null)
    }

    override operator fun invoke() {
        // RELATIVE_PATH and IS_PENDING are only used from Q onward, so older versions copy
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        try {
            // AND binds tighter than OR, so this matches Message or Voicemail by name anywhere,
            // but Incoming call only in the Notifications bucket.
            val displayNames = queryDisplayNames(
                selection = "${MediaStore.Audio.Media.DISPLAY_NAME} = ? OR ${MediaStore.Audio.Media.DISPLAY_NAME} = ? " +
                    "OR ${MediaStore.Audio.Media.BUCKET_DISPLAY_NAME} = ? AND " +
                    "${MediaStore.Audio.Media.DISPLAY_NAME} = ?",
                selectionArgs = arrayOf(
                    "Acme - Message.mp3",
                    "Acme - Voicemail.mp3",
                    "Notifications",
                    "Acme - Incoming call.mp3",
                ),
            )

            // If only Voicemail is returned, Message and Incoming call are both inserted into the
            // notifications directory.
            if (!displayNames.contains("Acme - Message.mp3")) {
                insertSound("Acme - Message.mp3", R.raw.message_notification_sound)
            }
            if (!displayNames.contains("Acme - Voicemail.mp3")) {
                insertSound("Acme - Voicemail.mp3", R.raw.voicemail_notification_sound)
            }
            if (!displayNames.contains("Acme - Incoming call.mp3")) {
                insertSound(
                    "Acme - Incoming call.mp3",
                    co.renmetor.R.raw.incoming_call_ringtone,
                )
            }

            // Only the name is returned, so the bucket condition in the selection is what
            // separates a ringtone copy from the notification copy.
            val applicationRingtones = queryDisplayNames(
                selection = "${MediaStore.Audio.Media.BUCKET_DISPLAY_NAME} = ? AND " +
                    "${MediaStore.Audio.Media.DISPLAY_NAME} = ?",
                selectionArgs = arrayOf("Ringtones", "Acme - Incoming call.mp3"),
            )

            if (!applicationRingtones.contains("Acme - Incoming call.mp3")) {
                insertSound(
                    "Acme - Incoming call.mp3",
                    co.renmetor.R.raw.incoming_call_ringtone,
                    relativePath = Environment.DIRECTORY_RINGTONES,
                )
            }
        } catch (e: Exception) {
            // An exception stops the remaining inserts, and files inserted before it are kept.
            appLog.error(TAG, "Failed to copy notification sounds - $e")
        }
    }

    companion object {
        private val TAG: String = CopyNotificationSoundsUseCaseImpl::class.java.simpleName
    }
}
