package com.garbeno.lifecycle

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow

interface AppLifecycle {

    /**
     * Represents whether the app is in the foreground.
     */
    val isInForeground: StateFlow<Boolean>

    /**
     * Represents the most recently started activity.
     */
    val currentActivity: StateFlow<Activity?>
}
