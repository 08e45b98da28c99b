package com.garbeno.settings.ui.domain

import android.content.Context
import com.garbeno.logging.AppLog
import com.garbeno.settings.R
import com.garbeno.util.toast.ToastManager
import java.util.concurrent.CancellationException

/**
 * This is the default implementation of the [SetSettingUseCase] interface.
 * @property appLog a data layer object used for log messages.
 * @property applicationContext a base context for operations.
 * @property toastManager a data layer object used for display toast messages.
 */
internal class SetSettingUseCaseImpl(
    private val appLog: AppLog,
    private val applicationContext: Context,
    private val toastManager: ToastManager
) : SetSettingUseCase {

    override suspend fun invoke(
        shouldDisplayFailureToast: Boolean,
        setting: suspend () -> Boolean
    ): Boolean {
        // The lambda's runtime class is used only as a label in the log messages.
        val settingClass = setting::class.java
        return try {
            setting().also {
                // If the setting was not applied show a toast indicating the failure.
                if (!it) {
                    showFailureToast(shouldDisplayFailureToast)
                }
                appLog.logInfo(TAG, "Setting ($settingClass) was set = $it.")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation keeps propagating; otherwise the
            // generic catch below would swallow it and report a failed setting.
            appLog.logError(TAG, "Set setting ($settingClass) was cancelled.", e)
            throw e
        } catch (e: Exception) {
            // Any other exception is handled like a false result: it is logged, the optional toast
            // is shown and false is returned.
            appLog.logError(TAG, "Unable to set setting ($settingClass).", e)
            showFailureToast(shouldDisplayFailureToast)
            false
        }
    }

    /**
     * The failure is always logged by the caller; the flag only decides whether the user also sees
     * a toast.
     */
    private fun showFailureToast(shouldDisplayFailureToast: Boolean) {
        if (shouldDisplayFailureToast) {
            toastManager.showContextToast(
                applicationContext,
                applicationContext.getText(R.string.settings_failure_toast)
            )
        }
    }

    companion object {
        private val TAG = SetSettingUseCase::class.java.simpleName
    }
}
