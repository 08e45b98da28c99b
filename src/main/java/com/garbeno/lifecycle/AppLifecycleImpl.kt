package com.garbeno.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class AppLifecycleImpl(application: Application, appLifecycleOwner: LifecycleOwner, externalScope: CoroutineScope) :
    AppLifecycle,
    Application.ActivityLifecycleCallbacks, // monitors call-back for activity lifecycle
    LifecycleEventObserver { // observes lifecycle event of app (foreground/background)

    private val activityState = MutableStateFlow<Activity?>(null) // initially null

    override val currentActivity: StateFlow<Activity?> = activityState.asStateFlow()

    // -- partial implementation of foreground lifecycle to track if a visible activity exists --
    private val visibleActivity = MutableStateFlow<Activity?>(null) // initially null, helps track if a visible activity exists

    override val isInForeground: StateFlow<Boolean> = visibleActivity.map { it != null }
        // using stateIn to attach the state flow to the external scope instead of the collector's context
        .stateIn(scope = externalScope, started = SharingStarted.Eagerly, initialValue = false)
    // ------------------------------

    init {
        // receives the activity lifecycle callbacks
        application.registerActivityLifecycleCallbacks(this)

        // starts to receive callbacks to handle lifecycle events
        appLifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * [onActivityStarted] tracks the current activity and [onActivityDestroyed] lets it go; the rest of the callbacks
     * do nothing.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) {
        activityState.value = activity
        visibleActivity.value = activity
    }

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        activityState.compareAndSet(activity, null)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (!event.targetState.isAtLeast(Lifecycle.State.STARTED)) {
            visibleActivity.value = null
        }
    }
}
