// Stand-in for tinylog 2's org.tinylog.Logger and TaggedLogger (org.tinylog:tinylog-api on Maven Central;
// not on the build's class path yet). Only the members the project calls: tag() and the tagged
// debug/info/error calls, written to android.util.Log under the tag. Remove it once tinylog-api is a dependency.
package org.tinylog

import android.util.Log

object Logger {
    @JvmStatic
    fun tag(tag: String): TaggedLogger = TaggedLogger(tag)
}

class TaggedLogger internal constructor(private val tag: String) {
    fun debug(exception: Throwable, message: String) {
        Log.d(tag, message, exception)
    }

    fun info(message: Any?) {
        Log.i(tag, message.toString())
    }

    fun error(exception: Throwable) {
        Log.e(tag, exception.message, exception)
    }

    fun error(exception: Throwable, message: String) {
        Log.e(tag, message, exception)
    }
}
