// Stand-in for the Pendo Android SDK's sdk.pendo.io.PendoPhasesCallbackInterface (the SDK is not
// served by Maven Central): the init phase callbacks the project implements.
package sdk.pendo.io

interface PendoPhasesCallbackInterface {
    fun onInitStarted()
    fun onInitComplete()
    fun onInitFailed()
}
