// Stand-in for Firebase Performance Monitoring (not served by Maven Central): traces time
// themselves and write their duration, metrics and attributes to logcat when stopped.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {

    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance

        /** Creates a trace and starts it. */
        @JvmStatic
        fun startTrace(traceName: String): Trace = Trace(traceName).apply { start() }
    }
}
