// Stand-in for Firebase Performance's OkHttp wrapper (Firebase is not served by Maven Central):
// runs the call as it is, without recording network metrics.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
