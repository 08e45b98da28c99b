package com.garbeno.switchrtc.media

import android.util.Log
import com.garbeno.switchrtc.media.video.VideoDecoderFactoryProxy
import com.garbeno.switchrtc.media.video.VideoEncoderFactoryProxy
import com.garbeno.switchrtc.media.video.VideoSinkProxy
import com.garbeno.switchrtc.media.video.VideoStream
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import org.webrtc.CapturerObserver
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.VideoSink
import org.webrtc.VideoSource

/**
 * Codec factories and sinks are proxies that keep their identity while the object behind them is
 * swapped. Camera-open and pinned-track callbacks run on nativeExecutor.
 */
open class MediaController internal constructor(private val nativeExecutor: Executor) {

    companion object {

        private const val TAG = "MediaController"

        /**
         * The maximum supported FPS.
         */
        const val MAX_FRAMERATE = 30

        /**
         * Video resolution bounds and defaults.
         */
        const val FHD_WIDTH = 1920
        const val FHD_HEIGHT = 1080
        const val HD_WIDTH = 1280
        const val HD_HEIGHT = 720
        const val SD_WIDTH = 720
        const val SD_HEIGHT = 480

        interface Observer {

            /**
             * Notifies the observers that the camera source was opened.
             *
             * @param observer to feed events and frames to the camera source.
             */
            fun onCameraSourceOpened(observer: CapturerObserver)

            /**
             * Notifies the observers that the camera source was closed.
             */
            fun onCameraSourceClosed()


            /**
             * Notifies the observers that the pinned track has changed.
             *
             * @param videoStream the new pinned track.
             */
            fun onPinnedTrackChange(videoStream: VideoStream)
        }
    }

    private val remoteVideoSinkProxy = VideoSinkProxy()

    private val localVideoSinkProxy = VideoSinkProxy()

    /**
     * A set, so adding the same observer twice keeps one entry and one callback per event.
     */
    private val observers = CopyOnWriteArraySet<Observer>()

    /**
     * Current video width.
     */
    private var width = HD_WIDTH

    /**
     * Current video height.
     */
    private var height = HD_HEIGHT

    /**
     * Current video's max supported frame rate.
     */
    private var frameRate = MAX_FRAMERATE

    /**
     * Whether video capture is stopped.
     */
    private var videoCaptureStopped = true


    private var videoParticipants: List<Long> = mutableListOf()

    /**
     * Whether the media controller is enabled.
     */
    open val isEnabled: Boolean
        get() = true

    /**
     * The current EGL context.
     */
    var eglBase: EglBase? = null
        set(value) {
            field = value

            // Every assignment, null included, rebuilds both codec factories. A null eglBase gives
            // factories built with a null context.
            updateCodecProxies()
        }

    /**
     * The [VideoEncoderFactory] used to encode local video frames.
     */
    val videoEncoderFactory: VideoEncoderFactory = VideoEncoderFactoryProxy()

    /**
     * The [VideoDecoderFactory] used to decode remote video frames.
     */
    val videoDecoderFactory: VideoDecoderFactory = VideoDecoderFactoryProxy()

    /**
     * The [VideoSink] used to render remote video frames.
     */
    var remoteVideoSink: VideoSink?
        get() = remoteVideoSinkProxy
        set(sink) {
            remoteVideoSinkProxy.setSink(sink)
        }

    /**
     * The [VideoSink] used to render local video frames.
     */
    var localVideoSink: VideoSink?
        get() = localVideoSinkProxy
        set(sink) {
            localVideoSinkProxy.setSink(sink)
        }

    private var nativePointer: Long = 0
    private var nativeVideoSource: VideoSource? = null

    /**
     * Validates the initial video width, height and frame rate.
     */
    init {
        validateAndSetCharacteristics(width, height, frameRate)
    }

    private fun updateCodecProxies() {
        val decoderFactory = videoDecoderFactory as? VideoDecoderFactoryProxy
        decoderFactory?.factory = DefaultVideoDecoderFactory(eglBase?.eglBaseContext)

        val encoderFactory = videoEncoderFactory as? VideoEncoderFactoryProxy
        encoderFactory?.factory =
            DefaultVideoEncoderFactory(eglBase?.eglBaseContext, true, false)
    }

