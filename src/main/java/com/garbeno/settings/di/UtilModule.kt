/*
 * Binds RingtoneManager to RingtoneManagerImpl as a single instance per AppScope component.
 */
package com.garbeno.settings.di

import co.renmetor.core.di.AppScope
import com.garbeno.settings.util.RingtoneManager
import com.garbeno.settings.util.RingtoneManagerImpl
import dagger.Binds
import dagger.Module

@Module
internal interface UtilModule {

    @AppScope
    @Binds
    fun bindsRingtoneManager(ringtoneManager: RingtoneManagerImpl): RingtoneManager
}
