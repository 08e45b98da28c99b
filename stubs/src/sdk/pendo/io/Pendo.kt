// Stand-in for the Pendo Android SDK's entry class sdk.pendo.io.Pendo (the SDK is not served by
// Maven Central): the members the project calls. No in-app guides and no analytics upload; setup
// reports its phases to the callback at once; sessions are accepted and dropped.
package sdk.pendo.io

import android.app.Application

object Pendo {
    class PendoOptions

    @JvmStatic
    fun setup(
        application: Application,
        appKey: String,
        options: PendoOptions?,
        callback: PendoPhasesCallbackInterface?,
    ) {
        callback?.onInitStarted()
        callback?.onInitComplete()
    }

    @JvmStatic
    fun startSession(
        visitorId: String?,
        accountId: String?,
        visitorData: Map<String, Any?>?,
        accountData: Map<String, Any?>?,
    ) {
    }

    @JvmStatic
    fun endSession() {
    }
}
