/*
 * Connects the app to the Pendo SDK. initialize registers the SDK with the application and only
 * logs whether setup completed or failed. identify starts a visitor session keyed by the signup id
 * and tags it with profile fields from one snapshot of the current user. reset ends that session.
 * No state is kept here, so each call goes straight to the SDK.
 */
package com.garbeno.pendo

import android.app.Application
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import kotlinx.coroutines.flow.first
import sdk.pendo.io.Pendo
import sdk.pendo.io.PendoPhasesCallbackInterface

/**
 * [DialpadPendoManager] implementation.
 */
internal class DialpadPendoManagerImpl(
    private val application: Application,
    private val appLog: AppLog,
    private val userRepository: UserRepository,
) : DialpadPendoManager {
    override fun initialize() {
        appLog.debug(TAG, "initialize")
        Pendo.setup(application, "YOUR_PENDO_APP_KEY", Pendo.PendoOptions(), object : PendoPhasesCallbackInterface {
                override fun onInitStarted() {}
                override fun onInitComplete() {
                    appLog.debug(TAG, "onInitComplete")
                }
                override fun onInitFailed() {
                    appLog.error(TAG, "onInitFailed")
                }
        })
    }

    override suspend fun identify(userSignupId: String) {
        appLog.debug(TAG, "startSession: userSignupId=$userSignupId")
        // Suspends until the repository emits a user and uses only that first value, so later
        // profile changes reach Pendo only when identify runs again.
        val user = userRepository.observeUser().first()
        // Account id and account data are null, so only visitor attributes are sent;
        // mobile_language is the device's primary locale language, which may differ from the
        // profile's dp_language.
        Pendo.startSession(userSignupId, null, mapOf(
            "dp_user_id" to user.userId,
            "dp_user_key" to user.key,
            "name" to user.displayName,
            "email" to user.primaryEmail,
            "creationDate" to user.dateFirstLogin,
            "dp_language" to user.language,
            "mobile_language" to application.resources.configuration.locales[0].language
        ), null)
    }

    override fun reset() {
        appLog.debug(TAG, "endSession")
        Pendo.endSession()
    }

    companion object {
        private val TAG: String = DialpadPendoManagerImpl::class.java.simpleName
    }
}
