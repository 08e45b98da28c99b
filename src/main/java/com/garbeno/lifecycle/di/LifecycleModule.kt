/*
 * Builds the app's AppLifecycle, wiring the given application and scope to the process-wide
 * lifecycle owner from ProcessLifecycleOwner.get().
 */
package com.garbeno.lifecycle.di

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.garbeno.lifecycle.AppLifecycle
import com.garbeno.lifecycle.AppLifecycleImpl
import kotlinx.coroutines.CoroutineScope

class LifecycleModule {
    fun createAppLifecycle(application: Application, externalScope: CoroutineScope): AppLifecycle {
        return AppLifecycleImpl(application, ProcessLifecycleOwner.get(), externalScope)
    }
}
