/*
 * Unparks a call through the phone number API and shows a toast as feedback. It first reads the
 * spam-filter setting once. If that setting is off, it shows a not-allowed toast and returns null
 * without calling the API. Otherwise it shows a progress toast, records an analytics event and
 * returns the API's result.
 */
package co.renmetor.usecase

import android.content.Context
import co.renmetor.R
import co.renmetor.network.client.PhoneNumberApiClient
import co.renmetor.objects.ParkedCall
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.logging.AppLog
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.util.toast.ToastManager
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

class UnparkCallUseCaseImpl(
    private val phoneNumberApi: PhoneNumberApiClient,
    private val analytics: DefaultAppAnalytics,
    private val context: Context,
    private val toastManager: ToastManager,
    private val appLog: AppLog,
    private val settingsProvider: SettingsProvider
) : UnparkCallUseCase {

    companion object {
        private val LOG_TAG = UnparkCallUseCaseImpl::class.java.simpleName
    }

    override suspend fun unparkCall(callId: String): ParkedCall? {
        // Unparking is refused while this setting is off
        if (!settingsProvider.observeSpamFilter().first()) {
            toastManager.showContextToast(context, context.getString(R.string.unpark_call_not_allowed))
            return null
        }
        // The progress toast is shown before the network call.
        toastManager.showContextToast(context, context.getString(R.string.unparking_call))
        analytics.trackRefresh()
        return try {
            phoneNumberApi.unpark(callId)
        } catch (it: CancellationException) {
            throw it
        } catch (e: Exception) {
            appLog.logError(LOG_TAG, "Unpark call failed", e)
            toastManager.showContextToast(
                context,
                context.getString(com.garbeno.core.R.string.generic_error)
            )
            null
        }
    }
}
