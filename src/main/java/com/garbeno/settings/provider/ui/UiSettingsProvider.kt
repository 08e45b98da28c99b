package com.garbeno.settings.provider.ui

import android.content.Intent

import androidx.fragment.app.Fragment

/**
 * Callers reach the settings screens through this interface, not the concrete UI classes.
 */
interface UiSettingsProvider {

    /**
     * Creates an [Intent] for the SettingsActivity.
     * @return The [Intent] for the SettingsActivity.
     */
    fun createSettingsActivityIntent(): Intent

    /**
     * Creates the InterceptionCallerIdFragment.
     * @return The InterceptionCallerIdFragment.
     */
    fun createInterceptionCallerIdFragment(): Fragment
}
