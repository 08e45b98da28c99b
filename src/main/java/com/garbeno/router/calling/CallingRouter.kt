package com.garbeno.router.calling

import android.content.Context
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

/**
 * startCall suspends and must be called from a coroutine. Defaults declared here apply to calls
 * through this interface, and an override cannot redeclare them.
 */
interface CallingRouter {

    /**
     * Starts call activity.
     *
     * @param trigger analytics event trigger
     * @param showOutboundOptions show outbound number selection screen before starting a call
     */
    suspend fun startCall(
        from: FragmentActivity,
        selectedPhoneSuccessScope: CoroutineScope,
        contactKey: String,
        targetKey: String,
        trigger: Trigger,
        showOutboundOptions: Boolean
    )

    /**
     * Calls [phoneNumberStr] the way the user prefers.
     */
    suspend fun placeCall(
        launchContext: FragmentActivity,
        lifecycleScope: CoroutineScope,
        phoneNumberStr: String,
        displayNumber: String,
        trigger: Trigger,
        isCallFromOnHold: Boolean
    )

    /**
     * Routes to an active call activity.
     *
     * @param from the [Context] from which the navigation is initiated.
     * @param callId the ID of the active call.
     * @param overrideTransition whether to override the transition
     * @param callCenterStartMonitor whether call center is starting and monitor
     */
    fun routeToActiveCall(
        from: Context,
        callId: Long,
        overrideTransition: Boolean = false,
        callCenterStartMonitor: Boolean = false
    )

    /**
     * value is the analytics text, not the enum name, so renaming a constant leaves the reported
     * string unchanged.
     */
    enum class Trigger(val value: String) {
        CONVERSATION("conversation"), HOME_SCREEN("home screen"),
        MISSED_CALL("missed call"),
        CC_TAB_VOICEMAILS("cc tab voicemails")
    }
}
