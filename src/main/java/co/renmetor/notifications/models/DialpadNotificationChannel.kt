/*
 * Describes a notification channel: a versioned id, title and description resources, importance,
 * and an optional sound, lights, vibration, light color attribute and group, plus a list of
 * migrations. A Sound is either a resource id with a file name and audio attributes, or a Uri with
 * audio attributes. Each migration pairs a target version with a block that receives a
 * NotificationChannel and a SetSound helper.
 */
package co.renmetor.notifications.models

import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import androidx.annotation.Keep
import androidx.annotation.StringRes

open class DialpadNotificationChannel(
    val channelId: ChannelId,
    @get:StringRes
    val titleResource: Int,
    val importance: Int = NotificationManager.IMPORTANCE_DEFAULT,
    @get:StringRes
    val channelDescription: Int? = null,
    val sound: Sound? = null,
    val enableLights: Boolean? = null,
    val enableVibration: Boolean? = null,
    val channelLightColorThemeAttr: Int? = null,
    val groupId: String? = null,
    val migrations: List<Migration> = emptyList(),
) {
    sealed class Sound {
        internal data class Resource(
            val resId: Int,
            val externalStorageFileName: String,
            val audioAttributes: AudioAttributes,
        ) : Sound()

        /**
         * The constructor is protected, and both properties are lateinit with private setters. As
         * a result, equals, hashCode and toString throw UninitializedPropertyAccessException until
         * both uri and audioAttributes have been set.
         */
        internal class Uri protected constructor() : Sound() {
            lateinit var uri: android.net.Uri
                private set
            lateinit var audioAttributes: AudioAttributes
                private set

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Uri) return false

                if (uri != other.uri) return false
                if (audioAttributes != other.audioAttributes) return false

                return true
            }

            override fun hashCode(): Int {
                var result = uri.hashCode()
                result = 31 * result + audioAttributes.hashCode()
                return result
            }

            override fun toString(): String {
                return "Uri(uri=$uri, audioAttributes=$audioAttributes)"
            }
        }
    }

    class Migration(
        val toVersion: Int,
        val block: (NotificationChannel, SetSound) -> Unit,
    ) {
        /**
         * Its single member is an infix extension on NotificationChannel, so with the helper in
         * scope a block can write channel set sound.
         */
        fun interface SetSound {
            infix fun NotificationChannel.set(sound: Sound)
        }
    }

    data class ChannelId(val baseId: String, val version: Int) {
        /**
         * Builds version 1, so fullId returns the id unchanged.
         */
        @Keep
        constructor(id: String) : this(id, 1)

        init {
            // A version of 0 or less throws IllegalArgumentException. For example,
            // ChannelId("calls", 3).fullId is "calls_3".
            require(version > 0)
        }

        /**
         * For default (1st version) of the channel the ID is baseId.
         * Otherwise full id is baseId_version.
         */
        val fullId get() = if (version > 1) "${baseId}_$version" else baseId
    }
}
