package com.garbeno.switchrtc.script

import com.garbeno.switchrtc.LogLevel
import com.garbeno.switchrtc.WakeupReason

/**
 * Represents an observer of script execution, supporting reactions to important events.
 *
 * Functions returning a [Result] report the reason of a failed result back to the script engine.
 */
interface Observer {
    //region Diagnostics

    /** Called when the script engine has aborted execution. */
    fun aborted()


    /** Called when a script with the given [name] has been loaded. */
    fun loaded(name: String)


    /** Receives a script log [msg] at the given [level]. */
    fun log(level: LogLevel, msg: String)
    //endregion


    //region Results

    /** Called when a script has completed; [last] is passed on from the engine. */
    fun completed(last: Boolean)


    /** Called when an answer needs to complete. */
    fun answer(): Result<Unit>


    /** Called when a call needs to complete. */
    fun call(): Result<Unit>


    /** Called when a deregistration needs to complete. */
    fun deregister(): Result<Unit>


    /** Called when a hangup needs to complete. */
    fun hangup(): Result<Unit>


    /** Called when a power off needs to complete; [unconditional] is passed on from the engine. */
    fun powerOff(unconditional: Boolean): Result<Unit>


    /** Called when a power on needs to complete. */
    fun powerOn(): Result<Unit>
    //endregion


    //region Notifications

    /** Called when a wakeup with the given [reason] needs to complete. */
    fun wakeup(reason: WakeupReason): Result<Unit>


    /** Called when a registration needs to complete. */
    fun register(): Result<Unit>


    /** Called when the settings with the specified [id] need to be selected. */
    fun selectSettings(id: String): Result<Unit>
    //endregion
}
