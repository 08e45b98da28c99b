/*
 * Wraps one WebRTC camera capturer, passing the capturer calls through to it and adding the
 * simpler CameraInterface controls on top. It remembers the last capture format so the no-argument
 * startCapture can resume with it, and it tracks which device is active to tell front from back.
 * The front and back device names are looked up once at construction. Switching goes through the
 * capturer's asynchronous switch and updates the tracked name only in its completion callback.
 */
package com.garbeno.switchrtc.media.video

import android.content.Context

import com.garbeno.switchrtc.Logger

import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.CapturerObserver
import org.webrtc.SurfaceTextureHelper

class VideoCaptureProxy(
    private val cameraEnumerator: CameraEnumerator, private var currentDeviceName: String,
) : CameraVideoCapturer, CameraInterface {
    companion object {
        init {
            Logger.webrtcInit()
        }
    }
    /**
     * Created with a null events handler, so no camera events are observed here.
     */
    private val camera: CameraVideoCapturer = cameraEnumerator.createCapturer(
        currentDeviceName,
        null
    )

    private val frontFacingCameraName: String? = cameraEnumerator.deviceNames
        .find { cameraEnumerator.isFrontFacing(it) }

    private val backFacingCameraName: String? = cameraEnumerator.deviceNames
        .find { cameraEnumerator.isBackFacing(it) }
    /**
     * Default format is 1280x720 at 30 fps, used by startCapture() until startCapture(width,
     * height, framerate) stores another.
     */
    private var currentWidth = 1280
    private var currentHeight = 720
    private var currentFrameRate = 30


    override fun initialize(
        surfaceTextureHelper: SurfaceTextureHelper,
        applicationContext: Context,
        capturerObserver: CapturerObserver
    ) {
        camera.initialize(surfaceTextureHelper, applicationContext, capturerObserver)
    }

    override fun startCapture(width: Int, height: Int, framerate: Int) {
        currentWidth = width
        currentHeight = height
        currentFrameRate = framerate
        camera.startCapture(width, height, framerate)
    }

    override fun getCameraOrientation(): CameraOrientation {
        // Reports Back whenever the current device is not the front one and some back camera
        // exists, even if the current device is neither.
        return if (isFrontFacing() && frontFacingCameraName != null) {
            CameraOrientation.Front
        } else if (backFacingCameraName != null) {
            CameraOrientation.Back
        } else {
            CameraOrientation.Unknown
        }
    }

    /**
     * Goes to back only when currently front and a back camera exists; from any other state goes
     * to front. The tracked device name changes only once the switch completes.
     */
    override fun switchCamera(): CameraOrientation {
        return if (isFrontFacing() && backFacingCameraName != null) {
            switchTo(backFacingCameraName)
            CameraOrientation.Back
        } else if (frontFacingCameraName != null) {
            switchTo(frontFacingCameraName)
            CameraOrientation.Front
        } else {
            CameraOrientation.Unknown
        }
    }

    @Throws(InterruptedException::class)
    override fun stopCapture() {
        camera.stopCapture()
    }

    /**
     * Restarts with the format from the last sized start, or with the defaults.
     */
    override fun startCapture() {
        camera.startCapture(currentWidth, currentHeight, currentFrameRate)
    }

    override fun zoom(multiplier: Float) {
        TODO("Not yet implemented")
    }

    override fun changeCaptureFormat(width: Int, height: Int, framerate: Int) {
        camera.changeCaptureFormat(width, height, framerate)
    }

    override fun dispose() {
        camera.dispose()
    }

    override fun isScreencast(): Boolean {
        return camera.isScreencast
    }

    override fun switchCamera(
        switchEventsHandler: CameraVideoCapturer.CameraSwitchHandler?
    ) {
        camera.switchCamera(switchEventsHandler)
    }

    override fun switchCamera(
        switchEventsHandler: CameraVideoCapturer.CameraSwitchHandler?, cameraName: String?
    ) {
        camera.switchCamera(switchEventsHandler, cameraName)
    }

    /**
     * False whenever no front camera was found, since the current name is never null.
     */
    private fun isFrontFacing(): Boolean = (currentDeviceName == frontFacingCameraName)

    private fun switchTo(deviceName: String) {
        switchCamera(object : CameraVideoCapturer.CameraSwitchHandler {
            override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                // Runs after the capturer finishes, and until then isFrontFacing still reflects
                // the old device, so a second switchCamera() before completion picks the same
                // target.
                currentDeviceName = deviceName
            }

            // On error the tracked name stays as it was.
            override fun onCameraSwitchError(errorDescription: String?) {}
        }, deviceName)
    }
}
