package com.garbeno.analyticsimpl.di

import android.app.Application
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.core.util.DeviceIdProvider
import com.garbeno.dialtrack.Dialtrack
import com.garbeno.logging.AppLog
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.perf.FirebasePerformance
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.Configuration

/**
 * Supplies the analytics backends that DefaultAppAnalyticsImpl and the performance tracer receive;
 * the checked-in AnalyticsModule_Provide*Factory classes call it.
 */
object AnalyticsModule {

    fun createAmplitudeClient(application: Application, deviceIdProvider: DeviceIdProvider): AmplitudeClient {
        return Amplitude.getInstance().apply {
            initialize(application, "YOUR_AMPLITUDE_API_KEY")
            enableForegroundTracking(application)
            setDeviceId(deviceIdProvider.getDeviceId())
        }
    }

    fun provideFirebaseAnalytics(): FirebaseAnalytics = Firebase.analytics

    fun provideCrashlytics(): FirebaseCrashlytics = Firebase.crashlytics

    fun providePerformance(): FirebasePerformance = FirebasePerformance.getInstance()

    /**
     * Events stay on the device: no Segment destination uploads them, and the settings host is
     * this machine.
     */
    fun provideSegmentAnalytics(application: Application): Analytics {
        return Analytics(
            Configuration(
                writeKey = "YOUR_SEGMENT_WRITE_KEY",
                application = application,
                autoAddSegmentDestination = false,
                apiHost = "127.0.0.1/v1",
                cdnHost = "127.0.0.1/v1"
            )
        )
    }

    /** Dialtrack's trackers send their events through the app's analytics, each logged first. */
    fun provideDialtrack(defaultAppAnalytics: DefaultAppAnalytics, appLog: AppLog): Dialtrack =
        Dialtrack { eventName, properties ->
            appLog.logVerbose("Dialtrack", "$eventName $properties")
            defaultAppAnalytics.trackEvent(eventName, properties)
        }
}
