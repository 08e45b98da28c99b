package com.garbeno.switchrtc.script

import com.garbeno.switchrtc.LogLevel
import com.garbeno.switchrtc.LogTag
import com.garbeno.switchrtc.Logger
import com.garbeno.switchrtc.Reason
import com.garbeno.switchrtc.reasonOrNull
import com.garbeno.switchrtc.WakeupReason

import org.webrtc.CalledByNative

/**
 * Represents a script engine that allows for dynamic loading and evaluation of custom instructions.
 *
 * The loading API is not supported in production and throws [UnsupportedOperationException].
 *
 * Callbacks from native code are forwarded to the current [observer].
 */
class Engine {
    companion object {
        /**
         * Passed as the source file name in every log call from this class, including those made
         * by NoScriptObserver.
         */
        private const val FILENAME = "Engine.kt"


        /**
         * A map from suite names to names of available scripts.
         *
         * Not supported in production; always throws [UnsupportedOperationException].
         */
        val allScripts: Map<String, Set<String>>
            get() = throw UnsupportedOperationException("script engine is not supported in production")


        /**
         * Whether the script engine is active.
         *
         * Not supported in production; always throws [UnsupportedOperationException].
         */
        val isActive: Boolean
            get() = throw UnsupportedOperationException("script engine is not supported in production")


        /**
         * The observer invoked by native callbacks. Defaults to a version that logs a message when hit.
         *
         * It cannot be replaced in production; setting it throws [UnsupportedOperationException].
         */
        var observer: Observer = NoScriptObserver()
            set(o) {
                // The setter never stores o, so observer always stays the NoScriptObserver created
                // with the companion, and every native callback below reaches that instance.
                throw UnsupportedOperationException("script engine is not supported in production")
            }


        /**
         * Evaluates the script with the given [name] from the given [suite].
         *
         * Not supported in production; always throws [UnsupportedOperationException].
         */
        fun load(suite: String, name: String): Boolean = throw UnsupportedOperationException("script engine is not supported in production")


        /**
         * Evaluates all scripts of the given [suite].
         *
         * Not supported in production; always throws [UnsupportedOperationException].
         */
        fun load(suite: String): Boolean = throw UnsupportedOperationException("script engine is not supported in production")


        /**
         * Evaluates all accessible scripts.
         *
         * Not supported in production; always throws [UnsupportedOperationException].
         */
        fun loadAll(): Boolean = throw UnsupportedOperationException("script engine is not supported in production")


        /**
         * Resets the script engine.
         *
         * Not supported in production; always throws [UnsupportedOperationException].
         */
        fun reset(): Unit = throw UnsupportedOperationException("script engine is not supported in production")


        //region Native

        @JvmStatic
        external private fun nativeGetAllScripts(threadName: String = Thread.currentThread().name): Map<String, Set<String>>

        /**
         * threadName defaults to the caller's thread name, evaluated at each call, so native code
         * receives the name of the thread that made the call. The other externals follow the same
         * rule.
         */
        @JvmStatic
        external private fun nativeIsActive(threadName: String = Thread.currentThread().name): Boolean

        @JvmStatic
        external private fun nativeLoadScript(suite: String, name: String, threadName: String = Thread.currentThread().name): Boolean

        @JvmStatic
        external private fun nativeLoadSuite(suite: String, threadName: String = Thread.currentThread().name): Boolean

        @JvmStatic
        external private fun nativeLoadAll(threadName: String = Thread.currentThread().name): Boolean

        @JvmStatic
        external private fun nativeReset(threadName: String = Thread.currentThread().name)

        //endregion


        //region Observer implementation (reporting to observer)
        // Callbacks returning Int report the value of the failure reason of the observer's result, or 0 when there is none.

        /** Reports that the script engine has aborted execution. */
        @JvmStatic
        @CalledByNative
        private fun nativeAborted() {
            // The observer call runs inside Logger.executeAndLogErrors, labelled "aborted" at
            // Error level. The other void callbacks differ only in label.
            Logger.executeAndLogErrors("aborted", LogLevel.Error, "nativeAborted", FILENAME) { observer.aborted() }
        }


        /** Fires when an answer needs to complete. */
        @JvmStatic
        @CalledByNative
        private fun nativeAnswer() = Logger.callAndLogErrors("answer", LogLevel.Error, "nativeAnswer", FILENAME) { observer.answer().reasonOrNull()?.value ?: 0 }.toInt()


        /** Fires when a call needs to complete. */
        @JvmStatic
        @CalledByNative
        private fun nativeCall() = Logger.callAndLogErrors("call", LogLevel.Error, "nativeCall", FILENAME) { observer.call().reasonOrNull()?.value ?: 0 }.toInt()


        /** Reports that a script has completed; [last] is passed on to the observer. */
        @JvmStatic
        @CalledByNative
        private fun nativeCompleted(last: Boolean) {
            Logger.executeAndLogErrors("completed", LogLevel.Error, "nativeCompleted", FILENAME) { observer.completed(last) }
        }


        /** Fires when the deregistration action needs to complete. */
        @JvmStatic
        @CalledByNative
        private fun nativeDeregister() = Logger.callAndLogErrors("deregister", LogLevel.Error, "nativeDeregister", FILENAME) { observer.deregister().reasonOrNull()?.value ?: 0 }.toInt()


        /** Fires when the hangup action needs to complete. */
        @JvmStatic
        @CalledByNative
        private fun nativeHangup() = Logger.callAndLogErrors("hangup", LogLevel.Error, "nativeHangup", FILENAME) { observer.hangup().reasonOrNull()?.value ?: 0 }.toInt()


        /** Reports that a script with the given [name] was loaded. */
        @JvmStatic
        @CalledByNative
        private fun nativeLoaded(name: String) {
            Logger.executeAndLogErrors("loaded", LogLevel.Error, "nativeLoaded", FILENAME) { observer.loaded(name) }
        }


        /** Passes a script log [msg] at the given [level] to the observer. */
        @JvmStatic
        @CalledByNative
        private fun nativeLog(level: Int, msg: String) {
            // The raw native level is converted with LogLevel.fromInt before the observer sees it.
            Logger.executeAndLogErrors("log", LogLevel.Error, "nativeLog", FILENAME) { observer.log(LogLevel.fromInt(level), msg) }
        }


        /** Fires when the power off action needs to complete; [unconditional] is passed on to the observer. */
        @JvmStatic
        @CalledByNative
        private fun nativePowerOff(unconditional: Boolean) =
            Logger.callAndLogErrors("powerOff", LogLevel.Error, "nativePowerOff", FILENAME) { observer.powerOff(unconditional).reasonOrNull()?.value ?: 0 }.toInt()


        /** Fires when the power on action needs to complete. */
        @JvmStatic
        @CalledByNative
        private fun nativePowerOn() = Logger.callAndLogErrors("powerOn", LogLevel.Error, "nativePowerOn", FILENAME) { observer.powerOn().reasonOrNull()?.value ?: 0 }.toInt()


        /** Fires when the registration action needs to complete. */
        @JvmStatic
        @CalledByNative
        private fun nativeRegister() = Logger.callAndLogErrors("register", LogLevel.Error, "nativeRegister", FILENAME) { observer.register().reasonOrNull()?.value ?: 0 }.toInt()


        /** Fires when the settings with the given [id] need to be selected. */
        @JvmStatic
        @CalledByNative
        private fun nativeSelectSettings(id: String): Int =
            Logger.callAndLogErrors("selectSettings", LogLevel.Error, "nativeSelectSettings", FILENAME) { observer.selectSettings(id).reasonOrNull()?.value ?: 0 }.toInt()


        /** Fires when a wakeup with the given [reason] code needs to complete. */
        @JvmStatic
        @CalledByNative
        private fun nativeWakeup(reason: Int): Int =
            Logger.callAndLogErrors("wakeup", LogLevel.Error, "nativeWakeup", FILENAME) { observer.wakeup(WakeupReason.fromInt(reason)).reasonOrNull()?.value ?: 0 }.toInt()

        //endregion


        //region Helper classes

        /**
         * A no-op implementation of [Observer] that ignores notifications and fails instructions
         * with [Reason.UNSUPPORTED_OPERATION] after logging a fatal message.
         */
        private class NoScriptObserver : Observer {
            // Notifications (aborted, completed, loaded, log) are dropped without logging, while
            // every action below logs and fails. Keep that split when adding members.
            override fun aborted() = Unit
            override fun answer() = fail("answer", "instructions")
            override fun call() = fail("call", "instructions")
            override fun completed(last: Boolean) = Unit
            override fun deregister() = fail("deregister", "instructions")
            override fun hangup() = fail("hangup", "instructions")
            override fun loaded(name: String) = Unit
            override fun log(level: LogLevel, msg: String) = Unit
            override fun powerOff(unconditional: Boolean) = fail("powerOff", "instructions")
            override fun powerOn() = fail("powerOn", "instructions")
            override fun register() = fail("register", "instructions")
            // The id is folded into the label so the Fatal log names which settings were
            // requested. The other actions log only their bare name.
            override fun selectSettings(id: String) = fail("selectSettings($id)", "instructions")
            // The wakeup reason is not included in the log label, only the action name.
            override fun wakeup(reason: WakeupReason) = fail("wakeup", "instructions")


            /** Logs a fatal message and returns a failed result. */
            private fun fail(function: String, what: String): Result<Unit> {
                // Each action callback that reaches this observer writes one Fatal line under
                // LogTag.SCRIPT, labelled with the action name.
                Logger.log(LogLevel.Fatal, LogTag.SCRIPT, function, FILENAME, "[App] Application $what are not supported; observer not registered")
                // The failed result carries UNSUPPORTED_OPERATION, so a callback such as
                // nativeAnswer hands that reason's value to native code instead of 0.
                return Reason.UNSUPPORTED_OPERATION.toResult("observer not registered")
            }
        }

        //endregion
    }
}
