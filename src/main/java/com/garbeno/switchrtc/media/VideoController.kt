/*
 * Connects the native WebRTC video layer to app code. Native code calls the @CalledByNative
 * methods to fetch the local and remote sink proxies and the codec factories, to report that a
 * camera source opened or closed, and to report stream events; each event is passed on to every
 * registered observer. Between openCamera and closeCamera, the current VideoSource and call id are
 * kept in atomic references, so a camera observer added in that window is handed the open source
 * at once. Sink proxies stay fixed objects while the app swaps the real sinks behind them.
 */
package com.garbeno.switchrtc.media

import com.garbeno.switchrtc.CallId as Id
import com.garbeno.switchrtc.LogLevel
import com.garbeno.switchrtc.LogTag
import com.garbeno.switchrtc.Logger
import com.garbeno.switchrtc.media.video.VideoDecoderFactoryImpl
import com.garbeno.switchrtc.media.video.VideoEncoderFactoryImpl
import com.garbeno.switchrtc.media.video.VideoQuality
import com.garbeno.switchrtc.media.video.VideoSinkProxy
import com.garbeno.switchrtc.media.video.VideoStream
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicReference
import org.webrtc.CalledByNative
import org.webrtc.CapturerObserver
import org.webrtc.EglBase
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.VideoSink
import org.webrtc.VideoSource

public open class VideoController {
    /**
     * The init block below calls Logger.webrtcInit once, when the class is first initialized and
     * so before any VideoController instance exists.
     */
    public companion object {
        private const val FILENAME: String = "VideoController.kt"

        /**
         * These are the bounds used by validateAndSetCharacteristics: width stays within
         * 720..1920, height within 480..1080, and frame rate within 0..30.
         */
        public const val MAX_FRAMERATE: Int = 30
        public const val FHD_WIDTH: Int = 1920
        public const val FHD_HEIGHT: Int = 1080
        public const val HD_WIDTH: Int = 1280
        public const val HD_HEIGHT: Int = 720
        public const val SD_WIDTH: Int = 720
        public const val SD_HEIGHT: Int = 480

        /**
         * onCameraSourceOpened receives the native source's capturer observer, either from
         * openCamera or, for an observer added while a source is open, from addCameraObserver.
         */
        public interface CameraObserver {
            public fun onCameraSourceOpened(capturerObserver: CapturerObserver)
            public fun onCameraSourceClosed()
        }
        /**
         * Only onPinnedTrackChange has no default body, so it is the one method every implementer
         * must write.
         */
        public interface StreamObserver {
            public fun onLocalStreamChange(localEndpoint: LocalStream) {}
            public fun onDominantSpeakerChange(memberId: String) {}
            public fun onPinnedTrackChange(videoStream: VideoStream)
            public fun onRemoteStreamSelectionChange(
                audioEndpoints: List<StreamSelection>,
                videoEndpoints: Map<Int, StreamSelection>
            ) = Unit
        }

        init {
            Logger.webrtcInit();
        }
    }

    /**
     * Setting this passes the new EGL context to both codec factories when isEnabled is true;
     * setting null passes a null context to their init.
     */
    public var eglBase: EglBase? = null
        get() {
            return field
        }
        set(value) {
            field = value
            if (isEnabled()) {
                (videoDecoderFactory as? VideoDecoderFactoryImpl)?.init(value?.eglBaseContext)
                (videoEncoderFactory as? VideoEncoderFactoryImpl)?.init(value?.eglBaseContext)
            }
        }
    /**
     * Grown on demand by setRemoteVideoSink and never shrunk, so entries keep their identity once
     * created.
     */
    private val remoteVideoSinks : ArrayList<VideoSinkProxy> = ArrayList()
    /**
     * A single proxy is handed to native code, and setLocalVideoSink only changes the sink it
     * forwards to.
     */
    private val localVideoSink : VideoSinkProxy = VideoSinkProxy()
    /**
     * Copy-on-write sets ignore duplicate observers, and the forEach loops below iterate over a
     * snapshot, so observers may add or remove themselves during a callback.
     */
    private val cameraObservers : MutableSet<CameraObserver> = CopyOnWriteArraySet()
    private val streamObservers : MutableSet<StreamObserver> = CopyOnWriteArraySet()
    /**
     * The defaults 1280x720 at 30 fps are already inside the clamping ranges, so the init call
     * leaves them unchanged.
     */
    private var width: Int = HD_WIDTH
    private var height: Int = HD_HEIGHT
    private var frameRate: Int = MAX_FRAMERATE
    /**
     * Holds the call id of the open camera, or null when none is open, and is used to tag the
     * late-observer log in addCameraObserver.
     */
    private var cid = AtomicReference<Id?>(null)
    /**
     * Non-null exactly between openCamera and closeCamera, and addCameraObserver checks it to
     * decide whether to replay the open event.
     */
    private var nativeVideoSource = AtomicReference<VideoSource?>(null)
    private val videoEncoderFactory: VideoEncoderFactory = VideoEncoderFactoryImpl()
    private val videoDecoderFactory: VideoDecoderFactory = VideoDecoderFactoryImpl()

