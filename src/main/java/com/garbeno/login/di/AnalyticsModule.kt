/*
 * Tells Dagger to supply LoginAnalyticsImpl wherever the LoginAnalytics interface is requested.
 */
package com.garbeno.login.di

import com.garbeno.login.analytics.LoginAnalytics
import com.garbeno.login.analytics.LoginAnalyticsImpl
import dagger.Binds
import dagger.Module

@Module
internal interface AnalyticsModule {
    @Binds
    fun bindsLoginAnalytics(impl: LoginAnalyticsImpl): LoginAnalytics
}
