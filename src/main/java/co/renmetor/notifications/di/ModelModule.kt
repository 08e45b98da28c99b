/*
 * Builds the notification channel factory from app-wide services, passing two lambdas that look up
 * a string resource and a theme color attribute through the Application, so the factory needs no
 * direct access to resources or theme.
 */
package co.renmetor.notifications.di

import android.app.Application
import android.app.NotificationManager
import android.content.ContentResolver
import co.renmetor.notifications.models.DialpadNotificationChannelFactory
import com.garbeno.common.getColorFromAttr
import com.garbeno.logging.AppLog

class ModelModule {
    fun createChannelFactory(
        application: Application,
        appLog: AppLog,
        contentResolver: ContentResolver,
        notificationManager: NotificationManager,
    ): DialpadNotificationChannelFactory {
        return DialpadNotificationChannelFactory(
            appLog,
            contentResolver,
            application,
            notificationManager,
            { resId -> application.resources.getString(resId) },
            { resId -> application.theme.getColorFromAttr(resId) },
        )
    }
}
