/*
 * Supplies the analytics clients to the app-scoped dependency graph: a configured Amplitude client
 * and the default Firebase Crashlytics and Analytics instances, each created once per scope.
 * Because BindingModule is included, installing this module also exposes DefaultAppAnalyticsImpl
 * as DefaultAppAnalytics, and that class consumes all three clients.
 */
package co.renmetor.analytics.di

import android.app.Application
import co.renmetor.core.di.AppScope
import com.garbeno.core.util.DeviceIdProvider
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.Module
import dagger.Provides

@Module(
    includes = [BindingModule::class]
)
internal object AnalyticsModule {
    @AppScope
    @Provides
    fun provideAmplitude(application: Application, deviceIdProvider: DeviceIdProvider): AmplitudeClient {
        return Amplitude.getInstance().apply {
            initialize(application, "YOUR_AMPLITUDE_API_KEY")
            enableForegroundTracking(application)
            // The device id set here is the same one identifyUser appends to its logged-out user
            // id.
            setDeviceId(deviceIdProvider.getDeviceId())
        }
    }

    @AppScope
    @Provides
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics {
        return Firebase.crashlytics
    }

    @AppScope
    @Provides
    fun provideFirebaseAnalytics(): FirebaseAnalytics {
        return Firebase.analytics
    }
}
