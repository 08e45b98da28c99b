/*
 * Exposes DefaultAppAnalyticsImpl wherever DefaultAppAnalytics is injected, with one shared
 * instance per app scope.
 */
package co.renmetor.analytics.di

import co.renmetor.core.di.AppScope
import dagger.Binds
import dagger.Module

@Module
internal interface BindingModule {
    @Binds
    @AppScope
    fun bindAppAnalytics(analytics: DefaultAppAnalyticsImpl): DefaultAppAnalytics
}
