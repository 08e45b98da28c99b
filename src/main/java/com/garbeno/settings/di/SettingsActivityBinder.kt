/*
 * Exposes the SettingsActivity instance as FragmentActivity to any dependency that asks for a
 * FragmentActivity.
 */
package com.garbeno.settings.di

import androidx.fragment.app.FragmentActivity
import com.garbeno.settings.ui.SettingsActivity
import dagger.Binds
import dagger.Module

@Module
internal abstract class SettingsActivityBinder {
    @Binds
    abstract fun bindsActivity(activity: SettingsActivity) : FragmentActivity
}