    /**
     * Stored by setNativeVideoController when native code calls it.
     */
    private var nativePointer : Long = 0

    /**
     * This is open so subclasses can override it, and it also gates the factory init in the
     * eglBase setter.
     */
    @CalledByNative
    public open fun isEnabled() : Boolean {
        return true
    }

    public fun setLocalVideoSink(sink: VideoSink?) {
        localVideoSink.setSink(sink)
    }

    public fun setRemoteVideoSink(sink: VideoSink?, index: Int) {
        // Accepted indexes are 0..12, so the list holds at most 13 proxies; other indexes are
        // logged and ignored.
        if (index < 0 || index > 12) {
            Logger.log(
                LogLevel.Info,
                LogTag.NONE,
                "setRemoteVideoSink",
                FILENAME,
                "Unable to set remote video sink due to out of bounds index: $index"
            )

            return
        }
        // Pads the list with fresh proxies up to the index, so index 3 on an empty list adds four
        // proxies (0..3) and sets the last one.
        while (index  >= remoteVideoSinks.size) {
            remoteVideoSinks.add(VideoSinkProxy())
        }
        remoteVideoSinks[index].setSink(sink)
    }

    public fun addCameraObserver(observer: CameraObserver) {
        cameraObservers.add(observer)
        // When a camera is already open, the new observer is told at once with the current
        // source's capturer observer, with the call id falling back to Id.NONE.
        nativeVideoSource.get()?.let {
            Logger.log(
                cid.get() ?: Id.NONE,
                LogLevel.Warn,
                LogTag.VIDEO,
                "addCameraObserver",
                FILENAME,
                "Registering late camera observer"
            )

            observer.onCameraSourceOpened(it.capturerObserver);
        }
    }

    public fun removeCameraObserver(observer: CameraObserver) {
        cameraObservers.remove(observer)
    }

    public fun addStreamObserver(observer: StreamObserver) {
        streamObservers.add(observer)
    }

    public fun removeStreamObserver(observer: StreamObserver) {
        streamObservers.remove(observer)
    }

    init{
        Logger.log(
            LogLevel.Debug,
            LogTag.NONE,
            "init",
            FILENAME,
            "Creating video controller"
        )

        // Runs after the field initializers, so it clamps the default width, height and frame
        // rate.
        this.validateAndSetCharacteristics(width, height, frameRate);
    }

    @CalledByNative
    private fun closeCamera(c : String, known: Boolean, time: Long) {
        // Native code passes the call id as three primitives, and it is rebuilt here for logging.
        val cid = Id(c, known, time)
        Logger.log(
            cid,
            LogLevel.Info,
            LogTag.VIDEO,
            "closeCamera",
            FILENAME,
            "Closing camera"
        )
        // Cleared before observers are notified, so an observer added during or after this call is
        // not handed the closed source.
        this.cid.set(null)
        this@VideoController.nativeVideoSource.set(null)
        // Each observer's call is wrapped in its own logging block rather than one block around
        // the whole loop.
        cameraObservers.forEach {
            Logger.executeIgnoreAndLogErrors(
                cid,
                "onCameraSourceClosed",
                LogLevel.Error,
                "closeCamera",
                FILENAME
            ) {
                it.onCameraSourceClosed()
            }
        }
    }

    @CalledByNative
    private fun getLocalVideoSink(): VideoSink {
        return localVideoSink
    }

    @CalledByNative
    private fun getRemoteVideoSinks(): Array<VideoSink?> {
        // Returns a copy of the current proxies, so proxies added later for higher indexes are not
        // in an array already returned, while setSink on an existing index still reaches native
        // code.
        return remoteVideoSinks.toTypedArray()
    }

    @CalledByNative
    private fun getVideoDecoderFactory(): VideoDecoderFactory? {
        return videoDecoderFactory
    }

    @CalledByNative
    private fun getVideoEncoderFactory(): VideoEncoderFactory? {
        return videoEncoderFactory
    }

    @CalledByNative
    private fun onDominantSpeakerChange(c : String, known: Boolean, time: Long, memberId: String) {
        val cid = Id(c, known, time)
        Logger.log(
            cid,
            LogLevel.Info,
            LogTag.NONE,
            "onDominantSpeakerChange",
            FILENAME,
            "Dominant speaker change notification: memberId: ${memberId}"
        )

        streamObservers.forEach {
            Logger.executeIgnoreAndLogErrors(
                cid,
                "onDominantSpeakerChange",
                LogLevel.Error,
                "onDominantSpeakerChange",
                FILENAME
            ) {
                it.onDominantSpeakerChange(memberId)
            }
        }
    }

