// Stand-in for the Amplitude Android SDK's com.amplitude.api.Amplitude entry point (that SDK is
// not served by the Maven Central mirror here): hands out the one shared AmplitudeClient.
package com.amplitude.api

object Amplitude {
    private val instance = AmplitudeClient()

    @JvmStatic
    fun getInstance(): AmplitudeClient = instance
}
