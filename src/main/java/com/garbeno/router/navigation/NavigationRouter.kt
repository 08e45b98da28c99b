/*
 * Declares navigation entry points for dialing, phone numbers, calls, messages and several
 * top-level screens, each starting from a Context or FragmentActivity. routeToCall,
 * routeToVoipCall and routeToMessages are suspend functions, so callers must run them inside a
 * coroutine; the other routes are plain functions.
 */
package com.garbeno.router.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.garbeno.core.domain.model.CallerId

interface NavigationRouter {
    /**
     * phoneNumber defaults to null, so callers may open the dialer without passing a number.
     */
    fun routeToDialer(from: Context, phoneNumber: String? = null)

    /** A link to a phone number (PhoneDeeplinkHandler): the number, ready to be called. */
    fun routeToPhoneNumber(from: Context, phoneNumber: String)
    suspend fun routeToCall(
        from: FragmentActivity,
        phoneNumber: String,
        targetKey: String,
        callerId: CallerId?,
        voipActivityResultLauncher: ActivityResultLauncher<Intent>,
        trigger: String
    )

    /**
     * Takes the same arguments as routeToCall, including the Intent-based result launcher;
     * callerId may be null.
     */
    suspend fun routeToVoipCall(
        from: FragmentActivity,
        phoneNumber: String,
        targetKey: String,
        callerId: CallerId?,
        voipActivityResultLauncher: ActivityResultLauncher<Intent>,
        trigger: String
    )

    fun routeToContacts(from: Context)
    fun routeToAnnouncement(from: Context)
    fun routeToChangeHomeSections(from: Context)
    fun routeToVoicemail(from: Context)
    suspend fun routeToMessages(from: FragmentActivity, phoneNumber: String, targetKey: String, trigger: String)
}
