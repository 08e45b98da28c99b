/*
 * Plays two in-call tones from app assets through a SoundPool on the voice call stream. init()
 * must run first to load both files. play() and stop() look up IDs by the Sound constant and do
 * nothing when loading has not happened or failed. The pool and both ID maps are process-wide,
 * shared by every caller.
 */
package co.renmetor.calling.notifications.models

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import androidx.annotation.IntDef
import com.garbeno.common.Logger

object NotificationSounds {
    /**
     * A limit of two streams lets both sounds play at the same time.
     */
    private val inCallSoundPool =
        SoundPool.Builder()
            .setMaxStreams(2)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                    .build()
            )
            .build()

    private val soundIdMap = HashMap<Int, Int>()
    /**
     * Holds the stream ID from the latest play of each sound for stop(); a new play overwrites the
     * old ID, so only the newest stream can be stopped.
     */
    private val streamIdMap = HashMap<Int, Int>()
    private val logTag = NotificationSounds::class.java.simpleName


    @IntDef(CALL_WAITING, CALL_DISCONNECT)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Sound

    const val CALL_WAITING = 0
    const val CALL_DISCONNECT = 1

    fun init(context: Context) {
        try {
            context.assets.openFd("call_waiting.mp3").use {
                // SoundPool loads asynchronously, so a play() soon after init may be silent while
                // the sample is still loading.
                soundIdMap[CALL_WAITING] = inCallSoundPool.load(it, 1)
            }
            context.assets.openFd("call_disconnect.mp3").use {
                soundIdMap[CALL_DISCONNECT] = inCallSoundPool.load(it, 1)
            }
        } catch (e: Exception) {
            Logger.log(logTag, e)
        }
    }

    fun play(@Sound sound: Int) {
        soundIdMap[sound]?.let {
            // A loop count of 3 plays call waiting four times in all, one play plus three repeats,
            // while 0 plays the sound once.
            streamIdMap[sound] =
                inCallSoundPool.play(
                    it,
                    1f,
                    1f,
                    1,
                    // call waiting repeats, other sounds play once
                    if (sound == CALL_WAITING) 3 else 0,
                    1f
                )
        }
    }

    fun stop(@Sound sound: Int) {
        // A sound that was never played has no stream ID, so the call does nothing.
        streamIdMap[sound]?.let {
            inCallSoundPool.stop(it)
        }
    }
}
