/*
 * Maps three analytics interfaces to their implementations in the app-scoped graph, so callers ask
 * for the interface and get the implementation class instead. Each binding carries AppScope, so
 * one implementation instance is cached and shared for each interface in that component.
 */
package co.renmetor.di

import co.renmetor.callrating.CallRatingAnalytics
import co.renmetor.callrating.CallRatingAnalyticsImpl
import co.renmetor.core.di.AppScope
import co.renmetor.inappreview.InAppReviewAnalytics
import co.renmetor.inappreview.InAppReviewAnalyticsImpl
import co.renmetor.notifications.NotificationChannelAnalytics
import co.renmetor.notifications.NotificationChannelAnalyticsImpl

import dagger.Binds
import dagger.Module

@Module
interface AppAnalyticsModule {

    /**
     * A scoped Binds method caches the result, so every injection of CallRatingAnalytics in the
     * component gets the same CallRatingAnalyticsImpl.
     */
    @AppScope
    @Binds
    fun bindsCallRatingAnalytics(analytics: CallRatingAnalyticsImpl): CallRatingAnalytics

    @AppScope
    @Binds
    fun bindsNotificationChannelAnalytics(analytics: NotificationChannelAnalyticsImpl): NotificationChannelAnalytics

    @AppScope
    @Binds
    fun bindsInAppReviewAnalytics(impl: InAppReviewAnalyticsImpl): InAppReviewAnalytics
}
