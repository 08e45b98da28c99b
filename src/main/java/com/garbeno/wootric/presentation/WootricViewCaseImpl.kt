package com.garbeno.wootric.presentation

import androidx.fragment.app.FragmentActivity
import com.garbeno.logging.AppLog
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.wootric.analytics.WootricAnalytics
import com.garbeno.wootric.domain.WootricUseCase
import com.garbeno.wootric.domain.WootricUserData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The survey prompt: the user data comes from WootricUseCase (due only while no call is active);
 * showing it records the request, so the prompt is not offered again. Written from its checked-in
 * factory and its callers. The survey form itself belongs to the Wootric SDK, which Maven Central
 * does not serve, so nothing is drawn here.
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
        val screen = activity::class.java.simpleName
        analytics.trackTriggered(screen)
        appLog.logInfo(TAG, "Survey requested on $screen")
        wootricUseCase.requestShowWootric()
    }

    private companion object {
        val TAG: String = WootricViewCaseImpl::class.java.simpleName
    }
}
