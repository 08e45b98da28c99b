/*
 * Passes the use case's user-data flow straight through and, when asked to show a survey, fills
 * the survey SDK's end-user fields from the WootricUserData before starting it. The steps of
 * showWootric run in a fixed order: the will-show event, the SDK setup, the survey, the use case's
 * request, then the did-show event.
 */
package com.garbeno.wootric.presentation

import androidx.fragment.app.FragmentActivity
import com.garbeno.logging.AppLog
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.wootric.analytics.WootricAnalytics
import com.garbeno.wootric.domain.WootricUseCase
import com.garbeno.wootric.domain.WootricUserData
import com.wootric.androidsdk.Wootric
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The survey prompt: the user data comes from [wootricUseCase] while no call is active; showing it hands
 * the user to the survey SDK and tells the use case, so that it is not offered again.
 */
class WootricViewCaseImpl(
    private val analytics: WootricAnalytics,
    private val appLog: AppLog,
    private val wootricUseCase: WootricUseCase,
    private val externalScope: CoroutineScope,
    private val settingsProvider: SettingsProvider,
) : WootricViewCase {
    override fun wootricUserData(): Flow<WootricUserData?> = wootricUseCase.observeUserData()

    override fun showWootric(activity: FragmentActivity, data: WootricUserData) {
        // The activity's simple class name identifies the screen in both analytics events and in
        // the log.
        val screen = activity.javaClass.simpleName
        analytics.trackWillShow(screen)
        appLog.logInfo(TAG, "Showing the survey for user ${data.id} on $screen.")
        Wootric.init(activity).apply {
            setEndUserEmail(data.email)
            setEndUserCreatedAt(data.userCreatedAt)
            // The custom properties are passed as a string-keyed map, one entry per user data
            // field.
            setProperties(
                hashMapOf(
                    "plan_type" to data.planType,
                    "billing_type" to data.billingType,
                    "country" to data.country,
                    "first_name" to data.firstName,
                    "last_name" to data.lastName,
                    "user_id" to data.id,
                    "user_type" to data.userType,
                )
            )
            survey()
        }
        // Runs after survey() has been called on the SDK, so the use case learns of the showing
        // only once the prompt has been started.
        wootricUseCase.requestShowWootric()
        analytics.trackDidShow(screen)
    }

    companion object {
        private val TAG = WootricViewCaseImpl::class.java.simpleName
    }
}
