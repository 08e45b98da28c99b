/*
 * Creates Android notification channels from DialpadNotificationChannel descriptions and replaces
 * lower-version copies of the same channel. createChannel finds every lower version that is
 * registered and passes the highest one to buildChannel, so its user-visible settings carry over
 * and the description's migrations run. It then deletes all lower versions and registers the new
 * channel. Sounds given as app resources are copied into MediaStore on API 29 and up; otherwise,
 * or when the copy fails, the system default sound is used.
 */
package co.renmetor.notifications.models

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings

import com.garbeno.logging.AppLog

class DialpadNotificationChannelFactory(
    private val appLog: AppLog,
    private val contentResolver: ContentResolver,
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val getStringFromResources: (Int) -> String,
    private val getColorFromThemeAttribute: (Int) -> Int,
) {
    fun createChannel(channel: DialpadNotificationChannel) {
        // If the current version is already registered, nothing is done, and lower versions are
        // neither looked up nor deleted.
        if (notificationManager.getNotificationChannel(channel.channelId.fullId) != null) {
            appLog.logDebug(tag, "Notification channel ${channel.channelId.fullId} already exists.")
            return
        }
        // Probes each version from 1 up to, but not including, the channel's version. For version
        // 3 it checks 1 and 2; for version 1 the range is empty, so no older channel is found.
        val existingChannelsByVersion = (1 until channel.channelId.version)
            .mapNotNull { version ->
                val id = channel.channelId.copy(version = version)
                notificationManager.getNotificationChannel(id.fullId)?.let { existingChannel ->
                    version to existingChannel
                }
            }
            .toMap()
        // With versions 1 and 2 both present, version 2 is the source of settings, but every
        // version found is still deleted below.
        val oldChannelWithHighestVersion = existingChannelsByVersion.maxByOrNull { it.key }
        if (oldChannelWithHighestVersion != null) {
            appLog.logDebug(
                tag,
                "Will create a new notification channel with id ${channel.channelId.fullId}, " +
                    "replacing an existing one with id ${oldChannelWithHighestVersion.value.id}.",
            )
        }
        // Built before the deletes so settings are read from the old channel object; a null pair
        // means the description's defaults are used.
        val newChannel = buildChannel(
            channel,
            oldChannelWithHighestVersion?.value,
            oldChannelWithHighestVersion?.key,
        )

        // Delete older channels.
        for (existingChannel in existingChannelsByVersion) {
            appLog.logDebug(
                tag,
                "Deleting old notification channel with id ${existingChannel.value.id}.",
            )
            notificationManager.deleteNotificationChannel(existingChannel.value.id)
        }

        notificationManager.createNotificationChannel(newChannel)
    }

    /**
     * Settings already on the old channel, including its importance, take precedence over the
     * description's defaults, and migrations then adjust the result.
     */
    private fun buildChannel(
        channel: DialpadNotificationChannel,
        existingChannel: NotificationChannel?,
        existingChannelVersion: Int?,
    ): NotificationChannel {
        val newChannel = NotificationChannel(
            channel.channelId.fullId,
            getStringFromResources(channel.titleResource),
            existingChannel?.importance ?: channel.importance,
        )

        channel.groupId?.let(newChannel::setGroup)
        newChannel.description = channel.channelDescription?.let(getStringFromResources)

        if (existingChannel != null) {
            newChannel.enableVibration(existingChannel.shouldVibrate())
        } else {
            // A description without a vibration value gives a new channel no vibration.
            newChannel.enableVibration(channel.enableVibration ?: false)
        }

        if (existingChannel != null) {
            newChannel.enableLights(existingChannel.shouldShowLights())
        } else {
            // Unlike vibration, a null lights value leaves the platform default untouched.
            channel.enableLights?.let { newChannel.enableLights(it) }
        }

        if (existingChannel != null) {
            newChannel.lightColor = existingChannel.lightColor
        } else {
            // The color is resolved from a theme attribute only when the description names one.
            channel.channelLightColorThemeAttr?.let(getColorFromThemeAttribute)?.let { newChannel.lightColor = it }
        }

        // The bubble setting is only carried over on API 29.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && existingChannel != null) {
            newChannel.setAllowBubbles(existingChannel.canBubble())
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Blockability is only copied from an old channel, and only on API 33 and up; new
            // channels keep the default.
            if (existingChannel != null) newChannel.isBlockable = existingChannel.isBlockable
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (existingChannel != null) {
                val parentId = existingChannel.parentChannelId
                val conversationId = existingChannel.conversationId
                // Both the parent id and the conversation id must be present for the conversation
                // link to be copied.
                if (parentId != null && conversationId != null) {
                    newChannel.setConversationId(parentId, conversationId)
                }
            }
        }

        // Lockscreen visibility and badge settings change only when an old channel exists.
        existingChannel?.let { newChannel.lockscreenVisibility = it.lockscreenVisibility }
        existingChannel?.let { newChannel.setShowBadge(it.canShowBadge()) }
        if (existingChannel != null) {
            newChannel.setSound(existingChannel.sound, existingChannel.audioAttributes)
        } else {
            // Without an old channel the description's sound is applied; a null sound clears it.
            setSound(newChannel, channel.sound)
        }

        if (existingChannelVersion != null) {
            // Migrations run only when an old channel existed, and only those whose toVersion is
            // above the old version, in list order. Going from version 1 to 3, migrations to 2 and
            // 3 run but one to 1 does not. Each migration gets the channel and setSound so it can
            // apply a sound description.
            channel.migrations
                .filter { existingChannelVersion < it.toVersion }
                .forEach { it.block(newChannel, ::setSound) }
        }

        return newChannel
    }

    /**
     * Resource sounds are resolved to a uri, uri sounds are used as given, and null sets no sound.
     */
    private fun setSound(channel: NotificationChannel, sound: DialpadNotificationChannel.Sound?) {
        when (sound) {
            is DialpadNotificationChannel.Sound.Resource -> {
                channel.setSound(resolveResourceSoundUri(sound), sound.audioAttributes)
            }
            is DialpadNotificationChannel.Sound.Uri -> {
                channel.setSound(sound.uri, sound.audioAttributes)
            }
            null -> channel.setSound(null, null)
        }
    }

    private fun resolveResourceSoundUri(soundUri: DialpadNotificationChannel.Sound.Resource): Uri {
        // MediaStore.VOLUME_EXTERNAL_PRIMARY, RELATIVE_PATH and IS_PENDING exist only from API 29,
        // so older devices go straight to the default sound.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            copySoundToMediaStore(soundUri)
        } else {
            null
        }
        // A null from copying, such as a failed insert, also falls back to the default.
        return uri ?: getDefaultSoundUri(soundUri.audioAttributes)
    }

    private fun getDefaultSoundUri(audioAttributes: AudioAttributes): Uri {
        return if (audioAttributes.usage == AudioAttributes.USAGE_NOTIFICATION_RINGTONE) {
            Settings.System.DEFAULT_RINGTONE_URI
        } else {
            Settings.System.DEFAULT_NOTIFICATION_URI
        }
    }

    /**
     * Returns the uri of the sound resource in [MediaStore], copying the resource there first
     * when no copy is found.
     */
    private fun copySoundToMediaStore(soundUri: DialpadNotificationChannel.Sound.Resource): Uri? {
        val contentUri = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

        val isRingtone =
            soundUri.audioAttributes.usage == AudioAttributes.USAGE_NOTIFICATION_RINGTONE
        // The flag column to filter on follows the audio usage, ringtone or notification, and
        // matches the folder chosen for inserts below.
        val listMediaColumn = if (isRingtone) {
            MediaStore.Audio.AudioColumns.IS_RINGTONE
        } else {
            MediaStore.Audio.AudioColumns.IS_NOTIFICATION
        }

        // Check if the copied sound file exists. If true, use it; if false, insert the file to
        // MediaStore and use it.
        val query = contentResolver.query(
            contentUri,
            arrayOf(MediaStore.Audio.AudioColumns._ID),
            "${MediaStore.Audio.AudioColumns.DISPLAY_NAME} = ? AND $listMediaColumn != 0",
            arrayOf(soundUri.externalStorageFileName),
            null,
        )?.use {
            // Only the first matching row is used, so several files with the same display name
            // still yield a single id.
            if (it.moveToNext()) {
                it.getLong(it.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID))
            } else {
                null
            }
        }
        // query holds the found row id, or null when no row matched or the resolver returned no
        // cursor.
        if (query != null) {
            val insertedUri = ContentUris.withAppendedId(contentUri, query)
            appLog.logDebug(
                tag,
                "Found notification sound \"${soundUri.externalStorageFileName}\" at $insertedUri",
            )
            return insertedUri
        } else {
            val directory = if (isRingtone) {
                Environment.DIRECTORY_RINGTONES
            } else {
                Environment.DIRECTORY_NOTIFICATIONS
            }
            // The row is inserted as pending so it stays hidden from other apps until its bytes
            // are written. DATE_ADDED is in seconds, hence the millisecond clock is divided by
            // 1000.
            val insertedUri = try {
                val contentValues = ContentValues().apply {
                    put(MediaStore.Audio.AudioColumns.DISPLAY_NAME, soundUri.externalStorageFileName)
                    put(MediaStore.Audio.AudioColumns.MIME_TYPE, "audio/mp3")
                    put(
                        MediaStore.Audio.AudioColumns.DATE_ADDED,
                        System.currentTimeMillis() / 1000,
                    )
                    put(MediaStore.Audio.AudioColumns.RELATIVE_PATH, directory)
                    put(MediaStore.Audio.AudioColumns.IS_PENDING, true)
                }
                // An IllegalArgumentException and a null uri both log and return null, so the
                // caller uses the default sound.
                contentResolver.insert(contentUri, contentValues)
            } catch (e: IllegalArgumentException) {
                logCopyError(soundUri.externalStorageFileName, contentUri, e)
                return null
            } ?: run {
                logCopyError(soundUri.externalStorageFileName, contentUri, null)
                return null
            }

            // Copies the raw resource bytes into the new row through a 1024-byte buffer; use
            // closes both streams.
            context.resources.openRawResource(soundUri.resId).use { bis ->
                contentResolver.openOutputStream(insertedUri)?.use { bos ->
                    bis.copyTo(bos, 1024)
                }
            }

            // Clearing IS_PENDING makes the copied file visible, and later calls find it by name
            // instead of copying it again.
            contentResolver.update(
                insertedUri,
                ContentValues().apply {
                    put(MediaStore.Audio.AudioColumns.IS_PENDING, false)
                },
                null,
                null,
            )

            appLog.logDebug(
                tag,
                "Copied notification sound \"${soundUri.externalStorageFileName}\" at $insertedUri.",
            )

            return insertedUri
        }
    }

    private fun logCopyError(externalStorageFileName: String, contentUri: Uri, e: Exception?) {
        appLog.logError(
            tag,
            "Unable to copy notification sound \"$externalStorageFileName\"" +
                " at $contentUri.",
            e,
        )
    }

    /**
     * Deletes by the raw id given, with no version lookup.
     */
    fun deleteChannel(channelId: String) {
        notificationManager.deleteNotificationChannel(channelId)
    }

    /**
     * Holder for static methods and fields.
     */
    companion object {

        private val tag: String = DialpadNotificationChannelFactory::class.simpleName!!
    }
}
