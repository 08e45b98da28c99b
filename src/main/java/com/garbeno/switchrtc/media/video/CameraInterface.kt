package com.garbeno.switchrtc.media.video

/**
 * stopCapture declares InterruptedException, so callers must handle interruption; startCapture
 * without arguments is meant to resume capture rather than set a format.
 */
interface CameraInterface {
    /**
     * Get current camera orientation.
     *
     * @return [CameraOrientation.Front], [CameraOrientation.Back], or [CameraOrientation.Unknown]
     */
    fun getCameraOrientation(): CameraOrientation

    /**
     * Start or continue video capture.
     */
    fun startCapture()

    /**
     * Switch camera orientation between front and back.
     */
    fun switchCamera(): CameraOrientation

    /**
     * Pause video capture.
     */
    @Throws(InterruptedException::class)
    fun stopCapture()

    /**
     * Increment the camera zoom level.
     *
     * @param multiplier zoom in multiplier.
     */
    fun zoom(multiplier: Float)
}
