/*
 * Three values a camera query or switch reports, Unknown when undetermined.
 */
package com.garbeno.switchrtc.media.video

enum class CameraOrientation {
    Front,
    Back,
    Unknown
}
