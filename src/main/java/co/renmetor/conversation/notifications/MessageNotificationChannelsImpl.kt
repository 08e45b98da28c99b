/*
 * Keeps the app's notification channel groups in step with a user and that user's groups. Each
 * group holds three high-importance channels, for messages, missed calls and voicemail. Their ids
 * are built from the group id with its prefix stripped. setChannelGroups deletes groups that no
 * longer match the user and recreates the current ones in a coroutine. getChannelId rebuilds the
 * same id format so that callers can address the channels created here.
 */
package co.renmetor.conversation.notifications

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import androidx.core.app.NotificationManagerCompat
import co.renmetor.calling.R
import co.renmetor.notifications.models.DialpadNotificationChannel
import co.renmetor.notifications.models.DialpadNotificationChannel.ChannelId
import co.renmetor.notifications.models.DialpadNotificationChannel.Migration
import co.renmetor.notifications.models.DialpadNotificationChannel.Sound
import co.renmetor.notifications.models.DialpadNotificationChannelFactory
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.garbeno.coreui.R.attr as ColorAttrRes
import com.google.firebase.perf.FirebasePerformance

/**
 * An object that manages notification channels and groups.
 * Provides an api for creating channels, channel groups, changing the channel sound and getting a channel id by the channel key.
 */