    /**
     * Each value is clamped on its own, so the aspect ratio can change: 3840x1000 at 60 fps
     * becomes 1920x1000 at 30.
     */
    private fun validateAndSetCharacteristics(width: Int, height: Int, frameRate: Int) {
        // Clamps width, height and frame rate to the supported ranges.
        this.width = when {
            width > FHD_WIDTH -> FHD_WIDTH
            width < SD_WIDTH -> SD_WIDTH
            else -> width
        }

        this.height = when {
            height > FHD_HEIGHT -> FHD_HEIGHT
            height < SD_HEIGHT -> SD_HEIGHT
            else -> height
        }

        this.frameRate = when {
            frameRate > MAX_FRAMERATE -> MAX_FRAMERATE
            // Only the frame rate may reach zero; width never drops below 720 and height never
            // below 480.
            frameRate < 0 -> 0
            else -> frameRate
        }
    }

    /**
     * Opens the video source
     */
    @Synchronized
    fun openCamera(nativeVideoSourcePointer: Long) {
        val source = VideoSource(nativeVideoSourcePointer)

        // Observers hear of the source later, on the executor thread. A rejected execution here
        // reaches the caller.
        nativeExecutor.execute {
            observers.forEach { observer ->
                observer.onCameraSourceOpened(source.capturerObserver)
            }
        }

        nativeVideoSource = source
    }

    /**
     * Close the camera.
     */
    fun closeCamera() = synchronized(this) {
        Log.e(TAG, "Close capture $videoCaptureStopped")
        // Unlike openCamera, closing notifies observers at once, on the calling thread.
        nativeVideoSource = null

        observers.forEach { observer ->
            observer.onCameraSourceClosed()
        }
    }

    /**
     * Sets the native video controller pointer.
     *
     * @param nativePointer to control the native video.
     */
    fun setNativeVideoController(nativePointer: Long) {
        // Native calls pass this value; it stays 0 until a controller is set.
        this.nativePointer = nativePointer
    }

    /**
     * Notify all observers about the pinned track change.
     */
    fun onPinnedTrackChange(videoStream: VideoStream) {
        nativeExecutor.execute {
            observers.forEach { observer ->
                observer.onPinnedTrackChange(videoStream)
            }
        }
    }

    /**
     * Subscribe for video tracks of specific users.
     *
     * @param members participant ids for which video needs to be subscribed.
     */
    fun setVideoParticipants(members: List<Long>) {
        // The list is stored before the source check, so the latest members are kept even when
        // nothing is sent.
        videoParticipants = members
        // If the native video source isn't present then we ignore the video subscription calls.
        if (nativeVideoSource == null) return
        try {
            // Once the executor rejects work, the request is dropped without notice.
            nativeExecutor.execute { nativeSetVideoParticipants(nativePointer, members) }
        } catch (e: RejectedExecutionException) {
            // The executor has been closed
        }
    }

    /**
     * Pins the given video stream.
     *
     * @param stream Video stream that needs to be pinned
     */
    fun pinVideoStream(stream: VideoStream) {
        try {
            // Pinning is sent whether or not a video source is open.
            nativeExecutor.execute { nativePinVideoStream(nativePointer, stream) }
        } catch (e: RejectedExecutionException) {
            // The executor has been closed
        }
    }

    /**
     * Add observer to the notification list.
     *
     * @param observer to be added to the observers list.
     */
    fun addObserver(observer: Observer) {
        observers.add(observer)

        // With a source already open, only the new observer gets onCameraSourceOpened, on the
        // calling thread.
        nativeVideoSource?.let {
            observer.onCameraSourceOpened(it.capturerObserver)
        }
    }

    /**
     * Remove observer from the notification list.
     *
     * @param observer to be removed from the observers list.
     */
    fun removeObserver(observer: Observer) {
        observers.remove(observer)
    }

    private external fun nativeSetVideoParticipants(
        nativePointer: Long,
        members: List<Long>
    )

    private external fun nativePinVideoStream(nativePointer: Long, stream: VideoStream)

}
