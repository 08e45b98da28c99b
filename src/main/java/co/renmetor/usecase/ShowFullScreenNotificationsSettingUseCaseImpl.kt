/*
 * Opens the system screen for this app's full-screen intent permission on Android 14 (API 34) and
 * later. On older versions it only logs a warning.
 */
package co.renmetor.usecase

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.garbeno.logging.AppLog
import com.garbeno.navigation.domain.usecase.ShowFullScreenNotificationsSettingUseCase

class ShowFullScreenNotificationsSettingUseCaseImpl(
    private val appLog: AppLog
) : ShowFullScreenNotificationsSettingUseCase {

    companion object {
        /**
         * The tag uses the interface's simple name, not this class's name.
         */
        private val TAG = ShowFullScreenNotificationsSettingUseCase::class.simpleName!!
    }

    override fun show(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // The package URI scopes the settings screen to this app.
            val intent = Intent(
                android.provider.Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT,
                Uri.fromParts("package", context.packageName, null)
            )
            // Started on the given context as is, with no intent flags added.
            context.startActivity(intent)
        } else {
            appLog.logWarning(
                TAG,
                "Unable to modify FSI setting on Android version ${Build.VERSION.SDK_INT}"
            )
        }
    }
}