internal class MessageNotificationChannelsImpl(
    private val appLog: AppLog,
    private val context: Context,
    private val externalScope: CoroutineScope,
    private val notificationChannelFactory: DialpadNotificationChannelFactory,
    private val notificationManager: NotificationManager,
) : MessageNotificationChannels {

    /**
     * The key must be the normalized group key to match a created channel. For user key "42" the
     * group is "a_42", and the message channel base id is "message_channel_id_42".
     */
    override fun getChannelId(
        type: MessageNotificationChannelType,
        channelKey: String,
    ): String = type.toChannelId(channelKey).fullId

    override fun setChannelGroups(user: MessageNotificationUser) {
        val trace = FirebasePerformance.startTrace("set_channel_groups")

        // The block runs in externalScope, so the method returns before any group is deleted or
        // created. Callers cannot assume the channels exist yet.
        externalScope.launch {
            // The list of existing groups is read once, before any deletions.
            val existingChannelGroups = notificationManager.notificationChannelGroups

            // first, find outdated groups and remove them
            existingChannelGroups
                .filter { it.id.isOutdatedGroup(user) }
                .forEach { notificationManager.deleteNotificationChannelGroup(it.id) }

            // re-create up-to-date groups and channels of that group
            createChannelGroup(user.userToChannelGroupId(), user.displayName)

            // Group ids look like "b_<name>__<id>", or "c_<name>__<id>" for call center groups.
            user.groups.forEach { group ->
                createChannelGroup(group.toChannelGroupId(), group.displayName)
            }
        }

        trace.stop()
    }

    /**
     * This uses NotificationManagerCompat from the context, not the injected manager. It runs
     * synchronously and deletes every group the app has, together with the channels inside them.
     */
    override fun deleteAllChannelGroups() {
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.notificationChannelGroups.forEach { group ->
            notificationManager.deleteNotificationChannelGroup(group.id)
        }
    }

    private fun createChannelGroup(
        groupId: String,
        name: String,
    ) {
        // "a_42" becomes "42", and "b_Sales__7" becomes "7". The three channels use this key,
        // while the group itself keeps the full id.
        val channelKey = groupId.normalizeGroupId()

        // Any failure while creating the group or one of its channels is logged, not thrown.
        // Channels after the failing one are skipped, but the other groups in setChannelGroups are
        // still processed.
        try {
            val channelGroup = NotificationChannelGroup(groupId, name)
            // Creation is skipped only when an equal group object is already listed.
            if (!notificationManager.notificationChannelGroups.contains(channelGroup)) {
                notificationManager.createNotificationChannelGroup(channelGroup)
            }

            notificationChannelFactory.createChannel(createMessageChannel(channelKey, groupId))
            notificationChannelFactory.createChannel(createMissedCallChannel(channelKey, groupId))
            notificationChannelFactory.createChannel(createVoicemailChannel(channelKey, groupId))
        } catch (e: Exception) {
            appLog.logError(TAG, "Failed to create a channel group.", e)
        }
    }

    /**
     * This differs from the message channel only in its title, its description and its voicemail
     * sound resource.
     */
    private fun createVoicemailChannel(
        channelKey: String,
        groupId: String,
    ): DialpadNotificationChannel {
        val type = MessageNotificationChannelType.VOICEMAIL

        return DialpadNotificationChannel(
            channelId = type.toChannelId(key = channelKey),
            titleResource = R.string.channel_title_voicemail,
            importance = NotificationManager.IMPORTANCE_HIGH,
            channelDescription = R.string.channel_description_voicemail,
            sound = type.sound,
            enableVibration = true,
            channelLightColorThemeAttr = ColorAttrRes.notificationLightColor,
            groupId = groupId,
            migrations =
            listOf(
                DialpadNotificationChannel.Migration(
                    toVersion = 2,
                ) { notificationChannel, setSoundCallback ->
                    notificationChannel.applySound(
                        setSound = setSoundCallback,
                        sound = type.sound,
                    )
                },
            ),
        )
    }

    /**
     * Missed calls use the same sound resource and file name as messages.
     */
    private fun createMissedCallChannel(
        channelKey: String,
        groupId: String,
    ): DialpadNotificationChannel {
        val type = MessageNotificationChannelType.MISSED_CALL
        return DialpadNotificationChannel(
            channelId = type.toChannelId(key = channelKey),
            titleResource = R.string.channel_title_missed_call,
            importance = NotificationManager.IMPORTANCE_HIGH,
            channelDescription = R.string.channel_description_missed_call,
            sound = type.sound,
            enableVibration = true,
            channelLightColorThemeAttr = ColorAttrRes.notificationLightColor,
            groupId = groupId,
            migrations =
            listOf(
                DialpadNotificationChannel.Migration(
                    toVersion = 2,
                ) { notificationChannel, setSoundCallback ->
                    notificationChannel.applySound(
                        setSound = setSoundCallback,
                        sound = type.sound,
                    )
                },
            ),
        )
    }

    /**
     * Every channel carries a version 2 migration, which reapplies the sound through applySound.
     */
    private fun createMessageChannel(
        channelKey: String,
        groupId: String,
    ): DialpadNotificationChannel {
        val type = MessageNotificationChannelType.MESSAGE

        return DialpadNotificationChannel(
            channelId = type.toChannelId(key = channelKey),
            titleResource = R.string.channel_title_message,
            importance = NotificationManager.IMPORTANCE_HIGH,
            channelDescription = R.string.channel_description_message,
            sound = type.sound,
            enableVibration = true,
            channelLightColorThemeAttr = ColorAttrRes.notificationLightColor,
            groupId = groupId,
            migrations =
            listOf(
                DialpadNotificationChannel.Migration(
                    toVersion = 2,
                ) { notificationChannel, setSoundCallback ->
                    notificationChannel.applySound(
                        setSound = setSoundCallback,
                        sound = type.sound,
                    )
                },
            ),
        )
    }

    /**
     * The sound is replaced only when the channel's current sound URI uses the android.resource
     * scheme. A null sound, or a content or file URI, is left as it is.
     */
    private fun NotificationChannel.applySound(
        setSound: Migration.SetSound,
        sound: Sound,
    ) {
        if (this.sound?.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // with brings the infix set from setSound into scope, with this channel as the
            // receiver.
            with(setSound) { this@applySound set sound }
        }
    }

    private fun MessageNotificationChannelType.toChannelId(key: String): ChannelId = when (this) {
        // Every id carries version 2, the same value as the toVersion of the channel migrations.
        MessageNotificationChannelType.MESSAGE -> ChannelId(baseId = "message_channel_id_$key", 2)
        MessageNotificationChannelType.MISSED_CALL -> ChannelId(baseId = "missed_call_channel_id_$key", 2)
        MessageNotificationChannelType.VOICEMAIL -> ChannelId(baseId = "voicemail_channel_id_$key", 2)
    }

    /**
     * This is passed as the externalStorageFileName of the sound resource. Messages and missed
     * calls share a file name, and voicemail has its own.
     */
    private fun MessageNotificationChannelType.getSoundName(): String = when (this) {
        MessageNotificationChannelType.MISSED_CALL -> "Dialpad - Message.mp3"
        MessageNotificationChannelType.MESSAGE -> "Dialpad - Message.mp3"
        MessageNotificationChannelType.VOICEMAIL -> "Dialpad - Voicemail.mp3"
    }

    /**
     * Each read builds a new Sound.Resource. Only voicemail overrides the default mp3_message
     * resource.
     */
    private val MessageNotificationChannelType.sound: Sound.Resource
        get() = when (this) {
            MessageNotificationChannelType.MISSED_CALL -> buildSoundResource()
            MessageNotificationChannelType.MESSAGE -> buildSoundResource()
            MessageNotificationChannelType.VOICEMAIL ->
                buildSoundResource(
                    resId = co.renmetor.conversation.R.raw.mp3_voicemail,
                )
        }

    /**
     * The file name comes from getSoundName of the same type, and the audio attributes are shared
     * by all three channels.
     */
    private fun MessageNotificationChannelType.buildSoundResource(
        resId: Int = co.renmetor.conversation.R.raw.mp3_message,
    ) = Sound.Resource(
        resId = resId,
        externalStorageFileName = getSoundName(),
        audioAttributes = notificationSoundAttributes,
    )

    /**
     * A group is kept if its raw id or its normalized id equals the user key or a group id of the
     * user. With user key "42", "a_42" is kept. "b_Sales__7" is kept only if the user has group
     * "7". Any other id, including groups created elsewhere, is deleted.
     */
    private fun String.isOutdatedGroup(user: MessageNotificationUser): Boolean {
        val normalizedId = normalizeGroupId()
        // ids with prefix 'a_' is user
        return user.key != normalizedId &&
            user.key != this &&
            user.findGroupById(normalizedId) == null &&
            user.findGroupById(this) == null
    }

    /**
     * Any id starting with "a" takes the text after its first "_", and all other ids take the text
     * after the first "__". When the delimiter is missing, substringAfter returns the whole
     * string, so "calls" stays "calls".
     */
    private fun String.normalizeGroupId(): String {
        return if (startsWith("a")) substringAfter('_') else substringAfter("__")
    }

    companion object {
        private val TAG = MessageNotificationChannelsImpl::class.java.simpleName

        /**
         * Notification usage together with the notification legacy stream, used for all three
         * channel sounds.
         */
        private val notificationSoundAttributes: AudioAttributes =
            AudioAttributes
                .Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                .build()
    }
}
