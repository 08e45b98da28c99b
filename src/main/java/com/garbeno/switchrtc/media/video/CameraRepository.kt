/*
 * Picks a WebRTC camera and wraps it in a VideoCaptureProxy, using the Camera2 enumerator when the
 * device supports it and Camera1 otherwise. The requested facing is tried first, then the opposite
 * one, so null comes back only when no camera of either facing is listed.
 */
package com.garbeno.switchrtc.media.video

import android.content.Context

import com.garbeno.switchrtc.Logger

import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator

object CameraRepository {
    init {
        Logger.webrtcInit()
    }

    private fun createCameraCapturer(
        enumerator: CameraEnumerator, useFrontFacingCamera: Boolean,
    ): VideoCaptureProxy? {
        // For example, asking for front on a phone with only a back camera returns the back one.
        return getCamera(enumerator, useFrontFacingCamera)
            ?: getCamera(enumerator, !useFrontFacingCamera)
    }

    private fun getCamera(
        enumerator: CameraEnumerator,
        desiredFacingCamera: Boolean,
    ): VideoCaptureProxy? {
        // The first listed device with the matching facing wins.
        for (deviceName in enumerator.deviceNames) {
            val currentCamera = deviceName.takeIf {
                enumerator.isFrontFacing(it) == desiredFacingCamera
            }
            if (currentCamera != null) {
                return VideoCaptureProxy(enumerator, deviceName)
            }
        }
        return null
    }

    fun getVideoCapturer(
        applicationContext: Context,
        useFrontFacing: Boolean = true,
    ): VideoCaptureProxy? {
        return if (Camera2Enumerator.isSupported(applicationContext)) {
            val enumerator = Camera2Enumerator(applicationContext)
            return createCameraCapturer(enumerator, useFrontFacing)
        } else {
            val enumerator = Camera1Enumerator(true)
            createCameraCapturer(enumerator, useFrontFacing)
        }
    }
}
