/*
 * Binds the notification and telephony state interfaces to their implementations, and each is held
 * as one instance per AppScope component. Requests for TelephonyStateProvider receive
 * AndroidTelephonyStateProvider.
 */
package com.garbeno.settings.di

import co.renmetor.core.di.AppScope
import com.garbeno.settings.provider.local.util.NotificationStateProvider
import com.garbeno.settings.provider.local.util.NotificationStateProviderImpl
import com.garbeno.settings.provider.local.util.TelephonyStateProvider
import com.garbeno.settings.provider.local.util.AndroidTelephonyStateProvider
import dagger.Binds
import dagger.Module

@Module
internal interface LocalSettingsProviderUtilsBindingModule {

    @AppScope
    @Binds
    fun bindsNotificationStateProvider(
        notificationStateProvider: NotificationStateProviderImpl
    ): NotificationStateProvider

    @AppScope
    @Binds
    fun bindsTelephonyStateProvider(useCase: AndroidTelephonyStateProvider): TelephonyStateProvider
}
