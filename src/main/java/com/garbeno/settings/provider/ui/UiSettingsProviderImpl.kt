/*
 * Creates the settings entry points that callers outside the screen need: an explicit intent that
 * opens SettingsActivity, and a new InterceptionCallerIdFragment.
 */
package com.garbeno.settings.provider.ui

import android.app.Application
import android.content.Intent

import androidx.fragment.app.Fragment

import com.garbeno.settings.ui.InterceptionCallerIdFragment
import com.garbeno.settings.ui.SettingsActivity

import javax.inject.Inject

class UiSettingsProviderImpl @Inject constructor(
    private val application: Application
) : UiSettingsProvider {
    /**
     * The intent is built on the application context, so no Activity is needed or held to create
     * it.
     */
    override fun createSettingsActivityIntent(): Intent {
        return Intent(application, SettingsActivity::class.java)
    }

    /**
     * Each call returns a new fragment from its factory, and the caller attaches it.
     */
    override fun createInterceptionCallerIdFragment(): Fragment {
        return InterceptionCallerIdFragment.newInstance()
    }
}
