package co.renmetor.calling.notifications.service

import com.microsoft.intune.mam.client.app.MAMService
import dagger.android.AndroidInjection

/**
 * The base class Hilt generates for [NotificationForegroundService] (no annotation processor runs here; Hilt's Gradle
 * plugin would put it under the service as its superclass): it injects the service through the app's DI root as the
 * service is created, before the service's own onCreate runs.
 */
internal abstract class Hilt_NotificationForegroundService : MAMService() {

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }
}