    @CalledByNative
    private fun onLocalStreamChange(c : String, known: Boolean, time: Long, memberId: String, audioOnly: Boolean, layer: Int) {
        val cid = Id(c, known, time)
        // Native code passes an empty memberId to mean no member, which becomes null here.
        val localEndpoint = LocalStream(
            memberId = if (memberId.isEmpty()) null else memberId,
            audioOnly,
            SimulcastLayer.fromInt(layer)
        )

        Logger.log(
            cid,
            LogLevel.Info,
            LogTag.NONE,
            "onLocalStreamChange",
            FILENAME,
            "Local stream change notification; localEndpoint: ${localEndpoint}"
        )

        streamObservers.forEach {
            Logger.executeIgnoreAndLogErrors(
                cid,
                "onLocalStreamChange",
                LogLevel.Error,
                "onLocalStreamChange",
                FILENAME
            ) {
                it.onLocalStreamChange(localEndpoint)
            }
        }
    }

    @CalledByNative
    private fun onPinnedTrackChange(c : String, known: Boolean, time: Long, id: String, participantId: Long, type: Int, quality: Int) {
        val cid = Id(c, known, time)
        // The numeric type and quality from native code are turned into a VideoStream before
        // logging and notifying.
        val videoStream = VideoStream.create(participantId, type, VideoQuality.fromInt(quality), id)
        Logger.log(
            cid,
            LogLevel.Info,
            LogTag.NONE,
            "onPinnedTrackChange",
            FILENAME,
            "Pinned track change notification: $videoStream"
        )

        streamObservers.forEach {
            Logger.executeIgnoreAndLogErrors(
                cid,
                "onPinnedTrackChange",
                LogLevel.Error,
                "onPinnedTrackChange",
                FILENAME
            ) {
                it.onPinnedTrackChange(videoStream)
            }
        }
    }

    @CalledByNative
    private fun onRemoteStreamSelectionChange(c : String, known: Boolean, time: Long, audioEndpoints: Array<StreamSelection>, videoEndpoints: Map<Int, StreamSelection>) {
        val cid = Id(c, known, time)
        // contentToString is used so the log shows the array's elements rather than its identity.
        Logger.log(
            cid,
            LogLevel.Info,
            LogTag.NONE,
            "onRemoteStreamSelectionChange",
            FILENAME,
            "Remote stream selection change notification; " +
                    "audio: ${audioEndpoints.contentToString()}, " +
                    "video: ${videoEndpoints}"
        )

        // Converted once and the same list is shared with every observer.
        val list = audioEndpoints.toList()
        streamObservers.forEach {
            Logger.executeIgnoreAndLogErrors(
                cid,
                "onRemoteStreamSelectionChange",
                LogLevel.Error,
                "onRemoteStreamSelectionChange",
                FILENAME
            ) {
                it.onRemoteStreamSelectionChange(list, videoEndpoints)
            }
        }
    }

    @CalledByNative
    private fun openCamera(c : String, known: Boolean, time: Long, nativePointer: Long) {
        val cid = Id(c, known, time)
        val v = VideoSource(nativePointer)
        // The call id and source are stored before any observer is notified, so addCameraObserver
        // sees the new source even while openCamera is still running.
        this.cid.set(cid)
        this.nativeVideoSource.set(v)
        Logger.executeAndLogErrors(
            cid,
            "onCameraSourceOpened",
            LogLevel.Error,
            "openCamera",
            FILENAME
        ) {
            // With no observers yet, this only logs a warning, and the source is delivered later
            // through addCameraObserver.
            if (cameraObservers.isEmpty()) {
                Logger.log(
                    cid,
                    LogLevel.Warn,
                    LogTag.VIDEO,
                    "openCamera",
                    FILENAME,
                    "No camera observers registered yet"
                )
            } else {
                Logger.log(
                    cid,
                    LogLevel.Info,
                    LogTag.VIDEO,
                    "openCamera",
                    FILENAME,
                    "Opening camera"
                )
                cameraObservers.forEach {
                    it.onCameraSourceOpened(v.capturerObserver);
                }
            }
        }
    }

    @CalledByNative
    private fun setNativeVideoController(pointer: Long) {
        nativePointer = pointer
    }

    // Clamps the capture resolution and frame rate to the supported ranges.
    private fun validateAndSetCharacteristics(w: Int, h: Int, fr: Int) {
        // Width and height are clamped separately, without keeping the aspect ratio: 3840x360
        // becomes 1920x480 and 640x1080 becomes 720x1080.
        this.width = if (w > FHD_WIDTH) FHD_WIDTH else if (w < SD_WIDTH) SD_WIDTH else w;
        this.height = if (h > FHD_HEIGHT) FHD_HEIGHT else if (h < SD_HEIGHT) SD_HEIGHT else h;
        // A frame rate of 60 becomes 30, and -5 becomes 0.
        this.frameRate = if (fr > MAX_FRAMERATE) MAX_FRAMERATE else if (fr < 0) 0 else fr;
    }
}
